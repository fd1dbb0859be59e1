package builtin.functions;

import qe.p_2;

/**
 * Function kind for reflected suspend function classes (KSuspendFunction0 ...), in package p_2.f
 * (kotlin.reflect).
 */
public final class KSuspendFunctionClass extends FunctionKind {
   public static final KSuspendFunctionClass K_SUSPEND_FUNCTION = new KSuspendFunctionClass("KSuspendFunction", p_2.f);

   public KSuspendFunctionClass(String name, xf.c_2 packageName) {
      super(name, packageName);
   }
}
