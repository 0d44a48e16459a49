// Stand-in for the component runtime: the base of the components that show a view. The view is
// added to its container's layout when the component is made.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class VisibleComponent<V extends View> implements Component {
  protected final Form form;
  protected final V view;

  protected VisibleComponent(ComponentContainer container, V view) {
    form = container.getForm();
    this.view = view;
    container.getLayout().addView(view, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = pixels(width, form.getResources().getDisplayMetrics().widthPixels);
    view.setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = pixels(height, form.getResources().getDisplayMetrics().heightPixels);
    view.setLayoutParams(params);
  }

  /** -2 fills the parent, -1000 - p is p percent of the screen, a positive size is pixels. */
  private static int pixels(int size, int screenSize) {
    if (size <= -1000) {
      return screenSize * (-1000 - size) / 100;
    }
    return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
  }

  /** Shows the image of an asset's name or a file:// URI as the view's background, if it loads. */
  protected void showImage(String path) {
    try (InputStream in = path.startsWith("file:")
        ? new FileInputStream(Uri.parse(path).getPath()) : form.getAssets().open(path)) {
      Drawable image = Drawable.createFromStream(in, path);
      if (image == null) {
        throw new IOException("not an image");
      }
      view.setBackground(image);
    } catch (IOException e) {
      Log.w(getClass().getSimpleName(), "Cannot load image " + path, e);
    }
  }
}
