package builtin.functions;

import pointer.icon.y_2;
import ee.Intrinsics;
import kotlin.Pair;
import od.p_2;
import od.q_2;
import og.w_2;
import te.n0_2;
import app.collections.r_2;
import we.l0_2;
import we.r0_2;
import we.s0_2;
import we.s_2;
import we.t_2;
import app.inference.v0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Extends l0_2 with copies that, after type substitution, can rename their value parameters from
 * names carried by the parameter types. The constructor sets w0 to true and F0 to false and takes
 * E0 from the caller, and w1 passes E0 on to each new copy. x1 runs the inherited substitution and
 * then, only when some parameter type yields a name through v0_2.v, builds renamed parameters and
 * substitutes again.
 */
public final class FunctionCopy extends l0_2 {
   public FunctionCopy(te.k_2 owner, FunctionCopy original, int kind, boolean kindFlag) {
      super(owner, original, ue.g.a, r_2.g, kind, n0_2.l0);
      this.w0 = true;
      this.E0 = kindFlag;
      this.F0 = false;
   }

   @Override
   public boolean Q() {
      return false;
   }

   @Override
   public boolean i() {
      return false;
   }

   @Override
   public boolean v() {
      return false;
   }

   @Override
   public t_2 w1(int kind, te.k_2 newOwner, te.t_2 original, n0_2 source, ue.h_2 annotations, xf.e_2 name) {
      Intrinsics.i("newOwner", newOwner);
      y_2.n(kind, "kind");
      Intrinsics.i("annotations", annotations);
      // The new copy takes the given owner, kind and original, which must be a FunctionCopy, and
      // ignores source, annotations and name.
      return new FunctionCopy(newOwner, (FunctionCopy)original, kind, this.E0);
   }

   @Override
   public t_2 x1(s_2 configuration) {
      FunctionCopy substituted = (FunctionCopy)super.x1(configuration);
      t_2 result = substituted;
      // A failed inherited substitution returns null and skips renaming.
      if (result == null) {
         return null;
      }

      List parameters = result.Y();
      Intrinsics.h("getValueParameters(...)", parameters);
      if (!parameters.isEmpty()) {
         // The scan returns the result untouched unless at least one parameter type yields a
         // non-null name.
         Iterator iterator = parameters.iterator();
         w_2 type;
         do {
            if (!iterator.hasNext()) {
               return result;
            }

            type = ((s0_2)(r0_2)iterator.next()).c();
            Intrinsics.h("getType(...)", type);
         } while(v0_2.v(type) == null);

         Iterable valueParameters = result.Y();
         Intrinsics.h("getValueParameters(...)", valueParameters);
         ArrayList names = new ArrayList<>(q_2.t0(valueParameters, 10));

         for (r0_2 parameter : (Iterable<r0_2>)valueParameters) {
            w_2 parameterType = ((s0_2)parameter).c();
            Intrinsics.h("getType(...)", parameterType);
            // One slot per parameter, in parameter order; a slot stays null when that type carries
            // no name.
            names.add(v0_2.v(parameterType));
         }

         // offset is the parameter count minus the name count, so with one name per parameter it
         // is 0.
         int offset = result.Y().size() - names.size();
         boolean hasMissingNames = true;
         if (offset == 0) {
            List currentParameters = result.Y();
            Intrinsics.h("getValueParameters(...)", currentParameters);
            ArrayList pairs = p_2.C1(names, currentParameters);
            if (pairs.isEmpty()) {
               return result;
            }

            // When every extracted name equals the parameter's current name, nothing would change,
            // so the result is returned as is.
            Iterator pairIterator = pairs.iterator();
            Pair pair;
            do {
               if (!pairIterator.hasNext()) {
                  return result;
               }

               pair = (Pair)pairIterator.next();
            } while(Intrinsics.e((xf.e_2)pair.getFirst(), ((we.m_2)(r0_2)pair.getSecond()).getName()));
         }

         Iterable oldParameters = result.Y();
         Intrinsics.h("getValueParameters(...)", oldParameters);
         ArrayList newParameters = new ArrayList<>(q_2.t0(oldParameters, 10));

         for (r0_2 parameter : (Iterable<r0_2>)oldParameters) {
            xf.e_2 name = ((we.m_2)parameter).getName();
            Intrinsics.h("getName(...)", name);
            int index = parameter.p0;
            // Example: with offset 0, the parameter whose p0 is 2 takes names.get(2), and it keeps
            // its old name when that slot is null.
            int nameIndex = index - offset;
            if (nameIndex >= 0) {
               xf.e_2 extractedName = (xf.e_2)names.get(nameIndex);
               if (extractedName != null) {
                  name = extractedName;
               }
            }

            // Each rebuilt parameter is created for the substituted copy and keeps its original
            // index.
            newParameters.add(parameter.u1(substituted, name, index));
         }

         s_2 copyConfiguration = result.A1(og.s0_2.b);
         // Stays true only when some parameter name could not be extracted.
         anyMissing: {
            noneMissing: {
               if (!names.isEmpty()) {
                  Iterator nameIterator = names.iterator();
                  do {
                     if (!nameIterator.hasNext()) {
                        break noneMissing;
                     }
                  } while((xf.e_2)nameIterator.next() != null);

                  break anyMissing;
               }
            }

            hasMissingNames = false;
         }

         // Example: names [a, null] set E0 to true, while [a, b] set it to false.
         copyConfiguration.E0 = hasMissingNames;
         copyConfiguration.p0 = newParameters;
         copyConfiguration.Z = substituted.t1_3();
         // The second pass goes through superSubstitute, so the inherited x1 runs on the new
         // parameters without entering this override again.
         result = ((FunctionCopy)result).superSubstitute(copyConfiguration);
         Intrinsics.f(result);
      }

      return result;
   }

   // Runs the inherited substitution on another instance of this class.
   private t_2 superSubstitute(s_2 configuration) {
      return super.x1(configuration);
   }
}
