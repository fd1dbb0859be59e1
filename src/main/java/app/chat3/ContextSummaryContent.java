/*
 * Composes one of six bodies, chosen by the integer variant fixed at construction, from three
 * captured objects whose required runtime types change per variant. invoke casts its first
 * argument to a Compose Composer (and ComposerImpl) and its second to a Number holding change
 * flags, then runs one switch branch; values other than 0 to 5 fall to the default branch. Each
 * branch calls impl.U with the low flag bit and a derived boolean. On true it opens one or more
 * nested layout nodes with a repeated sequence of setter calls and emits child content; on false
 * it only calls impl.X. Every path returns the value read from nd.a0_2.a.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.List;

/**
 * A caller must pair each variant with captured objects of the exact types that branch casts to,
 * or invoke throws ClassCastException at the cast.
 */
public final class ContextSummaryContent implements app.callbacks.BinaryFunction {
   /**
    * Selects the branch in invoke: 0 to 5 pick their own cases, and every other int, negative ones
    * included, runs the default case.
    */
   public final int variant;
   /**
    * What first, second and third must be depends on variant: for variant 0 first is a
    * ChatSourceReference and the other two are Strings, for variant 3 first is itself a k1.q_2,
    * and for variant 4 first and second are only compared with null.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public ContextSummaryContent(Object first, Object second, Object third, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * changedArg must be a Number and composerArg a ComposerImpl, since every branch casts both.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      // Read once before the switch: scope goes to the content callbacks in variants 1 and 3,
      // modifier is the base that variants 0, 1, 2 and 5 build their modifiers from, and unit is
      // the return value.
      w.w_2 scope = w.w_2.a;
      k1.q_2 modifier = k1.n_2.a;
      nd.a0_2 unit = nd.a0_2.a;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;

      // Each variant composes a different body from the captured arguments.
      switch(variant) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // (changed & 3) != 2 is false only when the two low bits are exactly 1 then 0: changed
            // = 6 gives 6 & 3 = 2, so false, while 7 gives 3 and 4 gives 0, both true. This value
            // and changed & 1 decide through impl.U whether the branch builds content or only
            // calls impl.X, and every branch uses the same test.
            boolean shouldCompose = (changed & 3) != 2;
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composer;
            j2.c2_2 applier = impl.a;
            if(impl.U(changed & 1, shouldCompose)) {
               k1.q_2 paddedModifier = w.c_2.B(modifier, 12, 10);
               float spacing = 6;
               w.g arrangement = w.i_2.g(spacing);
               // Variant 0 casts first to ChatSourceReference and second and third to String;
               // second becomes the label and third the badge text.
               app.inference.ChatSourceReference source = (app.inference.ChatSourceReference)first;
               String label = (String)second;
               String badgeText = (String)third;
               w.v_2 columnPolicy = w.u_2.a(arrangement, k1.b_2.v0, composer, 6);
               // Long.hashCode folds the 64-bit impl.T into an int by XORing its upper and lower
               // 32 bits, so T = 0x100000002 gives 1 ^ 2 = 3; the other variants take their key
               // from androidx.compose.runtime.s_2.u instead.
               int keyHash = Long.hashCode(impl.T);
               androidx.compose.runtime.n1_2 localMap = impl.m();
               k1.q_2 materialized = k1.a_2.c(composer, paddedModifier);
               j2.h_2.W.getClass();
               j2.f_2 nodeFactory = j2.g.b;
               // impl.S decides whether nodeFactory is passed to impl.l or impl.q0 is called
               // without it; every node opened in this method starts with this impl.g0 call and
               // branch.
               impl.g0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.q0();
               }

               // After the node opens, its setters run in a fixed order: measure policy, local
               // map, key hash, node update, then modifier; the row below repeats this order with
               // its own values.
               j2.e_2 setMeasurePolicy = j2.g.f;
               androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
               j2.e_2 setLocalMap = j2.g.e;
               androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
               Integer keyHashValue = keyHash;
               j2.e_2 setKeyHash = j2.g.g;
               androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
               j2.d_2 nodeUpdate = j2.g.h;
               androidx.compose.runtime.s_2.L(composer, nodeUpdate);
               j2.e_2 setModifier = j2.g.d;
               androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
               // The row is built from the base modifier with 1.0F, not from paddedModifier, so
               // the values 12 and 10 reach only the outer column's modifier.
               k1.q_2 rowModifier = w.w1_2.e(modifier, 1.0F);
               k1.h_2 verticalAlignment = k1.b_2.t0;
               w.s1_2 rowPolicy = w.r1_2.a(w.i_2.g(spacing), verticalAlignment, composer, 54);
               int rowKeyHash = Long.hashCode(impl.T);
               androidx.compose.runtime.n1_2 rowLocalMap = impl.m();
               k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
               impl.g0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.q0();
               }

               androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
               androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocalMap);
               s.z_2.u(rowKeyHash, composer, setKeyHash, composer, nodeUpdate);
               androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
               // The badge color comes from AssistantSettingsKt.sectionColor for this source,
               // passed through r1.t_2.b with the factor 0.14F; the meta line below uses the same
               // helper with 0.78F.
               long badgeColor = r1.t_2.b(0.14F, AssistantSettingsKt.sectionColor(source, composer));
               // The badge body is a ContentLambda of variant 2 capturing source and badgeText,
               // passed under the fixed int 1354281441.
               s0.r9_2.a(null, b0.e_2.a, badgeColor, 0L, 0.0F, 0.0F, null, e1.l_2.d(1354281441, new app.util.ContentLambda(2, source, badgeText), composer), composer, 12582912, 121);
               // With the constant weight 1.0F this condition is never true, so the message call
               // is not reached.
               if(!(1.0F > 0.0)) {
                  x.a_2.a("invalid weight; must be greater than zero");
               }

               w.c1_2 weight = new w.c1_2(1.0F, true);
               androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
               // Label and snippet share typography slot o and color slot s, while the title uses
               // slot n and color q, so restyling one group leaves the other as it is.
               u2.m0_2 labelStyle = ((s0.mb_2)impl.k(localTypography)).o;
               androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
               s0.xa_2.b(label, weight, ((s0.z0_2)impl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110584);
               // The badge and label are emitted before this call and the title, snippet and meta
               // lines after it; the last impl.q(true) of the branch matches the outer column, so
               // the two calls must keep this order.
               impl.q(true);
               String title = source.title;
               // Fall back to the secondary title when the main one is blank.
               String displayTitle = ah.q_2.J0(title) ? source.url : title;
               u2.m0_2 titleStyle = ((s0.mb_2)impl.k(localTypography)).n;
               s0.xa_2.b(displayTitle, null, ((s0.z0_2)impl.k(localColors)).q, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586);
               // The snippet and the meta line each take one of two paths with distinct int keys
               // to impl.d0, both ending in impl.q(false), so the paths differ only in whether the
               // text call runs.
               if(!ah.q_2.J0(source.snippet)) {
                  impl.d0(-1987204129);
                  String detail = source.snippet;
                  u2.m0_2 detailStyle = ((s0.mb_2)impl.k(localTypography)).o;
                  s0.xa_2.b(detail, null, ((s0.z0_2)impl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, detailStyle, composer, 0, 24960, 110586);
                  impl.q(false);
               } else {
                  impl.d0(-1986837182);
                  impl.q(false);
               }

               // The meta line starts from the host label and the text from
               // describeSourceCategory, keeping only entries for which ah.q_2.J0 is false; if
               // both fail that test, nonBlank is empty.
               Iterable parts = ad.n0_2.P(new String[]{source.hostLabel, AssistantSettingsKt.describeSourceCategory(source)});
               ArrayList nonBlank = new ArrayList<>();
               for(Object part : parts) {
                  if(!ah.q_2.J0((String)part)) {
                     nonBlank.add(part);
                  }
               }

               String metaLine = od.p_2.T0(od.p_2.H0(nonBlank), " \u00b7 ", null, null, null, 62);
               // The kept entries, passed through od.p_2.H0 and joined by od.p_2.T0 with a middle
               // dot between two spaces, are drawn only when the result also passes the ah.q_2.J0
               // test.
               if(!ah.q_2.J0(metaLine)) {
                  impl.d0(-1986501235);
                  u2.m0_2 metaStyle = ((s0.mb_2)impl.k(s0.nb_2.a)).o;
                  s0.xa_2.b(metaLine, null, r1.t_2.b(0.78F, ((s0.z0_2)impl.k(s0.a1_2.a)).s), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, metaStyle, composer, 0, 24960, 110586);
                  impl.q(false);
               } else {
                  impl.d0(-1986116990);
                  impl.q(false);
               }

               impl.q(true);
            } else {
               // When impl.U returns false no node of this branch is built, and each branch ends
               // this same way.
               impl.X();
            }
            break;
         }
         case 1: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            boolean shouldCompose = (changed & 3) != 2;
            int skipBit = changed & 1;
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composer;
            j2.c2_2 applier = impl.a;
            if(impl.U(skipBit, shouldCompose)) {
               w.e_2 arrangement = w.i_2.g;
               // Variant 1 expects first and third to be e1.f_2 and second to be de.n_2: first is
               // emitted in a weighted box, while second and third go together into a trailing box
               // further down.
               e1.f_2 content = (e1.f_2)first;
               de.n_2 innerContent = (de.n_2)second;
               e1.f_2 trailingContent = (e1.f_2)third;
               w.v_2 columnPolicy = w.u_2.a(arrangement, k1.b_2.v0, composer, 6);
               int keyHash = androidx.compose.runtime.s_2.u(composer);
               androidx.compose.runtime.n1_2 localMap = impl.m();
               k1.q_2 materialized = k1.a_2.c(composer, modifier);
               j2.h_2.W.getClass();
               j2.f_2 nodeFactory = j2.g.b;
               impl.g0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.q0();
               }

               j2.e_2 setMeasurePolicy = j2.g.f;
               androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
               j2.e_2 setLocalMap = j2.g.e;
               androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
               j2.e_2 setKeyHash = j2.g.g;
               // Unlike variant 0, the key hash is written only when impl.S is set or
               // ee.l_2.e(impl.R(), keyHash) is false; every node in variants 1 and up repeats
               // this test with its own key.
               if(impl.S || !ee.l_2.e(impl.R(), keyHash)) {
                  s.z_2.v(keyHash, impl, keyHash, setKeyHash);
               }

               j2.e_2 setModifier = j2.g.d;
               androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
               // scope.getClass() throws NullPointerException here if w.w_2.a is null, before
               // scope reaches content.f.
               scope.getClass();
               if(!(1.0F > 0.0)) {
                  x.a_2.a("invalid weight; must be greater than zero");
               }

               w.c1_2 weight = new w.c1_2(1.0F, false);
               modifier.e(weight);
               k1.i_2 topStart = k1.b_2.a;
               h2.s0_2 boxPolicy = w.o_2.d(topStart, false);
               int boxKeyHash = androidx.compose.runtime.s_2.u(composer);
               androidx.compose.runtime.n1_2 boxLocalMap = impl.m();
               k1.q_2 boxMaterialized = k1.a_2.c(composer, weight);
               impl.g0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.q0();
               }

               androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, boxPolicy);
               androidx.compose.runtime.s_2.P(composer, setLocalMap, boxLocalMap);
               if(impl.S || !ee.l_2.e(impl.R(), boxKeyHash)) {
                  s.z_2.v(boxKeyHash, impl, boxKeyHash, setKeyHash);
               }

               androidx.compose.runtime.s_2.P(composer, setModifier, boxMaterialized);
               content.f(scope, composer, 6);
               impl.q(true);
               k1.g horizontalAlignment = k1.b_2.x0;
               w.n0_2 alignElement = new w.n0_2(horizontalAlignment);
               modifier.e(alignElement);
               k1.q_2 trailingModifier = w.c_2.z(alignElement, s0.v1_2.a);
               h2.s0_2 trailingPolicy = w.o_2.d(topStart, false);
               int trailingKeyHash = androidx.compose.runtime.s_2.u(composer);
               androidx.compose.runtime.n1_2 trailingLocalMap = impl.m();
               k1.q_2 trailingMaterialized = k1.a_2.c(composer, trailingModifier);
               impl.g0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.q0();
               }

               androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, trailingPolicy);
               androidx.compose.runtime.s_2.P(composer, setLocalMap, trailingLocalMap);
               if(impl.S || !ee.l_2.e(impl.R(), trailingKeyHash)) {
                  s.z_2.v(trailingKeyHash, impl, trailingKeyHash, setKeyHash);
               }

               androidx.compose.runtime.s_2.P(composer, setModifier, trailingMaterialized);
               // second and third are captured together in an s0.g with the int 3 and passed under
               // the key -1103927529, along with two values read through s0.a1_2.e and s0.nb_2.a
               // from u0.o_2.
               t0.i_2.c(s0.a1_2.e(u0.o_2.a, composer), s0.nb_2.a(u0.o_2.b, composer), e1.l_2.d(-1103927529, new s0.g(innerContent, trailingContent, 3), composer), composer, 384);
               // One of these two calls matches the trailing box and the other the outer column;
               // the weighted box was matched right after first was emitted.
               impl.q(true);
               impl.q(true);
            } else {
               impl.X();
            }
            break;
         }
         case 2: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Variant 2 builds no node of its own: it passes c(), b() and a() of the s0.z2_2 in
            // first, second as s0.w1_2, the base modifier combined with s0.y2_2.c, and field c of
            // third to one call. This cast of first runs before the guard, so a wrong type fails
            // even when impl.U would return false.
            s0.z2_2 config = (s0.z2_2)first;
            boolean shouldCompose = (changed & 3) != 2;
            int skipBit = changed & 1;
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composer;
            if(impl.U(skipBit, shouldCompose)) {
               s0.o2_2.a.b(config.c(), config.b(), config.a(), (s0.w1_2)second, w.c_2.z(modifier, s0.y2_2.c), ((s0.q1_2)third).c, composer, 1597440);
            } else {
               impl.X();
            }
            break;
         }
         case 3: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            boolean shouldCompose = (changed & 3) != 2;
            int skipBit = changed & 1;
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composer;
            if(impl.U(skipBit, shouldCompose)) {
               // Variant 3 uses first, a k1.q_2, as its base in place of modifier: it is combined
               // with s0.p4_2.d and 1, wrapped by w.c_2.I, then passed to q.n_2.z with second cast
               // to q.x1_2, false and 14.
               k1.q_2 heightModifier = w.c_2.C((k1.q_2)first, 0.0F, s0.p4_2.d, 1);
               w.y0_2 intrinsicSize = w.y0_2.Min;
               k1.q_2 scrollModifier = q.n_2.z(w.c_2.I(heightModifier), (q.x1_2)second, false, 14);
               e1.f_2 content = (e1.f_2)third;
               w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
               int keyHash = androidx.compose.runtime.s_2.u(composer);
               androidx.compose.runtime.n1_2 localMap = impl.m();
               k1.q_2 materialized = k1.a_2.c(composer, scrollModifier);
               j2.h_2.W.getClass();
               j2.f_2 nodeFactory = j2.g.b;
               impl.g0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.q0();
               }

               androidx.compose.runtime.s_2.P(composer, j2.g.f, columnPolicy);
               androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
               j2.e_2 setKeyHash = j2.g.g;
               if(impl.S || !ee.l_2.e(impl.R(), keyHash)) {
                  s.z_2.v(keyHash, impl, keyHash, setKeyHash);
               }

               androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
               // third, cast to e1.f_2 above, is emitted inside this column with scope and flag 6.
               content.f(scope, composer, 6);
               impl.q(true);
            } else {
               impl.X();
            }
            break;
         }
         case 4: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            boolean shouldCompose = (changed & 3) != 2;
            int skipBit = changed & 1;
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composer;
            if(impl.U(skipBit, shouldCompose)) {
               // Horizontal padding only on the sides that have leading/trailing content.
               k1.q_2 paddedModifier = w.c_2.E(w.t1_2.a(1.0F), first != null ? s0.p4_2.c : 0, 0.0F, second != null ? s0.p4_2.c : 0, 0.0F, 10);
               // first and second are only compared with null and never cast, so they may be of
               // any type; with both null both side values are 0, and third must be a de.n_2.
               de.n_2 content = (de.n_2)third;
               h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
               int keyHash = androidx.compose.runtime.s_2.u(composer);
               androidx.compose.runtime.n1_2 localMap = impl.m();
               k1.q_2 materialized = k1.a_2.c(composer, paddedModifier);
               j2.h_2.W.getClass();
               j2.f_2 nodeFactory = j2.g.b;
               impl.g0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.q0();
               }

               androidx.compose.runtime.s_2.P(composer, j2.g.f, boxPolicy);
               androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
               j2.e_2 setKeyHash = j2.g.g;
               if(impl.S || !ee.l_2.e(impl.R(), keyHash)) {
                  s.z_2.v(keyHash, impl, keyHash, setKeyHash);
               }

               androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
               // No separate impl.q(true) appears in this branch; content, composer, impl and true
               // all go to s.z_2.w in one call after the modifier is set.
               s.z_2.w(0, content, composer, impl, true);
            } else {
               impl.X();
            }
            break;
         }
         case 5: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            boolean shouldCompose = (changed & 3) != 2;
            int skipBit = changed & 1;
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composer;
            if(impl.U(skipBit, shouldCompose)) {
               // animationSpec is computed on every call but reaches s0.ia_2 only when the state
               // is first created, so a later change to it does not replace layoutState.
               o.q0 animationSpec = s0.s_2.v(u0.e0_2.DefaultSpatial, composer);
               // Each of the three impl.R() reads below is compared by identity with the sentinel
               // from androidx.compose.runtime.l_2.a. Only on a match is a new object built and
               // handed to impl.n0; otherwise the earlier object is cast and reused, so the casts
               // to s0.ia_2, h2.x0_2 and h2.s0_2 rely on these three reads keeping their order.
               Object rememberedState = impl.R();
               androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
               if(rememberedState == empty) {
                  rememberedState = new s0.ia_2(animationSpec);
                  impl.n0(rememberedState);
               }

               s0.ia_2 layoutState = (s0.ia_2)rememberedState;
               k1.q_2 fillModifier = w.w1_2.e(modifier, 1.0F);
               // The layout gets three child contents in this order: first as e1.f_2, second as
               // de.n_2, and a ContentLambda of variant 7 capturing third as de.o_2 together with
               // layoutState.
               List contents = ad.n0_2.P(new de.n_2[]{(e1.f_2)first, (de.n_2)second, e1.l_2.d(-1333331860, new app.util.ContentLambda(7, (de.o_2)third, layoutState), composer)});
               Object rememberedPolicy = impl.R();
               if(rememberedPolicy == empty) {
                  rememberedPolicy = new s0.ha_2(layoutState);
                  impl.n0(rememberedPolicy);
               }

               h2.x0_2 multiPolicy = (h2.x0_2)rememberedPolicy;
               // The list is wrapped in h2.b0_2 with 0 and then in e1.f_2 with the key 1271844412,
               // and that content is invoked directly with flag 0 once the node's setters have
               // run.
               h2.b0_2 combined = new h2.b0_2(contents, 0);
               e1.f_2 combinedContent = new e1.f_2(combined, true, 1271844412);
               Object rememberedMeasure = impl.R();
               if(rememberedMeasure == empty) {
                  rememberedMeasure = new h2.y0_2(multiPolicy);
                  impl.n0(rememberedMeasure);
               }

               h2.s0_2 measurePolicy = (h2.s0_2)rememberedMeasure;
               int keyHash = androidx.compose.runtime.s_2.u(composer);
               androidx.compose.runtime.n1_2 localMap = impl.m();
               k1.q_2 materialized = k1.a_2.c(composer, fillModifier);
               j2.h_2.W.getClass();
               j2.f_2 nodeFactory = j2.g.b;
               impl.g0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.q0();
               }

               androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
               androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
               j2.e_2 setKeyHash = j2.g.g;
               if(impl.S || !ee.l_2.e(impl.R(), keyHash)) {
                  s.z_2.v(keyHash, impl, keyHash, setKeyHash);
               }

               androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
               combinedContent.invoke(composer, 0);
               impl.q(true);
            } else {
               impl.X();
            }
            break;
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            boolean shouldCompose = (changed & 3) != 2;
            int skipBit = changed & 1;
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composer;
            if(impl.U(skipBit, shouldCompose)) {
               // Every variant outside 0 to 5 lands here: first must be an o.h1_2, wrapped in
               // h0.l_2 with 3 and then in k1.l_2 to form the box's only modifier, so the base
               // modifier is not used.
               o.h1_2 transition = (o.h1_2)first;
               h0.l_2 layerBlock = new h0.l_2(transition, 3);
               k1.l_2 layerModifier = new k1.l_2(layerBlock);
               e1.f_2 content = (e1.f_2)second;
               s0.gb_2 contentScope = (s0.gb_2)third;
               h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
               int keyHash = androidx.compose.runtime.s_2.u(composer);
               androidx.compose.runtime.n1_2 localMap = impl.m();
               k1.q_2 materialized = k1.a_2.c(composer, layerModifier);
               j2.h_2.W.getClass();
               j2.f_2 nodeFactory = j2.g.b;
               impl.g0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.q0();
               }

               androidx.compose.runtime.s_2.P(composer, j2.g.f, boxPolicy);
               androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
               j2.e_2 setKeyHash = j2.g.g;
               if(impl.S || !ee.l_2.e(impl.R(), keyHash)) {
                  s.z_2.v(keyHash, impl, keyHash, setKeyHash);
               }

               androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
               // second, cast to e1.f_2, is invoked with third cast to s0.gb_2 in the argument
               // position where variants 1 and 3 pass scope.
               content.f(contentScope, composer, 6);
               impl.q(true);
            } else {
               impl.X();
            }
            break;
         }
      }

      return unit;
   }
}
