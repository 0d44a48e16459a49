// Stand-in for the component runtime (util.RetValManager): in a built app nothing receives the
// errors sent to the development tool, so they are logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
