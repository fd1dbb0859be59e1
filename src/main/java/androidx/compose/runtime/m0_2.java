/*
 * Key element that wraps an o_2; two elements are equal when ee.l_2.e accepts their wrapped
 * values.
 */
package androidx.compose.runtime;

import keying.KeyElement;

public final class m0_2 implements KeyElement {
   public final o_2 a;

   public m0_2(o_2 a) {
      this.a = a;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof m0_2) {
         o_2 otherKey = ((m0_2)other).a;
         if (ee.l_2.e(this.a, otherKey)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // A null wrapped value makes this throw NullPointerException; otherwise the hash is the
      // wrapped hash times 31.
      return this.a.hashCode() * 31;
   }
}
