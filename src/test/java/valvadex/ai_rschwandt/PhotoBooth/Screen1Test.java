/*
 * Exercises the PhotoBooth screen end to end under Robolectric: before each test Screen1 is
 * launched fresh, then the test taps, touches and clicks its views and checks what the screen
 * shows, which intents it starts and which dialogs or toasts appear. The helpers find views by
 * their position in the screen's vertical layout of rows, so a change in layout order breaks them.
 * playCamera answers the camera request the screen started, either writing a picture into the
 * requested file or cancelling, which drives how booths are filled. The last tests call the
 * screen's event dispatch and its Kawa procedures directly to check how unbound names, bad
 * arguments and failing handlers are treated.
 */
package valvadex.ai_rschwandt.PhotoBooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.CallContext;
import gnu.mapping.WrongType;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives Screen1 through its views, started as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * The exact message the help dialog must show; any change to its wording breaks
   * helpButtonShowsTheHelpDialog.
   */
  private static final String HELP = "Tap on \"Take Picture\" button to start camera and to start taking pictures. You can take up to 4 photos."
      + "Press the big blue button to take a photo. Approve the photo. Then press \"Take Picture\" again to take more."
      + "After taking 4 photos, Tap on an image to select it, and then tap on \"Share Picture\"."
      + "To share picture via e-mail.";

  private Screen1 screen;
  /**
   * The screen's top-level layout; its children in order are the button row, two rows of booths,
   * the picture box and the share button.
   */
  private ViewGroup content;

  @Before
  public void start() throws Exception {
    // Started through the package's launch intent, so a manifest that names another launcher
    // activity fails here with a ClassCastException.
    screen = (Screen1) LaunchScreen1.launch();
    content = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  /**
   * Only rows 0 to 2 are arrangements with children; rows 3 and 4 are single views and would fail
   * the cast.
   */
  private View view(int row, int column) {
    return ((ViewGroup) content.getChildAt(row)).getChildAt(column);
  }

  /**
   * The booths in the order pictures fill them: the i-th saved picture lands in index i % 4 of
   * this array.
   */
  private Canvas[] booths() {
    return new Canvas[] {screen.Canvas1, screen.Canvas2, screen.Canvas3, screen.Canvas4};
  }

  /** A frame for the screen, built as Screen1's constructor builds its own. */
  private Screen1$frame frame() {
    Screen1$frame frame = new Screen1$frame();
    frame.$main = screen;
    return frame;
  }

  /**
   * A full tap at (10, 20): a press and then a release with the same timestamps, dispatched
   * straight to the view without going through the window.
   */
  private static void touch(View view) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 20, 0));
  }

  /** Plays the camera app for the picture the screen asked for: it saves a picture, or is cancelled. */
  private String playCamera(boolean save) throws Exception {
    // Consumes the request the screen started, so each call answers exactly one camera request;
    // calling it with no pending request gets null and fails with a NullPointerException.
    Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
    Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    if (save) {
      // Copies the bundled camera.png into the file the screen asked the camera to write, as a
      // camera app would.
      try (InputStream image = screen.getAssets().open("camera.png");
          OutputStream file = new FileOutputStream(output.getPath())) {
        image.transferTo(file);
      }
    }
    // Hands the result back to the screen, which runs its after-picture handling only for a saved
    // picture.
    shadowOf(screen).receiveResult(capture, save ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    return output.toString();
  }

  @Test
  public void startShowsTheFourBoothsBetweenTheButtons() {
    assertEquals("Screen1", screen.getTitle().toString());
    assertEquals("PhotoBooth", screen.AppName());
    assertEquals(5, content.getChildCount());
    assertEquals(3, ((ViewGroup) content.getChildAt(0)).getChildCount());
    assertEquals("Take Picture", ((Button) view(0, 1)).getText().toString());
    assertTrue(view(1, 1) instanceof TextView);
    // The middle view of booth row 1 is a 5-pixel-wide text spacer between the two booths.
    assertEquals(5, view(1, 1).getLayoutParams().width);
    EditText box = (EditText) content.getChildAt(3);
    assertFalse(box.isEnabled());
    assertEquals("Picture to Share", box.getHint().toString());
    assertEquals("Share Picture", ((Button) content.getChildAt(4)).getText().toString());
    int screenHeight = screen.getResources().getDisplayMetrics().heightPixels;
    for (Canvas booth : booths()) {
      assertEquals("photobooth.png", booth.BackgroundImage());
    }
    for (View booth : new View[] {view(1, 0), view(1, 2), view(2, 0), view(2, 2)}) {
      assertNotNull(booth.getBackground());
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, booth.getLayoutParams().width);
    }
    // Thirty-five percent of the screen height with integer division: a 1000-pixel-high screen
    // gives 1000 * 35 / 100 = 350.
    assertEquals(screenHeight * 35 / 100, view(2, 0).getLayoutParams().height);
  }

  @Test
  public void helpButtonShowsTheHelpDialog() {
    // The first view of the top row is the help button.
    view(0, 0).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Info", shadowOf(dialog).getTitle().toString());
    assertEquals(HELP, shadowOf(dialog).getMessage().toString());
    assertEquals("OKAY", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
  }

  @Test
  public void picturesGoToTheBoothsInTurn() throws Exception {
    String[] pictures = new String[5];
    for (int i = 0; i < 5; i++) {
      // Alternates between the Take Picture button and the third view of the top row, so both must
      // start the camera.
      view(0, i % 2 == 0 ? 1 : 2).performClick();
      pictures[i] = playCamera(true);
      assertTrue(pictures[i].startsWith("file:///"));
      // Booths fill in turn and wrap around: the fifth picture, i = 4, goes to 4 % 4 = 0, Canvas1,
      // replacing the first picture.
      assertEquals(pictures[i], booths()[i % 4].BackgroundImage());
    }
    // A cancelled picture leaves every booth as it was and does not advance the turn, so the next
    // saved picture lands in Canvas2.
    String[] expected = {pictures[4], pictures[1], pictures[2], pictures[3]};
    view(0, 1).performClick();
    playCamera(false);
    for (int i = 0; i < 4; i++) {
      assertEquals(expected[i], booths()[i].BackgroundImage());
    }
    view(0, 1).performClick();
    assertEquals(playCamera(true), screen.Canvas2.BackgroundImage());
  }

  @Test
  public void touchingABoothPicksItsPicture() throws Exception {
    view(0, 1).performClick();
    String picture = playCamera(true);
    // Touching a booth copies its background image into the picture box; an untouched booth still
    // holds the default photobooth.png.
    touch(view(1, 0));
    assertEquals(picture, ((EditText) content.getChildAt(3)).getText().toString());
    touch(view(2, 2));
    assertEquals("photobooth.png", ((EditText) content.getChildAt(3)).getText().toString());
  }

  @Test
  public void sharePictureSharesThePickedPhotoOrAsksForOne() throws Exception {
    View share = content.getChildAt(4);
    // With nothing picked, and again with a booth that still shows the default image, sharing only
    // shows the hint toast and starts no activity.
    share.performClick();
    assertEquals("Tap a booth to share picture.", ShadowToast.getTextOfLatestToast());
    touch(view(2, 0));
    // Clears the first toast so that the assertion below checks a new one.
    ShadowToast.reset();
    share.performClick();
    assertEquals("Tap a booth to share picture.", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(screen).getNextStartedActivity());

    view(0, 1).performClick();
    String picture = playCamera(true);
    touch(view(1, 0));
    share.performClick();
    // Sharing goes through a chooser that wraps an ACTION_SEND intent carrying the picked
    // picture's URI as the stream.
    Intent chooser = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals(Uri.parse(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
    assertEquals("Check out my Photo Booth Picture! Alex and Sam are awesome!", send.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals("image/jpeg", send.getType());
  }

  @Test
  public void dispatchEventRefusesUnboundNamesAndOtherComponents() {
    // Notifier1 is not the component bound to btnHelp, so the screen refuses the event and no help
    // dialog appears.
    assertFalse(screen.dispatchEvent(screen.Notifier1, "btnHelp", "Click", new Object[0]));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // Ghost is registered but not yet bound in the form environment, so the dispatch fails.
    assertFalse(EventDispatcher.dispatchEvent(screen.Notifier1, "Click"));
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Notifier1);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.btnHelp$Click);
    // Binding alone is not enough: the failed dispatch above dropped Ghost's registration, so it
    // must be registered again before btnHelp's Click handler runs for Notifier1.
    assertFalse("unregistered", EventDispatcher.dispatchEvent(screen.Notifier1, "Click"));
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    assertTrue(EventDispatcher.dispatchEvent(screen.Notifier1, "Click"));
    assertEquals("Info", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

    CallContext context = CallContext.getInstance();
    Object[] none = new Object[0];
    // match4 gives 0 when the four arguments fit the procedure and leaves them in the call
    // context; an argument array passed as a string does not fit and gives a nonzero code.
    assertEquals(0, frame().match4(screen.dispatchEvent, screen.Canvas1, "Canvas1", "Touched", none, context));
    assertSame(none, context.value4);
    assertEquals(-786428, frame().match4(screen.dispatchEvent, screen.Canvas1, "Canvas1", "Touched", "none", context));
  }

  @Test
  public void failingHandlerEndsInTheRuntimeErrorAlert() {
    // Canvas1's Touched handler gets no arguments and fails; the event counts as unhandled and a
    // Runtime Error alert appears in its place.
    assertFalse(screen.dispatchEvent(screen.Canvas1, "Canvas1", "Touched", new Object[0]));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    CallContext context = CallContext.getInstance();
    RuntimeException failure = new RuntimeException("failed");
    // process-exception accepts a plain RuntimeException and stores it in the context for the
    // call.
    assertEquals(0, frame().match1(screen.process$Mnexception, failure, context));
    assertSame(failure, context.value1);

    // A plain Object as the picture makes the handler fail while setting a property, which the
    // alert's Property Setter title reports.
    assertFalse(screen.dispatchEvent(screen.Camera1, "Camera1", "AfterPicture", new Object[] {new Object()}));
    alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Property Setter", shadowOf(alert).getTitle().toString());
    Button end = alert.getButton(DialogInterface.BUTTON_POSITIVE);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // The dialog button's listener runs from a message posted to the main looper, so the looper
    // must be idled before the activity is finishing.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void formProcedureRefusesAnArgumentOfTheWrongType() {
    WrongType error = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Canvas1"));
    // The message names the procedure that rejected the string.
    assertTrue(error.getMessage().contains("lookup-in-form-environment"));
  }
}
