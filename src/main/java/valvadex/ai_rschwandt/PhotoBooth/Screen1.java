/*
 * Defines a four-canvas photo booth screen on the App Inventor component runtime, with the screen
 * logic running through Kawa Scheme. run(CallContext) declares globals, components, handlers and
 * event registrations. When the runtime's REPL flag is set it applies them at once; otherwise it
 * queues them in lists that $define replays in declaration order. Events arrive through
 * dispatchEvent, which finds handlers by name in the form environment. Each photo from Camera1
 * advances the shared g$canvasNum counter through 1 to 4 and becomes that canvas's background.
 * Touching a canvas copies its image into txtPictureToShare, which btnSharePicture$Click either
 * shares or rejects.
 */
package valvadex.ai_rschwandt.PhotoBooth;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Camera;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Acts both as the screen (a Form) and as a runnable module body. The public fields and
 * ModuleMethods are the state that run(CallContext), $define and the event handlers share.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Symbol naming this form. It names the form environment, is bound to this in $define, serves as
   * the container of every top-level component, and is the target of form-level properties such as
   * AppName and Title.
   */
  static final SimpleSymbol Lit0;

  /**
   * Queued component descriptors, newest first, built by addToComponents. $define reverses the
   * list before use.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queued (component . event) pairs from addToEvents. $define registers each one for delegation.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queued promises from addToFormDoAfterCreation. $define forces them in declaration order.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps names to component objects, to the form itself and to event handlers. dispatchEvent and
   * lookupHandler read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variable values once $define has applied their thunks. Its name is the form name
   * with a -global-vars suffix.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queued (name thunk) lists, newest first, built by addToGlobalVars.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit3;
  static final IntNum Lit4;
  static final SimpleSymbol Lit5;
  static final IntNum Lit6;
  static final PairWithPosition Lit7;
  static final SimpleSymbol Lit8;
  static final SimpleSymbol Lit9;
  static final SimpleSymbol Lit10;
  static final SimpleSymbol Lit11;
  static final IntNum Lit12;
  static final PairWithPosition Lit13;
  static final SimpleSymbol Lit14;
  static final IntNum Lit15;
  static final PairWithPosition Lit16;
  static final SimpleSymbol Lit17;
  static final IntNum Lit18;
  static final PairWithPosition Lit19;
  static final SimpleSymbol Lit20;
  static final PairWithPosition Lit21;
  static final PairWithPosition Lit22;
  static final PairWithPosition Lit23;
  static final PairWithPosition Lit24;
  static final SimpleSymbol Lit25;
  static final SimpleSymbol Lit26;
  static final FString Lit27;
  static final SimpleSymbol Lit28;
  static final SimpleSymbol Lit29;
  static final IntNum Lit30;
  static final SimpleSymbol Lit31;
  static final FString Lit32;
  static final FString Lit33;
  static final SimpleSymbol Lit34;
  static final SimpleSymbol Lit35;
  static final FString Lit36;
  static final SimpleSymbol Lit37;
  static final SimpleSymbol Lit38;
  static final PairWithPosition Lit39;
  static final PairWithPosition Lit40;
  static final SimpleSymbol Lit41;
  static final SimpleSymbol Lit42;
  static final FString Lit43;
  static final SimpleSymbol Lit44;
  static final SimpleSymbol Lit45;
  static final FString Lit46;
  static final SimpleSymbol Lit47;
  static final SimpleSymbol Lit48;
  static final SimpleSymbol Lit49;
  static final FString Lit50;
  static final SimpleSymbol Lit51;
  static final FString Lit52;
  static final SimpleSymbol Lit53;
  static final FString Lit54;
  static final SimpleSymbol Lit55;
  static final FString Lit56;
  static final FString Lit57;
  static final SimpleSymbol Lit58;
  static final IntNum Lit59;
  static final FString Lit60;
  static final SimpleSymbol Lit61;
  static final SimpleSymbol Lit62;
  static final SimpleSymbol Lit63;
  static final FString Lit64;
  static final SimpleSymbol Lit65;
  static final IntNum Lit66;
  static final FString Lit67;
  static final FString Lit68;
  static final IntNum Lit69;
  static final FString Lit70;
  static final SimpleSymbol Lit71;
  static final FString Lit72;
  static final SimpleSymbol Lit73;
  static final FString Lit74;
  static final FString Lit75;
  static final IntNum Lit76;
  static final FString Lit77;
  static final SimpleSymbol Lit78;
  static final FString Lit79;
  static final SimpleSymbol Lit80;
  static final FString Lit81;
  static final FString Lit82;
  static final IntNum Lit83;
  static final FString Lit84;
  static final SimpleSymbol Lit85;
  static final FString Lit86;
  static final SimpleSymbol Lit87;
  static final SimpleSymbol Lit88;
  static final SimpleSymbol Lit89;
  static final FString Lit90;
  static final FString Lit91;
  static final SimpleSymbol Lit92;
  static final FString Lit93;
  static final PairWithPosition Lit94;
  static final SimpleSymbol Lit95;
  static final SimpleSymbol Lit96;
  static final PairWithPosition Lit97;
  static final SimpleSymbol Lit98;
  static final PairWithPosition Lit99;
  static final SimpleSymbol Lit100;
  static final FString Lit101;
  static final FString Lit102;
  static final PairWithPosition Lit103;
  static final PairWithPosition Lit104;
  static final SimpleSymbol Lit105;
  static final SimpleSymbol Lit106;
  static final FString Lit107;
  static final FString Lit108;
  static final FString Lit109;
  static final FString Lit110;
  static final SimpleSymbol Lit111;
  static final SimpleSymbol Lit112;
  static final SimpleSymbol Lit113;
  static final SimpleSymbol Lit114;
  static final SimpleSymbol Lit115;
  static final SimpleSymbol Lit116;
  static final SimpleSymbol Lit117;
  static final SimpleSymbol Lit118;
  static final SimpleSymbol Lit119;
  static final SimpleSymbol Lit120;
  static final SimpleSymbol Lit121;
  static final SimpleSymbol Lit122;
  static final SimpleSymbol Lit123;
  /**
   * Static handle to the live screen. run(CallContext) clears it, and $define sets it to this only
   * after run has finished.
   */
  public static Screen1 Screen1;
  /**
   * Procedure objects created in the constructor. The queued path of run(CallContext) hands some
   * of them over as global value thunks or as component init thunks.
   */
  static ModuleMethod lambda$Fn1 = null;
  static ModuleMethod lambda$Fn10 = null;
  static ModuleMethod lambda$Fn11 = null;
  static ModuleMethod lambda$Fn12 = null;
  static ModuleMethod lambda$Fn13 = null;
  static ModuleMethod lambda$Fn14 = null;
  static ModuleMethod lambda$Fn15 = null;
  static ModuleMethod lambda$Fn16 = null;
  static ModuleMethod lambda$Fn17 = null;
  static ModuleMethod lambda$Fn18 = null;
  static ModuleMethod lambda$Fn19 = null;
  static ModuleMethod lambda$Fn2 = null;
  static ModuleMethod lambda$Fn20 = null;
  static ModuleMethod lambda$Fn21 = null;
  static ModuleMethod lambda$Fn22 = null;
  static ModuleMethod lambda$Fn23 = null;
  static ModuleMethod lambda$Fn24 = null;
  static ModuleMethod lambda$Fn25 = null;
  static ModuleMethod lambda$Fn26 = null;
  static ModuleMethod lambda$Fn27 = null;
  static ModuleMethod lambda$Fn28 = null;
  static ModuleMethod lambda$Fn29 = null;
  static ModuleMethod lambda$Fn3 = null;
  static ModuleMethod lambda$Fn30 = null;
  static ModuleMethod lambda$Fn31 = null;
  static ModuleMethod lambda$Fn32 = null;
  static ModuleMethod lambda$Fn33 = null;
  static ModuleMethod lambda$Fn34 = null;
  static ModuleMethod lambda$Fn4 = null;
  static ModuleMethod lambda$Fn5 = null;
  static ModuleMethod lambda$Fn6 = null;
  static ModuleMethod lambda$Fn7 = null;
  static ModuleMethod lambda$Fn8 = null;
  static ModuleMethod lambda$Fn9 = null;
  /**
   * Each final ModuleMethod wraps one procedure of this form together with its selector on the
   * shared frame. That lets handlers be stored in the form environment and applied by name.
   */
  public final ModuleMethod $define;
  public final ModuleMethod Camera1$AfterPicture;
  public final ModuleMethod Canvas1$Touched;
  public final ModuleMethod Canvas2$Touched;
  public final ModuleMethod Canvas3$Touched;
  public final ModuleMethod Canvas4$Touched;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod btnCamera$Click;
  public final ModuleMethod btnHelp$Click;
  public final ModuleMethod btnSharePicture$Click;
  public final ModuleMethod btnTakePicture$Click;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod send$Mnerror;
  /**
   * Component fields stay null until $define creates each component and stores it here by name
   * through SlotSet. Every field name must therefore match the symbol used in its descriptor.
   */
  public Button btnCamera;
  public Button btnHelp;
  public Button btnSharePicture;
  public Button btnTakePicture;
  public Camera Camera1;
  public Canvas Canvas1;
  public Canvas Canvas2;
  public Canvas Canvas3;
  public Canvas Canvas4;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public Label Label1;
  public Label Label2;
  public Notifier Notifier1;
  public Sharing Sharing1;
  /**
   * Debug flag, reset to false at the start of run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;
  public TextBox txtPictureToShare;

  static {
    // Each symbol goes through readResolve to obtain the shared instance for its name, so identity
    // comparisons with the same name made elsewhere hold.
    try {
      Lit123 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit122 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit121 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit120 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit119 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit118 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit117 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit116 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit115 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit114 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit113 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit112 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit111 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit110 = new FString("com.google.appinventor.components.runtime.Sharing");
      Lit109 = new FString("com.google.appinventor.components.runtime.Sharing");
      Lit108 = new FString("com.google.appinventor.components.runtime.Notifier");
      Lit107 = new FString("com.google.appinventor.components.runtime.Notifier");
      Lit106 = (SimpleSymbol) new SimpleSymbol("AfterPicture").readResolve();
      Lit105 = (SimpleSymbol) new SimpleSymbol("Camera1$AfterPicture").readResolve();
      Lit31 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Lists of argument type names, such as (number number) here, are passed to
      // callYailPrimitive alongside the arguments they describe. Lit103 and Lit104 type the + and
      // > calls in Camera1$AfterPicture.
      Lit104 = PairWithPosition.make(Lit31, PairWithPosition.make(Lit31, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 655560), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 655552);
      Lit103 = PairWithPosition.make(Lit31, PairWithPosition.make(Lit31, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 655465), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 655457);
      Lit102 = new FString("com.google.appinventor.components.runtime.Camera");
      Lit101 = new FString("com.google.appinventor.components.runtime.Camera");
      Lit100 = (SimpleSymbol) new SimpleSymbol("btnSharePicture$Click").readResolve();
      Lit11 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Lit99 types the single text argument of ShowAlert. Lit97 and Lit94 type the two text
      // arguments of ShareFileWithMessage and of the contains test.
      Lit99 = PairWithPosition.make(Lit11, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 627142);
      Lit98 = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      Lit97 = PairWithPosition.make(Lit11, PairWithPosition.make(Lit11, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 627026), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 627020);
      Lit96 = (SimpleSymbol) new SimpleSymbol("ShareFileWithMessage").readResolve();
      Lit95 = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
      Lit94 = PairWithPosition.make(Lit11, PairWithPosition.make(Lit11, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 626813), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 626807);
      Lit93 = new FString("com.google.appinventor.components.runtime.Button");
      Lit92 = (SimpleSymbol) new SimpleSymbol("btnSharePicture").readResolve();
      Lit91 = new FString("com.google.appinventor.components.runtime.Button");
      Lit90 = new FString("com.google.appinventor.components.runtime.TextBox");
      Lit89 = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      Lit88 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit87 = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      Lit86 = new FString("com.google.appinventor.components.runtime.TextBox");
      Lit85 = (SimpleSymbol) new SimpleSymbol("Canvas4$Touched").readResolve();
      Lit84 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit83 = IntNum.make(-1035);
      Lit82 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit81 = new FString("com.google.appinventor.components.runtime.Label");
      Lit80 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      Lit79 = new FString("com.google.appinventor.components.runtime.Label");
      Lit78 = (SimpleSymbol) new SimpleSymbol("Canvas3$Touched").readResolve();
      Lit77 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit76 = IntNum.make(-1035);
      Lit75 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit74 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit73 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      Lit72 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit71 = (SimpleSymbol) new SimpleSymbol("Canvas2$Touched").readResolve();
      Lit70 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit69 = IntNum.make(-1035);
      Lit68 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit67 = new FString("com.google.appinventor.components.runtime.Label");
      Lit66 = IntNum.make(5);
      Lit65 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      Lit64 = new FString("com.google.appinventor.components.runtime.Label");
      Lit63 = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
      Lit62 = (SimpleSymbol) new SimpleSymbol("Canvas1$Touched").readResolve();
      Lit61 = (SimpleSymbol) new SimpleSymbol("txtPictureToShare").readResolve();
      Lit60 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit59 = IntNum.make(-1035);
      Lit58 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Lit57 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit56 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit55 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      Lit54 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit53 = (SimpleSymbol) new SimpleSymbol("btnCamera$Click").readResolve();
      Lit52 = new FString("com.google.appinventor.components.runtime.Button");
      Lit51 = (SimpleSymbol) new SimpleSymbol("btnCamera").readResolve();
      Lit50 = new FString("com.google.appinventor.components.runtime.Button");
      Lit49 = (SimpleSymbol) new SimpleSymbol("btnTakePicture$Click").readResolve();
      Lit48 = (SimpleSymbol) new SimpleSymbol("TakePicture").readResolve();
      Lit47 = (SimpleSymbol) new SimpleSymbol("Camera1").readResolve();
      Lit46 = new FString("com.google.appinventor.components.runtime.Button");
      Lit45 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit44 = (SimpleSymbol) new SimpleSymbol("btnTakePicture").readResolve();
      Lit43 = new FString("com.google.appinventor.components.runtime.Button");
      Lit42 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit41 = (SimpleSymbol) new SimpleSymbol("btnHelp$Click").readResolve();
      // Lit39 types the four strings joined in btnHelp$Click, and Lit40 types the message, title
      // and button text of ShowMessageDialog.
      Lit40 = PairWithPosition.make(Lit11, PairWithPosition.make(Lit11, PairWithPosition.make(Lit11, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 127513), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 127508), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 127502);
      Lit39 = PairWithPosition.make(Lit11, PairWithPosition.make(Lit11, PairWithPosition.make(Lit11, PairWithPosition.make(Lit11, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 127469), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 127464), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 127459), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 127453);
      Lit38 = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
      Lit37 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      Lit36 = new FString("com.google.appinventor.components.runtime.Button");
      Lit35 = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      Lit34 = (SimpleSymbol) new SimpleSymbol("btnHelp").readResolve();
      Lit33 = new FString("com.google.appinventor.components.runtime.Button");
      Lit32 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit30 = IntNum.make(-2);
      Lit29 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit28 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      Lit27 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit26 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit25 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      // Each (any any) list types one of the four = comparisons in the canvas-choosing procedures.
      // Lit7, Lit13, Lit16 and Lit19 match Lit21 to Lit24 one for one.
      Lit24 = PairWithPosition.make(Lit123, PairWithPosition.make(Lit123, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 37580), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 37575);
      Lit23 = PairWithPosition.make(Lit123, PairWithPosition.make(Lit123, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 37383), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 37378);
      Lit22 = PairWithPosition.make(Lit123, PairWithPosition.make(Lit123, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 37186), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 37181);
      Lit21 = PairWithPosition.make(Lit123, PairWithPosition.make(Lit123, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 36989), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 36984);
      Lit20 = (SimpleSymbol) new SimpleSymbol("Canvas4").readResolve();
      Lit19 = PairWithPosition.make(Lit123, PairWithPosition.make(Lit123, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 37580), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 37575);
      Lit18 = IntNum.make(4);
      Lit17 = (SimpleSymbol) new SimpleSymbol("Canvas3").readResolve();
      Lit16 = PairWithPosition.make(Lit123, PairWithPosition.make(Lit123, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 37383), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 37378);
      Lit15 = IntNum.make(3);
      Lit14 = (SimpleSymbol) new SimpleSymbol("Canvas2").readResolve();
      Lit13 = PairWithPosition.make(Lit123, PairWithPosition.make(Lit123, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 37186), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 37181);
      Lit12 = IntNum.make(2);
      Lit10 = (SimpleSymbol) new SimpleSymbol("$image").readResolve();
      Lit9 = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      Lit8 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      Lit7 = PairWithPosition.make(Lit123, PairWithPosition.make(Lit123, LList.Empty, "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 36989), "/tmp/1469720541133_0.665236114742492-0/youngandroidproject/../src/valvadex/ai_demouser/PhotoBooth/Screen1.yail", 36984);
      Lit6 = IntNum.make(1);
      // Name of the global that holds the procedure placing a picture on a canvas.
      // Camera1$AfterPicture looks it up on every photo.
      Lit5 = (SimpleSymbol) new SimpleSymbol("p$setPictureToCanvas").readResolve();
      Lit4 = IntNum.make(0);
      // Name of the global canvas counter. It starts at Lit4 (0) and stays within 1 to 4 once
      // pictures arrive.
      Lit3 = (SimpleSymbol) new SimpleSymbol("g$canvasNum").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared$) {
      // A failure during symbol setup leaves the static initializer unchanged through rethrow$,
      // without being wrapped.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Registers this module and binds every callable to one shared frame. The integer passed to each
   * ModuleMethod is its selector on that frame, so each number must stay paired with the procedure
   * it names.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    // The frame calls back into this instance through $main.
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, Lit111, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Lit112, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit113, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit114, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Lit115, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, Lit116, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Lit117, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Lit118, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Lit119, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, Lit120, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, Lit121, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, Lit122, 8194);
    lambda$Fn1 = new ModuleMethod(frame, 15, null, 0);
    // The source location is metadata attached to the procedure for error reporting.
    lambda$Fn1.setProperty("source-location", "/tmp/runtime3917719867506527117.scm:547");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    lambda$Fn2 = new ModuleMethod(frame, 17, null, 0);
    lambda$Fn3 = new ModuleMethod(frame, 18, null, 4097);
    lambda$Fn5 = new ModuleMethod(frame, 19, null, 4097);
    lambda$Fn4 = new ModuleMethod(frame, 20, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 21, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 22, null, 0);
    lambda$Fn8 = new ModuleMethod(frame, 23, null, 0);
    lambda$Fn9 = new ModuleMethod(frame, 24, null, 0);
    lambda$Fn10 = new ModuleMethod(frame, 25, null, 0);
    this.btnHelp$Click = new ModuleMethod(frame, 26, Lit41, 0);
    lambda$Fn11 = new ModuleMethod(frame, 27, null, 0);
    lambda$Fn12 = new ModuleMethod(frame, 28, null, 0);
    this.btnTakePicture$Click = new ModuleMethod(frame, 29, Lit49, 0);
    lambda$Fn13 = new ModuleMethod(frame, 30, null, 0);
    lambda$Fn14 = new ModuleMethod(frame, 31, null, 0);
    this.btnCamera$Click = new ModuleMethod(frame, 32, Lit53, 0);
    lambda$Fn15 = new ModuleMethod(frame, 33, null, 0);
    lambda$Fn16 = new ModuleMethod(frame, 34, null, 0);
    lambda$Fn17 = new ModuleMethod(frame, 35, null, 0);
    lambda$Fn18 = new ModuleMethod(frame, 36, null, 0);
    this.Canvas1$Touched = new ModuleMethod(frame, 37, Lit62, 12291);
    lambda$Fn19 = new ModuleMethod(frame, 38, null, 0);
    lambda$Fn20 = new ModuleMethod(frame, 39, null, 0);
    lambda$Fn21 = new ModuleMethod(frame, 40, null, 0);
    lambda$Fn22 = new ModuleMethod(frame, 41, null, 0);
    this.Canvas2$Touched = new ModuleMethod(frame, 42, Lit71, 12291);
    lambda$Fn23 = new ModuleMethod(frame, 43, null, 0);
    lambda$Fn24 = new ModuleMethod(frame, 44, null, 0);
    lambda$Fn25 = new ModuleMethod(frame, 45, null, 0);
    lambda$Fn26 = new ModuleMethod(frame, 46, null, 0);
    this.Canvas3$Touched = new ModuleMethod(frame, 47, Lit78, 12291);
    lambda$Fn27 = new ModuleMethod(frame, 48, null, 0);
    lambda$Fn28 = new ModuleMethod(frame, 49, null, 0);
    lambda$Fn29 = new ModuleMethod(frame, 50, null, 0);
    lambda$Fn30 = new ModuleMethod(frame, 51, null, 0);
    this.Canvas4$Touched = new ModuleMethod(frame, 52, Lit85, 12291);
    lambda$Fn31 = new ModuleMethod(frame, 53, null, 0);
    lambda$Fn32 = new ModuleMethod(frame, 54, null, 0);
    lambda$Fn33 = new ModuleMethod(frame, 55, null, 0);
    lambda$Fn34 = new ModuleMethod(frame, 56, null, 0);
    this.btnSharePicture$Click = new ModuleMethod(frame, 57, Lit100, 0);
    this.Camera1$AfterPicture = new ModuleMethod(frame, 58, Lit105, 4097);
  }

  /**
   * Declares the whole screen in a fixed order: globals first, then form properties, then each
   * component followed by its handler binding and event registration. Every step checks the
   * runtime's REPL flag. When it is set, the step takes effect at once in the live runtime and its
   * result goes to the context's consumer. Otherwise the step is queued for $define.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // The runtime module body must run before its globals, such as the REPL flag and the current
    // form, are read below.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol; the global one gets a suffix so the two
    // stay distinct.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    FString globalVarEnvironmentName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarEnvironmentName == null ? null : globalVarEnvironmentName.toString());
    Screen1 = null;
    this.form$Mnname$Mnsymbol = Lit0;
    // Emptying the queues makes each run start from nothing rather than add to entries left by an
    // earlier run.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runnable2;
    try {
      runnable2 = (Runnable) runtimeModule2;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runnable2.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The live path binds g$canvasNum to 0 directly. The queued path stores a thunk whose result
      // $define binds later.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Lit4), $result);
    } else {
      addToGlobalVars(Lit3, lambda$Fn2);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The live path stores the one-argument procedure itself. The queued path stores a
      // zero-argument thunk, which $define applies to obtain the procedure as the variable's
      // value.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit5, lambda$Fn3), $result);
    } else {
      addToGlobalVars(Lit5, lambda$Fn4);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit25, "PhotoBooth", Lit11);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit26, "Screen1", Lit11), $result);
    } else {
      // Form properties are wrapped in a Promise so $define forces them after the globals exist.
      addToFormDoAfterCreation(new Promise(lambda$Fn6));
    }
    // Each component follows one pattern: clear its field, then either create it inside the live
    // runtime or queue (container, class name, name, init thunk). A container must be declared
    // before its children, because $define creates components in declaration order and looks each
    // container up by name.
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit27, Lit28, lambda$Fn7), $result);
    } else {
      addToComponents(Lit0, Lit32, Lit28, lambda$Fn8);
    }
    this.btnHelp = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // btnHelp's container is HorizontalArrangement1 (Lit28), declared just above.
      Values.writeValues(runtime.addComponentWithinRepl(Lit28, Lit33, Lit34, lambda$Fn9), $result);
    } else {
      addToComponents(Lit28, Lit36, Lit34, lambda$Fn10);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binding the handler under the symbol btnHelp$Click lets lookupHandler find it when a Click
      // from btnHelp arrives.
      runtime.addToCurrentFormEnvironment(Lit41, this.btnHelp$Click);
    } else {
      addToFormEnvironment(Lit41, this.btnHelp$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Registering for delegation lets btnHelp's Click events reach this form's dispatchEvent.
      // The queued path defers the same registration to $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnHelp", "Click");
    } else {
      addToEvents(Lit34, Lit42);
    }
    this.btnTakePicture = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit28, Lit43, Lit44, lambda$Fn11), $result);
    } else {
      addToComponents(Lit28, Lit46, Lit44, lambda$Fn12);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit49, this.btnTakePicture$Click);
    } else {
      addToFormEnvironment(Lit49, this.btnTakePicture$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnTakePicture", "Click");
    } else {
      addToEvents(Lit44, Lit42);
    }
    // btnCamera shares HorizontalArrangement1 with the other two buttons; its handler starts the
    // camera just as btnTakePicture's does.
    this.btnCamera = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit28, Lit50, Lit51, lambda$Fn13), $result);
    } else {
      addToComponents(Lit28, Lit52, Lit51, lambda$Fn14);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit53, this.btnCamera$Click);
    } else {
      addToFormEnvironment(Lit53, this.btnCamera$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnCamera", "Click");
    } else {
      addToEvents(Lit51, Lit42);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit54, Lit55, lambda$Fn15), $result);
    } else {
      addToComponents(Lit0, Lit56, Lit55, lambda$Fn16);
    }
    this.Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Canvas1 lives in HorizontalArrangement2 (Lit55) together with Label1 and Canvas2. Canvas3,
      // Label2 and Canvas4 sit in HorizontalArrangement3 (Lit73).
      Values.writeValues(runtime.addComponentWithinRepl(Lit55, Lit57, Lit8, lambda$Fn17), $result);
    } else {
      addToComponents(Lit55, Lit60, Lit8, lambda$Fn18);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit62, this.Canvas1$Touched);
    } else {
      addToFormEnvironment(Lit62, this.Canvas1$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "Touched");
    } else {
      addToEvents(Lit8, Lit63);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit55, Lit64, Lit65, lambda$Fn19), $result);
    } else {
      addToComponents(Lit55, Lit67, Lit65, lambda$Fn20);
    }
    this.Canvas2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit55, Lit68, Lit14, lambda$Fn21), $result);
    } else {
      addToComponents(Lit55, Lit70, Lit14, lambda$Fn22);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit71, this.Canvas2$Touched);
    } else {
      addToFormEnvironment(Lit71, this.Canvas2$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas2", "Touched");
    } else {
      addToEvents(Lit14, Lit63);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit72, Lit73, lambda$Fn23), $result);
    } else {
      addToComponents(Lit0, Lit74, Lit73, lambda$Fn24);
    }
    this.Canvas3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit73, Lit75, Lit17, lambda$Fn25), $result);
    } else {
      addToComponents(Lit73, Lit77, Lit17, lambda$Fn26);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit78, this.Canvas3$Touched);
    } else {
      addToFormEnvironment(Lit78, this.Canvas3$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas3", "Touched");
    } else {
      addToEvents(Lit17, Lit63);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit73, Lit79, Lit80, lambda$Fn27), $result);
    } else {
      addToComponents(Lit73, Lit81, Lit80, lambda$Fn28);
    }
    this.Canvas4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit73, Lit82, Lit20, lambda$Fn29), $result);
    } else {
      addToComponents(Lit73, Lit84, Lit20, lambda$Fn30);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit85, this.Canvas4$Touched);
    } else {
      addToFormEnvironment(Lit85, this.Canvas4$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas4", "Touched");
    } else {
      addToEvents(Lit20, Lit63);
    }
    this.txtPictureToShare = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The text box sits directly on the form. Its Text is the hand-off point between the canvas
      // Touched handlers and the share button.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit86, Lit61, lambda$Fn31), $result);
    } else {
      addToComponents(Lit0, Lit90, Lit61, lambda$Fn32);
    }
    this.btnSharePicture = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit91, Lit92, lambda$Fn33), $result);
    } else {
      addToComponents(Lit0, Lit93, Lit92, lambda$Fn34);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit100, this.btnSharePicture$Click);
    } else {
      addToFormEnvironment(Lit100, this.btnSharePicture$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnSharePicture", "Click");
    } else {
      addToEvents(Lit92, Lit42);
    }
    this.Camera1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Passing Boolean.FALSE as the init thunk makes $define skip property setup for Camera1; the
      // same holds for Notifier1 and Sharing1 below.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit101, Lit47, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit102, Lit47, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // AfterPicture carries the captured image to Camera1$AfterPicture, which drives the canvas
      // rotation.
      runtime.addToCurrentFormEnvironment(Lit105, this.Camera1$AfterPicture);
    } else {
      addToFormEnvironment(Lit105, this.Camera1$AfterPicture);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Camera1", "AfterPicture");
    } else {
      addToEvents(Lit47, Lit106);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit107, Lit37, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit108, Lit37, Boolean.FALSE);
    }
    this.Sharing1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit109, Lit95, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit110, Lit95, Boolean.FALSE);
    }
    // Runs only after every declaration step above, whether applied live or queued.
    runtime.initRuntime();
  }

  /**
   * Returns 0, the starting value of the canvas counter before any picture is taken.
   */
  static IntNum lambda3() {
    return Lit4;
  }

  // Sets the picture as background of the canvas chosen by g$canvasNum (1 to 4).
  static Object lambda4(Object picture) throws Throwable {
    // Each test compares a constant with g$canvasNum, which reads as the null value if unbound.
    // The first match sets that canvas's BackgroundImage and returns. For example, with the
    // counter at 3 the first two tests fail and Canvas3 gets the picture. Any other value, such as
    // 0 or 5, falls through to Values.empty and changes nothing.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(Lit6, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit7, "=") != Boolean.FALSE) {
      // The picture is used as given unless it is a Package instance, in which case an Unbound
      // Variable runtime error naming $image is signalled instead.
      return runtime.setAndCoerceProperty$Ex(Lit8, Lit9, picture instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", ((Procedure) runtime.get$Mndisplay$Mnrepresentation).apply1(Lit10), " is not bound in the current context"), "Unbound Variable") : picture, Lit11);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(Lit12, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit13, "=") != Boolean.FALSE) {
      return runtime.setAndCoerceProperty$Ex(Lit14, Lit9, picture instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", ((Procedure) runtime.get$Mndisplay$Mnrepresentation).apply1(Lit10), " is not bound in the current context"), "Unbound Variable") : picture, Lit11);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(Lit15, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit16, "=") != Boolean.FALSE) {
      return runtime.setAndCoerceProperty$Ex(Lit17, Lit9, picture instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", ((Procedure) runtime.get$Mndisplay$Mnrepresentation).apply1(Lit10), " is not bound in the current context"), "Unbound Variable") : picture, Lit11);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(Lit18, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit19, "=") != Boolean.FALSE) {
      return runtime.setAndCoerceProperty$Ex(Lit20, Lit9, picture instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", ((Procedure) runtime.get$Mndisplay$Mnrepresentation).apply1(Lit10), " is not bound in the current context"), "Unbound Variable") : picture, Lit11);
    } else {
      return Values.empty;
    }
  }

  /**
   * Returns the procedure held in lambda$Fn5. Handing it out from a zero-argument function lets it
   * be queued as a global value thunk and applied in $define.
   */
  static Procedure lambda5() {
    return lambda$Fn5;
  }

  /**
   * Makes the same choice as lambda4, written as separate early returns. Only one of the four
   * equalities can hold, so the outcome matches. For example, counter 1 sets Canvas1, while
   * counter 0 returns Values.empty.
   */
  static Object lambda6(Object picture) throws Throwable {
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(Lit6, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit21, "=") != Boolean.FALSE) {
      return runtime.setAndCoerceProperty$Ex(Lit8, Lit9, picture instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", ((Procedure) runtime.get$Mndisplay$Mnrepresentation).apply1(Lit10), " is not bound in the current context"), "Unbound Variable") : picture, Lit11);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(Lit12, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit22, "=") != Boolean.FALSE) {
      return runtime.setAndCoerceProperty$Ex(Lit14, Lit9, picture instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", ((Procedure) runtime.get$Mndisplay$Mnrepresentation).apply1(Lit10), " is not bound in the current context"), "Unbound Variable") : picture, Lit11);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(Lit15, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit23, "=") != Boolean.FALSE) {
      return runtime.setAndCoerceProperty$Ex(Lit17, Lit9, picture instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", ((Procedure) runtime.get$Mndisplay$Mnrepresentation).apply1(Lit10), " is not bound in the current context"), "Unbound Variable") : picture, Lit11);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(Lit18, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit24, "=") != Boolean.FALSE) {
      return runtime.setAndCoerceProperty$Ex(Lit20, Lit9, picture instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", ((Procedure) runtime.get$Mndisplay$Mnrepresentation).apply1(Lit10), " is not bound in the current context"), "Unbound Variable") : picture, Lit11);
    }
    return Values.empty;
  }

  /**
   * Sets AppName before Title on the form named by Lit0; both values are coerced as text.
   */
  static Object lambda7() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit25, "PhotoBooth", Lit11);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit26, "Screen1", Lit11);
  }

  /**
   * Sets HorizontalArrangement1's Width to Lit30, coerced as a number.
   */
  static Object lambda8() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit28, Lit29, Lit30, Lit31);
  }

  /**
   * Identical to lambda8.
   */
  static Object lambda9() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit28, Lit29, Lit30, Lit31);
  }

  /**
   * Gives btnHelp the help.png image instead of a text label.
   */
  static Object lambda10() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit34, Lit35, "help.png", Lit11);
  }

  static Object lambda11() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit34, Lit35, "help.png", Lit11);
  }

  /**
   * setThisForm comes first so component calls resolve against this form. The four help sentences
   * are joined with string-append, which inserts no separator. The result is shown by
   * Notifier1.ShowMessageDialog with title Info and a single OKAY button.
   */
  public Object btnHelp$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit37, Lit38, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("Tap on \"Take Picture\" button to start camera and to start taking pictures. You can take up to 4 photos.", "Press the big blue button to take a photo. Approve the photo. Then press \"Take Picture\" again to take more.", "After taking 4 photos, Tap on an image to select it, and then tap on \"Share Picture\".", "To share picture via e-mail."), Lit39, "join"), "Info", "OKAY"), Lit40);
  }

  /**
   * Sets Width before Text on btnTakePicture.
   */
  static Object lambda12() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit44, Lit29, Lit30, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit44, Lit45, "Take Picture", Lit11);
  }

  static Object lambda13() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit44, Lit29, Lit30, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit44, Lit45, "Take Picture", Lit11);
  }

  /**
   * Starts Camera1.TakePicture with no arguments. The image comes back later through the
   * AfterPicture event, not as this call's result.
   */
  public Object btnTakePicture$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit47, Lit48, LList.Empty, LList.Empty);
  }

  static Object lambda14() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit51, Lit35, "camera.png", Lit11);
  }

  static Object lambda15() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit51, Lit35, "camera.png", Lit11);
  }

  /**
   * Does exactly what btnTakePicture$Click does, so either button starts the camera.
   */
  public Object btnCamera$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit47, Lit48, LList.Empty, LList.Empty);
  }

  /**
   * HorizontalArrangement2 gets the same width value as the first row.
   */
  static Object lambda16() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit55, Lit29, Lit30, Lit31);
  }

  static Object lambda17() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit55, Lit29, Lit30, Lit31);
  }

  /**
   * Each canvas starts with photobooth.png as its background, then gets Height Lit59 and Width
   * Lit30. That initial image is what Touched copies until a photo replaces it.
   */
  static Object lambda18() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit8, Lit9, "photobooth.png", Lit11);
    runtime.setAndCoerceProperty$Ex(Lit8, Lit58, Lit59, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit8, Lit29, Lit30, Lit31);
  }

  static Object lambda19() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit8, Lit9, "photobooth.png", Lit11);
    runtime.setAndCoerceProperty$Ex(Lit8, Lit58, Lit59, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit8, Lit29, Lit30, Lit31);
  }

  public Object Canvas1$Touched(Object x, Object y, Object touchedAnySprite) throws Throwable {
    runtime.sanitizeComponentData(x);
    runtime.sanitizeComponentData(y);
    runtime.sanitizeComponentData(touchedAnySprite);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit61, Lit45, runtime.getProperty$1(Lit8, Lit9), Lit11);
  }

  /**
   * Label1 gets Width Lit66 (5), coerced as a number.
   */
  static Object lambda20() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit65, Lit29, Lit66, Lit31);
  }

  static Object lambda21() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit65, Lit29, Lit66, Lit31);
  }

  /**
   * Canvas2 is set up like Canvas1, with its own height constant Lit69.
   */
  static Object lambda22() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit14, Lit9, "photobooth.png", Lit11);
    runtime.setAndCoerceProperty$Ex(Lit14, Lit58, Lit69, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit29, Lit30, Lit31);
  }

  static Object lambda23() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit14, Lit9, "photobooth.png", Lit11);
    runtime.setAndCoerceProperty$Ex(Lit14, Lit58, Lit69, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit29, Lit30, Lit31);
  }

  /**
   * Same as Canvas1$Touched, but reads Canvas2's background.
   */
  public Object Canvas2$Touched(Object x, Object y, Object touchedAnySprite) throws Throwable {
    runtime.sanitizeComponentData(x);
    runtime.sanitizeComponentData(y);
    runtime.sanitizeComponentData(touchedAnySprite);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit61, Lit45, runtime.getProperty$1(Lit14, Lit9), Lit11);
  }

  /**
   * The third row gets the same width value as the other two.
   */
  static Object lambda24() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit73, Lit29, Lit30, Lit31);
  }

  static Object lambda25() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit73, Lit29, Lit30, Lit31);
  }

  /**
   * Canvas3 is set up like the others, with height Lit76.
   */
  static Object lambda26() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit17, Lit9, "photobooth.png", Lit11);
    runtime.setAndCoerceProperty$Ex(Lit17, Lit58, Lit76, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit17, Lit29, Lit30, Lit31);
  }

  static Object lambda27() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit17, Lit9, "photobooth.png", Lit11);
    runtime.setAndCoerceProperty$Ex(Lit17, Lit58, Lit76, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit17, Lit29, Lit30, Lit31);
  }

  /**
   * Selects Canvas3's image for sharing.
   */
  public Object Canvas3$Touched(Object x, Object y, Object touchedAnySprite) throws Throwable {
    runtime.sanitizeComponentData(x);
    runtime.sanitizeComponentData(y);
    runtime.sanitizeComponentData(touchedAnySprite);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit61, Lit45, runtime.getProperty$1(Lit17, Lit9), Lit11);
  }

  /**
   * Label2 is sized like Label1.
   */
  static Object lambda28() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit80, Lit29, Lit66, Lit31);
  }

  static Object lambda29() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit80, Lit29, Lit66, Lit31);
  }

  /**
   * Canvas4 is set up like the others, with height Lit83.
   */
  static Object lambda30() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit20, Lit9, "photobooth.png", Lit11);
    runtime.setAndCoerceProperty$Ex(Lit20, Lit58, Lit83, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit20, Lit29, Lit30, Lit31);
  }

  static Object lambda31() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit20, Lit9, "photobooth.png", Lit11);
    runtime.setAndCoerceProperty$Ex(Lit20, Lit58, Lit83, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit20, Lit29, Lit30, Lit31);
  }

  /**
   * Selects Canvas4's image for sharing. Each Touched overwrites the text, so the last touched
   * canvas is the one shared.
   */
  public Object Canvas4$Touched(Object x, Object y, Object touchedAnySprite) throws Throwable {
    runtime.sanitizeComponentData(x);
    runtime.sanitizeComponentData(y);
    runtime.sanitizeComponentData(touchedAnySprite);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit61, Lit45, runtime.getProperty$1(Lit20, Lit9), Lit11);
  }

  /**
   * With Enabled false, the text box's Text is changed here only through the Touched handlers. The
   * hint labels the box while it is empty.
   */
  static Object lambda32() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit61, Lit87, Boolean.FALSE, Lit88);
    runtime.setAndCoerceProperty$Ex(Lit61, Lit29, Lit30, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit61, Lit89, "Picture to Share", Lit11);
  }

  static Object lambda33() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit61, Lit87, Boolean.FALSE, Lit88);
    runtime.setAndCoerceProperty$Ex(Lit61, Lit29, Lit30, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit61, Lit89, "Picture to Share", Lit11);
  }

  /**
   * Sets the share button's width and label.
   */
  static Object lambda34() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit92, Lit29, Lit30, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit92, Lit45, "Share Picture", Lit11);
  }

  static Object lambda35() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit92, Lit29, Lit30, Lit31);
    return runtime.setAndCoerceProperty$Ex(Lit92, Lit45, "Share Picture", Lit11);
  }

  public Object btnSharePicture$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.getProperty$1(Lit61, Lit45), "file:///"), Lit94, "contains") != Boolean.FALSE ? runtime.callComponentMethod(Lit95, Lit96, LList.list2(runtime.getProperty$1(Lit61, Lit45), "Check out my Photo Booth Picture! Alex and Sam are awesome!"), Lit97) : runtime.callComponentMethod(Lit37, Lit98, LList.list1("Tap a booth to share picture."), Lit99);
  }

  public Object Camera1$AfterPicture(Object picture) throws Throwable {
    // The sanitized value, not the raw argument, is what reaches the canvas.
    Object sanitizedPicture = runtime.sanitizeComponentData(picture);
    runtime.setThisForm();
    // Advance to the next canvas, wrapping back to the first after the fourth.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit3, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(Lit6, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit103, "+"));
    // Worked sequence: the counter starts at 0, so photos go to canvases 1, 2, 3 and 4. The fifth
    // photo makes the counter 5, which is greater than Lit18 (4), so it resets to 1 and Canvas1 is
    // overwritten.
    if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit18), Lit104, ">") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Lit6);
    }
    // Looks up p$setPictureToCanvas at call time and applies it to the picture. It must come after
    // the counter update above so that it targets the new canvas.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), sanitizedPicture instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", ((Procedure) runtime.get$Mndisplay$Mnrepresentation).apply1(Lit10), " is not bound in the current context"), "Unbound Variable") : sanitizedPicture);
  }

  /**
   * The body is empty, so every log message that callers build is dropped.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * put replaces any earlier binding for the same name, so rebinding a component or handler
   * overrides the old one.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * A missing environment or an unbound name yields defaultValue rather than an error.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
      return this.form$Mnenvironment.get(name);
    }
    return defaultValue;
  }

  /**
   * Returns Boolean.FALSE when the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, this needs form$Mnenvironment to have been created by
   * run(CallContext).
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * A later binding of the same name replaces the earlier one.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends (component . event). $define registers pairs in this list's order, so the newest
   * registration is handled first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends the descriptor, so $define reverses the list to create components in declaration
   * order.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (var thunk). The thunk is applied in $define, not here.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Stores the thunk unforced; $define forces each one after the globals are bound.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's text, or null for a null error.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Fetches getMessage through Kawa's named-part lookup and shows the message in an alert with an
   * End Application button. A YailRuntimeError supplies its own error type; anything else is
   * titled Runtime Error. Any failure inside is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Routes one component event to its handler. For example, a Click from btnHelp finds btnHelp
   * bound to that same object, looks up btnHelp$Click, applies it to the event arguments as a list
   * and returns true. When the handler throws, the error is logged, printed and reported through
   * processException, and false is returned.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol componentNameSymbol = misc.string$To$Symbol(componentName);
    // A name missing from the environment means this form has no such component, so delegation for
    // that event is dropped for good.
    if (!isBoundInFormEnvironment(componentNameSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    } else if (lookupInFormEnvironment(componentNameSymbol) != component) {
      return false;
    } else {
      Object handler = lookupHandler(componentName, eventName);
      try {
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        return true;
      } catch (Throwable e) {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
        return false;
      }
    }
  }

  /**
   * Builds the full event name from the component and event names, turns it into a symbol and
   * looks it up. An unknown name yields Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen. run(CallContext) fills the queues; then the form is published and bound
   * under its name, queued events are registered and globals bound, after-creation promises are
   * forced, and components are created, set up and initialized in three passes. A YailRuntimeError
   * in the later stages is reported, and other failures propagate unchecked.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      Screen1 = this;
      // Top-level components name Lit0 as their container, so the form must be bound before any
      // component is created.
      addToFormEnvironment(Lit0, this);
      Object events = this.events$Mnto$Mnregister;
      while (true) {
        if (events == LList.Empty) {
          break;
        }
        Pair eventPair;
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        events = eventPair.getCdr();
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // This entry is added last, so after reversal *the-null-value* is bound after g$canvasNum
        // and p$setPictureToCanvas.
        addToGlobalVars(Lit2, lambda$Fn1);
        // Reversing restores declaration order, and each thunk's result becomes the variable's
        // value.
        Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (true) {
          if (varValPairs == LList.Empty) {
            break;
          }
          Pair varValPair;
          try {
            varValPair = (Pair) varValPairs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, varValPairs);
          }
          varValPairs = varValPair.getCdr();
          Object varVal = varValPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valueThunk = lists.cadr.apply1(varVal);
          Symbol symbol;
          try {
            symbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        // Promises are forced in declaration order, after the globals are bound but before any
        // component exists.
        Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (true) {
          if (afterCreation == LList.Empty) {
            break;
          }
          Pair afterCreationPair;
          try {
            afterCreationPair = (Pair) afterCreation;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, afterCreation);
          }
          afterCreation = afterCreationPair.getCdr();
          misc.force(afterCreationPair.getCar());
        }
        // The reversed list is kept once and walked three times. That way every component exists
        // before any init thunk runs, and every init thunk has run before any component is
        // initialized.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Object descriptors = componentDescriptors;
        while (true) {
          if (descriptors == LList.Empty) {
            break;
          }
          Pair descriptorPair;
          try {
            descriptorPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          descriptors = descriptorPair.getCdr();
          Object componentInfo = descriptorPair.getCar();
          // Each descriptor is (container, type, name, init-thunk).
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound: either the form or a component from an earlier
          // descriptor.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds the named component class, passing the container as the constructor
          // argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The public field with the component's name receives the object, which is why those
          // fields must exist with matching names.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Object initDescriptors = componentDescriptors;
        while (true) {
          if (initDescriptors == LList.Empty) {
            break;
          }
          Pair initPair;
          try {
            initPair = (Pair) initDescriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, initDescriptors);
          }
          initDescriptors = initPair.getCdr();
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a component with no property setup, as queued for Camera1,
          // Notifier1 and Sharing1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Object initializeDescriptors = componentDescriptors;
        while (true) {
          if (initializeDescriptors == LList.Empty) {
            break;
          }
          Pair initializePair;
          try {
            initializePair = (Pair) initializeDescriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, initializeDescriptors);
          }
          initializeDescriptors = initializePair.getCdr();
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field and has the form initialize it, in
          // declaration order.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError e) {
        processException(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins the names of any number of symbols into one symbol. For example, the symbols a and bc
   * give the symbol abc. A non-symbol argument throws WrongType naming symbol->string.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Names are prepended and then reversed in place, keeping argument order at linear cost.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Always returns Java null.
   */
  static Object lambda2() {
    return null;
  }

  /**
   * Runnable entry point. Output of run(CallContext) goes to VoidConsumer, so the writeValues
   * results of the live path are discarded. Any error is kept and handed, together with the saved
   * consumer, to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable e) {
      error = e;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  /**
   * Rethrows any throwable, checked or not, without a throws clause at the call site. Its declared
   * return type lets callers write throw rethrow$(e) so the path visibly ends there.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
