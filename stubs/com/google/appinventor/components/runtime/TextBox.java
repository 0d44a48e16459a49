// Stand-in for the component runtime (TextBox): a box of editable text.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends VisibleComponent<EditText> {
  public TextBox(ComponentContainer container) {
    super(container, new EditText(container.getForm()));
  }

  public String Text() {
    return view.getText().toString();
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void Hint(String hint) {
    view.setHint(hint);
  }

  public void Enabled(boolean enabled) {
    view.setEnabled(enabled);
  }
}
