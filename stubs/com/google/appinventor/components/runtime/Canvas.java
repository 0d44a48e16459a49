// Stand-in for the component runtime (Canvas): a surface showing a background image; a touch
// fires Touched(x, y, touchedAnySprite). It holds no sprites.
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;
import android.view.View;

public class Canvas extends VisibleComponent<View> {
  private String backgroundImage = "";

  public Canvas(ComponentContainer container) {
    super(container, new View(container.getForm()));
    view.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        // touchedAnySprite is always false here, unlike the real Canvas.
        EventDispatcher.dispatchEvent(this, "Touched", event.getX(), event.getY(), false);
      }
      return true;
    });
  }

  public String BackgroundImage() {
    return backgroundImage;
  }

  public void BackgroundImage(String image) {
    backgroundImage = image;
    showImage(image);
  }
}
