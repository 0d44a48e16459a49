package valvadex.ai_rschwandt.PhotoBooth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric stands in for Android, which starts the activity of the package's launch
 * intent. Prints what the screen shows. Run it with mvn -B -q test -Dtest=LaunchScreen1.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreen1 {
  /** Starts the activity that the manifest's launch intent names, as the launcher does. */
  static Activity launch() throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    // Null if the manifest names no launcher activity, and the next line would then throw
    // NullPointerException.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // asSubclass throws ClassCastException if the launch component is not an Activity.
    Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start and resume, so the screen's views exist
    // when this returns.
    return Robolectric.buildActivity(activity, intent).setup().get();
  }

  @Test
  public void start() throws ClassNotFoundException {
    Activity screen = launch();
    System.out.println("Title: " + screen.getTitle());
    // The content frame's first child is the view the activity passed to setContentView.
    print(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0), "");
  }

  /**
   * Prints the view tree depth first, indenting each level by two more spaces.
   */
  private static void print(View view, String indent) {
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      line.append(" text=\"").append(text.getText()).append('"');
      if (text.getHint() != null) {
        line.append(" hint=\"").append(text.getHint()).append('"');
      }
      line.append(" enabled=").append(text.isEnabled());
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
