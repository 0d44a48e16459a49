// Stand-in for the component runtime (ComponentContainer): the form or arrangement that holds a
// component's view.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public interface ComponentContainer {
  Form getForm();

  LinearLayout getLayout();
}
