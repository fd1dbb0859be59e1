package app.ui;

import java.util.List;

import kotlin.Pair;

public abstract class ItemsRenderer {
   public static final Pair defaultPair;

   /**
    * Each item holds content with start and end, which must lie within text for subSequence.
    */
   public static final void renderItems(u2.g text, List items, androidx.compose.runtime.m_2 composer, int $changed) {
      androidx.compose.runtime.l0_2 $composer = (androidx.compose.runtime.l0_2)composer;
      $composer.e0(-1794596951);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.g(text) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= ($composer.i(items) ? 32 : 16);
      }

      // 19 is 1+2+16. The body is skipped only when bit 1 is clear and both slots read unchanged.
      if ($composer.U($dirty & 1, ($dirty & 19) != 18)) {
         int size = items.size();

         for(int index = 0; index < size; ++index) {
            u2.e_2 range = (u2.e_2)items.get(index);
            de.o_2 content = (de.o_2)range.a;
            int start = range.b;
            int end = range.c;
            Object remembered = $composer.R();
            // ContentMeasure is stored once and reused afterward.
            if (remembered == androidx.compose.runtime.l_2.a) {
               remembered = SizeMeasurePolicy.ContentMeasure;
               $composer.n0(remembered);
            }

            h2.s0_2 measurePolicy = (h2.s0_2)remembered;
            int keyHash = Long.hashCode($composer.T);
            androidx.compose.runtime.n1_2 locals = $composer.m();
            k1.q_2 modifier = k1.a_2.c($composer, k1.n_2.a);
            j2.h_2.W.getClass();
            j2.f_2 factory = j2.g.b;
            // Each node opened here must be closed by q(true) after its content, or the nesting
            // breaks.
            $composer.g0();
            if ($composer.S) {
               $composer.l(factory);
            } else {
               $composer.q0();
            }

            androidx.compose.runtime.s_2.P($composer, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P($composer, j2.g.e, locals);
            Integer keyHashValue = keyHash;
            androidx.compose.runtime.s_2.P($composer, j2.g.g, keyHashValue);
            androidx.compose.runtime.s_2.L($composer, j2.g.h);
            androidx.compose.runtime.s_2.P($composer, j2.g.d, modifier);
            content.f(text.subSequence(start, end).s, $composer, 0);
            $composer.q(true);
         }
      } else {
         $composer.X();
      }

      androidx.compose.runtime.t1_2 scope = $composer.u();
      if (scope != null) {
         // The restart keeps the caller's original $changed.
         scope.d = new androidx.compose.runtime.t_2(text, items, $changed, 2);
      }

   }

   static {
      od.w_2 empty;
      // Both halves are the same od.w_2.a instance.
      defaultPair = new Pair(empty = od.w_2.a, empty);
   }
}
