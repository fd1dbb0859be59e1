package builtin.functions;

import ad.n0_2;
import ee.Intrinsics;
import od.q_2;
import typing.f0_2;
import typing.h0_2;
import qe.p_2;
import te.o0;
import te.r0_2;
import te.v_2;
import te.y_2;
import we.c0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps a FunctionClassState, returns it from both h() and n_4(), and returns its supertypes list
 * from a() as held. c() builds a fresh collection on each call: it picks built-in class ids by the
 * state's kind, resolves each one in the state's module and turns it into a supertype whose
 * arguments come from the state's list.
 */
public final class FunctionClassDescriptor extends og.b_2 {
   public final FunctionClassState descriptor;

   public FunctionClassDescriptor(FunctionClassState descriptor) {
      super(descriptor.storage);
      this.descriptor = descriptor;
   }

   @Override
   public List a() {
      return this.descriptor.supertypes;
   }

   @Override
   public Collection c() {
      FunctionClassState state = this.descriptor;
      int arity = state.arity;
      FunctionKind kind = state.kind;
      FunctionKind functionKind = FunctionClass.FUNCTION;
      Iterable classIds;
      // The built-in classes to extend depend on the kind of the described function class.
      if (Intrinsics.e(kind, functionKind)) {
         classIds = n0_2.O(FunctionClassState.DEFAULT_CONSTRUCTOR);
      } else if (Intrinsics.e(kind, SuspendFunctionClass.SUSPEND_FUNCTION)) {
         // This kind (the reflected KFunction kind, see SuspendFunctionClass) also extends the plain
         // function class of the same arity. For example, arity 2 extends kotlin.Function2 (p_2.l).
         classIds = n0_2.P(new xf.b_2[]{FunctionClassState.DEFAULT_REQUEST, new xf.b_2(p_2.l, functionKind.classNameFor(arity))});
      } else {
         // The two-id branches name their second class with the classNameFor of FUNCTION or
         // K_FUNCTION, not of the described kind, so only the arity is carried over.
         FunctionKind reflectKind = KFunctionClass.K_FUNCTION;
         if (Intrinsics.e(kind, reflectKind)) {
            classIds = n0_2.O(FunctionClassState.DEFAULT_CONSTRUCTOR);
         } else {
            if (!Intrinsics.e(kind, KSuspendFunctionClass.K_SUSPEND_FUNCTION)) {
               int marker = yg.a_2.a;
               // Any kind outside the four checked ones stops here with an IllegalStateException.
               throw new IllegalStateException("should not be called");
            }

            // The reflect suspend kind also extends the K_FUNCTION class (SuspendFunctionN) of the
            // same arity, in package p_2.f (kotlin.coroutines).
            classIds = n0_2.P(new xf.b_2[]{FunctionClassState.DEFAULT_REQUEST, new xf.b_2(p_2.f, reflectKind.classNameFor(arity))});
         }
      }

      // Class ids are resolved against the module reached through state.module, which must be a
      // c0_2 or the cast fails.
      y_2 module = ((c0_2)state.module).m_4();
      ArrayList supertypes = new ArrayList<>(q_2.t0(classIds, 10));

      for (xf.b_2 classId : (Iterable<xf.b_2>)classIds) {
         te.e_2 builtInClass = v_2.d(module, classId);
         // A class id that the module cannot resolve aborts the whole computation instead of being
         // skipped.
         if (builtInClass == null) {
            throw new IllegalStateException(("Built-in class " + classId + " not found").toString());
         }

         // od.p_2.q1 receives state.supertypes and the number of entries in the built-in class's
         // w().a() list. Each entry it yields becomes one f0_2 argument built from that entry's
         // o(), in order.
         Iterable parameters = od.p_2.q1(state.supertypes, builtInClass.<og.l0_2>w().a().size());
         ArrayList arguments = new ArrayList<>(q_2.t0(parameters, 10));
         Iterator iterator = parameters.iterator();

         while(iterator.hasNext()) {
            te.h_2 parameter = (r0_2)iterator.next();
            arguments.add(new f0_2(parameter.o()));
         }

         h0_2.s.getClass();
         // Supertypes follow the order of classIds, so for the two-id kinds the DEFAULT_REQUEST
         // supertype comes first.
         supertypes.add(og.c_2.t(h0_2.X, builtInClass, arguments));
      }

      return od.p_2.u1(supertypes);
   }

   @Override
   public o0 e() {
      return o0.X;
   }

   @Override
   public te.h_2 h() {
      return this.descriptor;
   }

   @Override
   public boolean j() {
      return true;
   }

   @Override
   public te.e_2 n_4() {
      return this.descriptor;
   }

   @Override
   public String toString() {
      return this.descriptor.toString();
   }
}
