// Stand-in for the component runtime (Form): the activity of one screen. It lays its components
// out top to bottom, builds them in $define, and hands activity results to the component that
// started the activity.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public abstract class Form extends Activity implements HandlesEventDispatching, ComponentContainer {
  private static Form activeForm;
  private final ArrayList<ActivityResultListener> resultListeners = new ArrayList<>();
  private LinearLayout layout;
  private String appName;

  /** Gets the result of an activity that a component started. */
  public interface ActivityResultListener {
    /**
     * The runtime's listener also gets the request code first. Here it gets only the result code
     * and data.
     */
    void resultReturned(int resultCode, Intent data);
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  /** Creates the screen's components, sets their properties and registers their events. */
  public abstract void $define();

  @Override
  public Form getForm() {
    return this;
  }

  @Override
  public LinearLayout getLayout() {
    return layout;
  }

  public String AppName() {
    return appName;
  }

  public void AppName(String name) {
    appName = name;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // The component has nothing to initialize.
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /** The request code under which the listener gets the result of the activities it starts. */
  public int registerForActivityResult(ActivityResultListener listener) {
    resultListeners.add(listener);
    return resultListeners.size();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode >= 1 && requestCode <= resultListeners.size()) {
      resultListeners.get(requestCode - 1).resultReturned(resultCode, data);
    }
  }
}
