// Stand-in for the component runtime (Button): a button with text or an image; a tap fires Click.
package com.google.appinventor.components.runtime;

public class Button extends VisibleComponent<android.widget.Button> {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.getForm()));
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void Image(String image) {
    showImage(image);
  }
}
