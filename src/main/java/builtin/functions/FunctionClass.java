package builtin.functions;

import qe.p_2;

/**
 * Defines the shared FUNCTION kind, named "Function" and built with p_2.l as its second argument.
 */
public final class FunctionClass extends FunctionKind {
   public static final FunctionClass FUNCTION = new FunctionClass("Function", p_2.l);

   public FunctionClass(String name, xf.c_2 packageName) {
      super(name, packageName);
   }
}
