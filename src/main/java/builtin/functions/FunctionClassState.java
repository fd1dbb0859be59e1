package builtin.functions;

import java.util.List;

/**
 * A synthetic function class (kotlin-reflect's FunctionClassDescriptor: Function2, KFunction1,
 * SuspendFunction0 ...): its kind and arity, the storage and module it is built in, and its type
 * parameters (supertypes here: the parameters FunctionClassDescriptor hands to each supertype).
 * DEFAULT_CONSTRUCTOR and DEFAULT_REQUEST are the two base classes every such class extends:
 * kotlin.Function and kotlin.reflect.KFunction. Its member scope is FunctionClassDeclaration and
 * its type constructor FunctionClassDescriptor.
 */
public class FunctionClassState extends te.e_2 {
   public static final xf.b_2 DEFAULT_CONSTRUCTOR = new xf.b_2(qe.p_2.l, xf.e_2.e("Function"));
   public static final xf.b_2 DEFAULT_REQUEST = new xf.b_2(qe.p_2.i, xf.e_2.e("KFunction"));

   public final Object storage;
   public final Object module;
   public final FunctionKind kind;
   public final int arity;
   public final List supertypes;

   public FunctionClassState(Object storage, Object module, FunctionKind kind, int arity, List supertypes) {
      this.storage = storage;
      this.module = module;
      this.kind = kind;
      this.arity = arity;
      this.supertypes = supertypes;
   }

   @Override
   public String toString() {
      return this.kind.classNameFor(this.arity).toString();
   }
}
