/*
 * Renders the second element of a captured Pair as a string through xa_2.b; the first element is
 * never read. Both switch branches run the same code, so the kind value does not change the
 * output.
 */
package app.settings2;

import kotlin.Pair;

import s0.xa_2;

public final class TextLineContent implements app.callbacks.BinaryFunction {
   public final int kind;
   public final Pair content;

   public TextLineContent(Pair content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int kind = this.kind;
      androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
      switch (kind) {
         case 0: {
            int changed = (Integer) changedObject;
            // For changed equal to 2 shouldRun is false and X runs instead; 0, 1 and 3 make it
            // true, with the low bit handed to U.
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
            if (composerImpl.U(forceFlag, shouldRun)) {
               // Casting getSecond() to String throws ClassCastException if the pair holds another
               // type in that slot.
               xa_2.b((String) content.getSecond(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                     262142);
            } else {
               composerImpl.X();
            }
            return nd.a0_2.a;
         }
         default: {
            int changed = (Integer) changedObject;
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
            if (composerImpl.U(forceFlag, shouldRun)) {
               // Same call as the kind 0 branch, reading the same pair element.
               xa_2.b((String) content.getSecond(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                     262142);
            } else {
               composerImpl.X();
            }
            return nd.a0_2.a;
         }
      }
   }
}
