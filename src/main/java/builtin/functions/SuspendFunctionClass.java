package builtin.functions;

/**
 * Function kind for suspend function classes (SuspendFunction0 ...), in package kotlin.coroutines.
 */
public final class SuspendFunctionClass extends FunctionKind {
   public static final SuspendFunctionClass SUSPEND_FUNCTION = new SuspendFunctionClass("SuspendFunction", new xf.c_2("kotlin.coroutines"));

   public SuspendFunctionClass(String name, xf.c_2 packageName) {
      super(name, packageName);
   }
}
