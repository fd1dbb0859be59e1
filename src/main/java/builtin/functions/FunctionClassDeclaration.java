package builtin.functions;

import ad.n0_2;
import ee.Intrinsics;
import od.w_2;

import java.util.List;

/**
 * Supplies the list h() returns for a function class, chosen by the kind of the FunctionClassState
 * held in the inherited field b, which must be of that type or the cast fails. FUNCTION and
 * K_FUNCTION each yield one entry from ql.b_2.o, with the flag false and true respectively. Any
 * other kind yields w_2.a.
 */
public final class FunctionClassDeclaration extends hg.h_2 {
   public FunctionClassDeclaration(ng.k_2 storage, we.b_2 owner) {
      super(storage, owner);
   }

   @Override
   public List h() {
      FunctionClassState state = (FunctionClassState)this.b;
      FunctionKind kind = state.kind;
      FunctionKind functionKind = FunctionClass.FUNCTION;
      if (Intrinsics.e(kind, functionKind)) {
         return n0_2.O(ql.b_2.o(state, false));
      } else {
         return Intrinsics.e(kind, KFunctionClass.K_FUNCTION) ? n0_2.O(ql.b_2.o(state, true)) : w_2.a;
      }
   }
}
