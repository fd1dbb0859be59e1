package app.ui;

/**
 * Shared panel defaults and two composables. DefaultCorner is derived from DefaultSize, so change
 * the size, not the corner.
 */
public abstract class PanelDefaults {
   public static final float DefaultSize;
   public static final float DefaultCorner;

   public static final void PanelContent(n0.p_2 title, k1.q_2 modifier, long contentColor, androidx.compose.runtime.m_2 $composer, int $changed) {
      androidx.compose.runtime.l0_2 $composer$iv = (androidx.compose.runtime.l0_2)$composer;
      $composer$iv.e0(1776202187);
      int $dirty$iv;
      int $changed$iv = $changed | ($composer$iv.g(title) ? 4 : 2);
      int $titleChanged$iv = 1;
      $changed$iv |= ($composer$iv.g(modifier) ? 32 : 16);
      // Bit 128 is always set, so the check below skips the body only when bit 1 is clear and the
      // title and modifier slots read 2 and 16.
      $changed$iv |= 128;
      if ($composer$iv.U($changed$iv & 1, ($changed$iv & 147) != 146)) {
         $composer$iv.Z();
         if (($changed & 1) != 0 && !$composer$iv.C()) {
            $composer$iv.X();
            // Clearing bits 896 (128+256+512) drops the contentColor flags before the value is
            // used.
            $dirty$iv = $changed$iv & -897;
         } else {
            $dirty$iv = $changed$iv & -897;
            // In this branch the caller's contentColor is always replaced by this fixed value.
            contentColor = 9205357640488583168L;
         }

         $composer$iv.r();
         $changed$iv = $dirty$iv & 14;
         // The remembered block is rebuilt only when the title slot reads 4.
         int $invalid$iv = $changed$iv != 4 ? 0 : $titleChanged$iv;
         // Remembered block, recreated when the title changes.
         Object rememberedBlock = $composer$iv.R();
         if ($invalid$iv != 0 || rememberedBlock == androidx.compose.runtime.l_2.a) {
            rememberedBlock = new aa.a1_2(title, 12);
            $composer$iv.n0(rememberedBlock);
         }
         k1.q_2 modifierx = r2.q_2.b(modifier, false, (de.k_2)rememberedBlock);
         n0.a1_2.b(title, k1.b_2.s, e1.l_2.d(-1653527038, new PanelContentBody(contentColor, modifierx), $composer$iv), $composer$iv, $changed$iv | 432);
      } else {
         $composer$iv.X();
      }

      androidx.compose.runtime.t1_2 scope = $composer$iv.u();
      if (scope != null) {
         // The restart passes the caller's original $changed, not the dirty value.
         scope.d = new PanelContentRestart(title, modifier, contentColor, $changed, 0);
      }

   }

   public static final void Backdrop(k1.q_2 modifier, androidx.compose.runtime.m_2 $composer, int $changed, int $default) {
      androidx.compose.runtime.l0_2 $composer$iv = (androidx.compose.runtime.l0_2)$composer;
      $composer$iv.e0(694251107);
      int $dirty$iv = $default & 1;
      int $dirty$iv$iv;
      // Bit 1 of $default means the modifier was omitted. ORing in 6 stops that slot from being
      // compared.
      if ($dirty$iv != 0) {
         $dirty$iv$iv = $changed | 6;
      } else {
         $dirty$iv$iv = $changed | ($composer$iv.g(modifier) ? 4 : 2);
      }

      if ($composer$iv.U($dirty$iv$iv & 1, ($dirty$iv$iv & 3) != 2)) {
         if ($dirty$iv != 0) {
            // The substituted modifier is the one the restart captures below.
            modifier = k1.n_2.a;
         }

         k1.q_2 sizedModifier = w.w1_2.q(modifier, DefaultCorner, DefaultSize);
         long color = ((n0.u1_2)$composer$iv.k(n0.v1_2.a)).a;
         w.c_2.g($composer$iv, o1.h_2.e(sizedModifier, new androidx.compose.runtime.b_2(1, color)));
      } else {
         $composer$iv.X();
      }

      androidx.compose.runtime.t1_2 scope = $composer$iv.u();
      if (scope != null) {
         scope.d = new BackdropRestart(modifier, $changed, $default);
      }

   }

   static {
      DefaultSize = (float)25;
      // With a size of 25 this gives 50 / 2.4142137, about 20.71.
      DefaultCorner = DefaultSize * (float)2 / (float)2.4142137;
   }
}
