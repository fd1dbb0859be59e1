package builtin.functions;

import qe.p_2;

/**
 * The function kind the code holds under the name SUSPEND_FUNCTION. By its uses it is the
 * reflected function kind (KFunction0, KFunction1 ... in kotlin.reflect): FunctionClassDescriptor
 * gives its classes the supertypes KFunction and kotlin.FunctionN of the same arity, and
 * FunctionClassDeclaration no invoke of their own.
 */
public final class SuspendFunctionClass extends FunctionKind {
   public static final SuspendFunctionClass SUSPEND_FUNCTION = new SuspendFunctionClass("KFunction", p_2.i);

   public SuspendFunctionClass(String name, xf.c_2 packageName) {
      super(name, packageName);
   }
}
