/*
 * Supplies the content slot for several containers, with the branch fixed at construction choosing
 * an icon plate box (0), a card column (1) or an animated-visibility column (2 and every other
 * value). Each branch builds a modifier and measure policy, makes one node through ComposerImpl,
 * writes the measure policy, local map, key hash and modifier under j2.g keys, and then invokes
 * content.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.IconPlateSizes;

// Slot lambda shared by several layouts; the branch picks which container wraps the content.
public final class ComposeBranchLambda implements de.o_2 {
   /**
    * Selects the switch case in f: 0, 1 and 2 have their own layouts, and any other value,
    * negatives included, falls to default.
    */
   public final int branch;
   /**
    * Called as invoke(composer, 0) in branches 0, 2 and default but as f(w.w_2.a, composer, 6) in
    * branch 1, so it must support both call shapes.
    */
   public final e1.f_2 content;

   public ComposeBranchLambda(e1.f_2 content, int branch) {
      this.branch = branch;
      this.content = content;
   }

   @Override
   public final Object f(Object receiver, Object composerArg, Object changedArg) {
      switch(this.branch) {
      case 0: {
         w.r_2 boxScope = (w.r_2)receiver;
         Composer composer = (Composer)composerArg;
         int changed = ((Integer)changedArg).intValue();
         ee.l_2.i("$this$McaIconPlate", boxScope);
         // Bits 0 and 4 of changed decide this: for changed = 16, 16 & 17 = 16 and notSkippable is
         // false, while for 17 or 0 it is true.
         boolean notSkippable = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // Skips the body when nothing has changed since the last composition.
         if(composerImpl.U(changed & 1, notSkippable)) {
            // Sizes the box to IconPlateSizes.contentSize, where the card branch pads by 14
            // instead.
            k1.q_2 sizedModifier = w.w1_2.p(k1.n_2.a, IconPlateSizes.contentSize);
            h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.Z, false);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materialized = k1.a_2.c(composer, sizedModifier);
            j2.h_2.W.getClass();
            j2.f_2 factory = j2.g.b;
            composerImpl.g0();
            // Only one of l(factory) and q0 runs, chosen by composerImpl.S; the s_2 writes that
            // follow run in either case.
            if(composerImpl.S) {
               composerImpl.l(factory);
            } else {
               composerImpl.q0();
            }

            // The writes go in the order measure policy, local map, key hash, j2.g.h, modifier,
            // and every branch repeats this order with its own values.
            androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
            androidx.compose.runtime.s_2.P(composer, j2.g.g, Integer.valueOf(keyHash));
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
            // content runs after the node's values are written and before q(true), which every
            // branch calls last.
            this.content.invoke(composer, Integer.valueOf(0));
            composerImpl.q(true);
         } else {
            // Reached when U returns false, and content is not invoked on this path.
            composerImpl.X();
         }
         break;
      }
      case 1: {
         w.w_2 cardScope = (w.w_2)receiver;
         Composer composer = (Composer)composerArg;
         int changed = ((Integer)changedArg).intValue();
         ee.l_2.i("$this$Card", cardScope);
         boolean notSkippable = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if(composerImpl.U(changed & 1, notSkippable)) {
            // Pads by 14 and passes w.i_2.g(8) to the measure policy, where both
            // animated-visibility branches pass w.i_2.g(10).
            k1.q_2 paddedModifier = w.c_2.A(k1.n_2.a, 14);
            w.v_2 measurePolicy = w.u_2.a(w.i_2.g(8), k1.b_2.v0, composer, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materialized = k1.a_2.c(composer, paddedModifier);
            j2.h_2.W.getClass();
            j2.f_2 factory = j2.g.b;
            composerImpl.g0();
            if(composerImpl.S) {
               composerImpl.l(factory);
            } else {
               composerImpl.q0();
            }

            androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
            androidx.compose.runtime.s_2.P(composer, j2.g.g, Integer.valueOf(keyHash));
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
            // Only this branch gives content an explicit receiver, w.w_2.a, and passes 6 rather
            // than 0 as its changed value.
            this.content.f(w.w_2.a, composer, Integer.valueOf(6));
            composerImpl.q(true);
         } else {
            composerImpl.X();
         }
         break;
      }
      case 2: {
         n.a0_2 visibilityScope = (n.a0_2)receiver;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         ee.l_2.i("$this$AnimatedVisibility", visibilityScope);
         w.v_2 measurePolicy = w.u_2.a(w.i_2.g(10), k1.b_2.v0, composer, 6);
         ComposerImpl composerImpl = (ComposerImpl)composer;
         int keyHash = Long.hashCode(composerImpl.T);
         androidx.compose.runtime.n1_2 localMap = composerImpl.m();
         k1.q_2 materialized = k1.a_2.c(composer, k1.n_2.a);
         j2.h_2.W.getClass();
         j2.f_2 factory = j2.g.b;
         composerImpl.g0();
         if(composerImpl.S) {
            composerImpl.l(factory);
         } else {
            composerImpl.q0();
         }

         androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
         androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
         androidx.compose.runtime.s_2.P(composer, j2.g.g, Integer.valueOf(keyHash));
         androidx.compose.runtime.s_2.L(composer, j2.g.h);
         androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
         // The one difference from default is this s0.s_2.f call with fixed arguments, which runs
         // before content.
         s0.s_2.f(null, 0.0F, 0L, composer, 0, 7);
         this.content.invoke(composer, Integer.valueOf(0));
         composerImpl.q(true);
         break;
      }
      default: {
         n.a0_2 visibilityScope = (n.a0_2)receiver;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         ee.l_2.i("$this$AnimatedVisibility", visibilityScope);
         w.v_2 measurePolicy = w.u_2.a(w.i_2.g(10), k1.b_2.v0, composer, 6);
         ComposerImpl composerImpl = (ComposerImpl)composer;
         int keyHash = Long.hashCode(composerImpl.T);
         androidx.compose.runtime.n1_2 localMap = composerImpl.m();
         k1.q_2 materialized = k1.a_2.c(composer, k1.n_2.a);
         j2.h_2.W.getClass();
         j2.f_2 factory = j2.g.b;
         composerImpl.g0();
         if(composerImpl.S) {
            composerImpl.l(factory);
         } else {
            composerImpl.q0();
         }

         androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
         androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
         androidx.compose.runtime.s_2.P(composer, j2.g.g, Integer.valueOf(keyHash));
         androidx.compose.runtime.s_2.L(composer, j2.g.h);
         androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
         // Identical to branch 2 apart from the missing s0.s_2.f call.
         this.content.invoke(composer, Integer.valueOf(0));
         composerImpl.q(true);
         break;
      }
      }

      return nd.a0_2.a;
   }
}
