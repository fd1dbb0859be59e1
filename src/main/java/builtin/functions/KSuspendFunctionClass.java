package builtin.functions;

import qe.p_2;

/**
 * The reflected suspend function kind (KSuspendFunction0 ... in kotlin.reflect): its classes extend
 * KFunction and SuspendFunctionN of the same arity (FunctionClassDescriptor).
 */
public final class KSuspendFunctionClass extends FunctionKind {
   public static final KSuspendFunctionClass K_SUSPEND_FUNCTION = new KSuspendFunctionClass("KSuspendFunction", p_2.i);

   public KSuspendFunctionClass(String name, xf.c_2 packageName) {
      super(name, packageName);
   }
}
