package builtin.functions;

import qe.p_2;

/**
 * Function kind for reflected function classes (KFunction0, KFunction1 ...), in package p_2.f
 * (kotlin.reflect).
 */
public final class KFunctionClass extends FunctionKind {
   public static final KFunctionClass K_FUNCTION = new KFunctionClass("KFunction", p_2.f);

   public KFunctionClass(String name, xf.c_2 packageName) {
      super(name, packageName);
   }
}
