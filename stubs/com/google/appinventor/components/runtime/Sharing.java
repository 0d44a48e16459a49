// Stand-in for the component runtime (Sharing): hands a file and a message to another app, which
// the user picks.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;
import java.net.URLConnection;

public class Sharing extends NonvisibleComponent {
  public Sharing(ComponentContainer container) {
    super(container);
  }

  public void ShareFileWithMessage(String file, String message) {
    Intent send = new Intent(Intent.ACTION_SEND)
        .putExtra(Intent.EXTRA_STREAM, Uri.parse(file))
        .putExtra(Intent.EXTRA_TEXT, message)
        .setType(URLConnection.guessContentTypeFromName(file));
    form.startActivity(Intent.createChooser(send, null));
  }
}
