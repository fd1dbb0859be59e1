package builtin.functions;

import qe.p_2;

/**
 * The function kind the code holds under the name K_FUNCTION. By its uses it is the suspend
 * function kind (SuspendFunction0, SuspendFunction1 ... in p_2.f, kotlin.coroutines):
 * FunctionClassDeclaration gives its classes a suspend invoke, and the reflected suspend kind
 * (KSuspendFunctionClass) extends this kind's class of the same arity in p_2.f.
 */
public final class KFunctionClass extends FunctionKind {
   public static final KFunctionClass K_FUNCTION = new KFunctionClass("SuspendFunction", p_2.f);

   public KFunctionClass(String name, xf.c_2 packageName) {
      super(name, packageName);
   }
}
