/*
 * Dispatches calls to the Screen1 form's procedures through Kawa's ModuleBody protocol, keyed by
 * each ModuleMethod's integer selector. Each matchN method checks whether a selector takes N
 * arguments, stores the method and arguments in the CallContext, and returns 0 to accept the call.
 * Each applyN method performs the call for the same selector set, casting arguments where the
 * target needs a specific Java type. Static lambdas in Screen1 are called directly, while form
 * operations and event handlers go through the shared $main instance. Selectors not handled at a
 * given arity fall through to the ModuleBody superclass.
 */
package valvadex.ai_rschwandt.PhotoBooth;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes Kawa module method calls, by selector, to the Screen1 form and its lambdas.
public class Screen1$frame extends ModuleBody
{
  /**
   * Form instance that every non-static case calls into; it has to be assigned before any selector
   * that uses it is applied, or the call throws a NullPointerException.
   */
  Screen1 $main;
  
  /**
   * Zero-argument calls: the static lambdas, the form's $define, and the button Click handlers.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    // The lambda cases are static calls on Screen1, so they work even while $main is unset.
    case 15:
      return Screen1.lambda2();
    case 17:
      return Screen1.lambda3();
    case 20:
      return Screen1.lambda5();
    case 21:
      return Screen1.lambda7();
    case 22:
      return Screen1.lambda8();
    case 23:
      return Screen1.lambda9();
    case 24:
      return Screen1.lambda10();
    case 25:
      return Screen1.lambda11();
    case 27:
      return Screen1.lambda12();
    case 28:
      return Screen1.lambda13();
    case 30:
      return Screen1.lambda14();
    case 31:
      return Screen1.lambda15();
    case 33:
      return Screen1.lambda16();
    case 34:
      return Screen1.lambda17();
    case 35:
      return Screen1.lambda18();
    case 36:
      return Screen1.lambda19();
    case 38:
      return Screen1.lambda20();
    case 39:
      return Screen1.lambda21();
    case 40:
      return Screen1.lambda22();
    case 41:
      return Screen1.lambda23();
    case 43:
      return Screen1.lambda24();
    case 44:
      return Screen1.lambda25();
    case 45:
      return Screen1.lambda26();
    case 46:
      return Screen1.lambda27();
    case 48:
      return Screen1.lambda28();
    case 49:
      return Screen1.lambda29();
    case 50:
      return Screen1.lambda30();
    case 51:
      return Screen1.lambda31();
    case 53:
      return Screen1.lambda32();
    case 54:
      return Screen1.lambda33();
    case 55:
      return Screen1.lambda34();
    case 56:
      return Screen1.lambda35();
    // $define returns nothing, so the case returns Values.empty to give the caller a value.
    case 16:
      $main.$define();
      return Values.empty;
    case 26:
      return $main.btnHelp$Click();
    case 29:
      return $main.btnTakePicture$Click();
    case 32:
      return $main.btnCamera$Click();
    case 57:
      return $main.btnSharePicture$Click();
    }
    // Any selector not listed here is handed to ModuleBody, which deals with selectors this frame
    // does not handle at zero arguments.
    return super.apply0(method);
  }
  
  /**
   * One-argument calls; void targets return Values.empty, and selector 58 returns the AfterPicture
   * handler's own result.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, arg);
    case 11:
      $main.sendError(arg);
      return Values.empty;
    case 10:
      $main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 18:
      return Screen1.lambda4(arg);
    case 19:
      return Screen1.lambda6(arg);
    case 12:
      $main.processException(arg);
      return Values.empty;
    case 1:
      $main.androidLogForm(arg);
      return Values.empty;
    // The cast turns a non-Symbol argument into a WrongType error that names the procedure and
    // argument position 1, instead of a bare ClassCastException.
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return $main.lookupInFormEnvironment(symbol);
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The primitive boolean result is boxed into the shared Boolean constants, because apply
      // methods must return an Object.
      return $main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
    }
    case 58:
      return $main.Camera1$AfterPicture(arg);
    }
  }
  
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, arg1, arg2);
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      $main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Selector 3 also appears in apply1, so the number of arguments chooses the
    // lookupInFormEnvironment overload: one argument for the plain lookup, two for the overload
    // that also takes arg2.
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return $main.lookupInFormEnvironment(symbol, arg2);
    }
    // addToEvents takes plain Objects, so no cast is needed, unlike the Symbol-taking cases around
    // it.
    case 7:
      $main.addToEvents(arg1, arg2);
      return Values.empty;
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      $main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 9:
      $main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 14:
      return $main.lookupHandler(arg1, arg2);
    }
  }
  
  /**
   * Three-argument calls go only to the four canvas Touched handlers, which take their arguments
   * uncast.
   */
  @Override
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply3(method, arg1, arg2, arg3);
    case 42:
      return $main.Canvas2$Touched(arg1, arg2, arg3);
    case 37:
      return $main.Canvas1$Touched(arg1, arg2, arg3);
    case 52:
      return $main.Canvas4$Touched(arg1, arg2, arg3);
    case 47:
      return $main.Canvas3$Touched(arg1, arg2, arg3);
    }
  }
  
  /**
   * Four-argument calls: the form's event dispatcher and addToComponents.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    // The casts run in argument order, so the first wrong argument is the one reported, with its
    // position from 1 to 4, and later arguments are not examined.
    case 13:
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent's boolean result is boxed the same way as in apply1's selector 5.
      return $main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
    }
    // addToComponents takes four plain Objects and returns nothing, so it needs no casts and gives
    // back Values.empty.
    case 8:
      $main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
  }
  
  /**
   * Accepts exactly the selectors that apply0 handles; with no arguments to store, each case
   * records only the method and sets pc to 0.
   */
  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 15:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57:
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * One-argument matching. The argument is stored in value1 and pc is set to 1. Selectors 3 and 5
   * check the argument's type first and return a negative code without touching the context when
   * it does not match.
   */
  @Override
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    // pc records the argument count, so a later apply knows only value1 was filled.
    switch (method.selector)
    {
    default:
      return super.match1(method, arg, context);
    case 18:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 10:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 19:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 1:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3:
      if (!(arg instanceof Symbol))
        return -786431;
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5:
      if (!(arg instanceof Symbol))
        return -786431;
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selector 58 does no type check because its target takes a plain Object.
    case 58:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Two-argument matching stores both arguments and sets pc to 2; selectors 2, 3 and 6 first check
   * that arg1 is a Symbol, which mirrors the casts in apply2.
   */
  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, arg1, arg2, context);
    // A failed check returns before anything is written to the context.
    case 2:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Three-argument matching performs no type checks, since every target accepts Objects; it fills
   * value1 to value3 and sets pc to 3.
   */
  @Override
  public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match3(method, arg1, arg2, arg3, context);
    case 42:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.proc = method;
      context.pc = 3;
      return 0;
    case 37:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.proc = method;
      context.pc = 3;
      return 0;
    case 52:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.proc = method;
      context.pc = 3;
      return 0;
    case 47:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.proc = method;
      context.pc = 3;
      return 0;
    }
  }
  
  /**
   * Four-argument matching; only selector 13 checks types, to match the casts that apply4 performs
   * for dispatchEvent.
   */
  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    // Each argument is stored as soon as its own check passes. For example, if arg3 is not a
    // String, value1 and value2 already hold arg1 and arg2 when -786429 is returned, but proc and
    // pc are left unchanged. Each position has its own code, one higher than the position before.
    case 13:
      if (!(arg1 instanceof Component))
        return -786431;
      context.value1 = arg1;
      if (!(arg2 instanceof String))
        return -786430;
      context.value2 = arg2;
      if (!(arg3 instanceof String))
        return -786429;
      context.value3 = arg3;
      if (!(arg4 instanceof Object[]))
        return -786428;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Selector 8 accepts any four values, because addToComponents takes Objects.
    case 8:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
}
