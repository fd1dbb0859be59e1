/*
 * Seventeen composable bodies (kinds 0 to 15 and a default) are dispatched on a stored kind, and
 * each reads two captured values plus the three call arguments. In most kinds those arguments are
 * the scope, the composer and the changed flags. Kind 2 comes from the two-argument constructor
 * and every other kind from the three-argument one. f casts both captures and the arguments to the
 * types that kind expects, so mismatched captures fail with ClassCastException. Most kinds gate
 * their body on composerImpl.U and fall to composerImpl.X otherwise, kinds 0 and 8 emit without
 * that gate, and kind 15 only updates two states.
 */
package app.chat3;

import java.util.List;

/**
 * Implements the three-argument f of de.o_2. The three fields are final and set only in the
 * constructors, and only the switch in f interprets the pair of captures.
 */
public final class ComposeLambda2 implements de.o_2 {
   /**
    * Selects the branch in f. Values 0 to 15 have their own cases, and any other value reaches the
    * video-port label in default.
    */
   public final int kind;
   /**
    * First captured value, whose type depends on kind: for example a ChatWebSearchTrace for kind
    * 0, the compose content for kind 2, or a ModelHubUiState for kind 6.
    */
   public final Object firstCapture;
   /**
    * Second captured value, cast per kind like firstCapture: for example the rerun callback for
    * kind 0 or the invocation for kind 2.
    */
   public final Object secondCapture;

   /**
    * Fixes kind to 2 and stores invocation as secondCapture and composeContent as firstCapture.
    * This matches the casts in case 2 of f, so swapping the assignments would make those casts
    * fail.
    */
   public ComposeLambda2(de.k_2 invocation, r.c_2 composeContent) {
      super();
      this.kind = 2;
      this.secondCapture = invocation;
      this.firstCapture = composeContent;
   }

   /**
    * General constructor for every kind. The caller must pass captures whose runtime types match
    * the casts that kind performs in f, in first/second order.
    */
   public ComposeLambda2(int kind, Object firstCapture, Object secondCapture) {
      super();
      this.kind = kind;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
   }

   // One composable body per kind; the captures' types depend on the kind.
   @Override
   public final Object f(Object p1, Object p2, Object p3) {
      int kind = this.kind;
      // Default model label. Case 12 uses it when there is no model path. Case 14 keeps it unless
      // the model is loaded or a path exists that fails the J0 test.
      String modelLabel = "\u672a\u52a0\u8f7d";
      // Only case 13 sets this, to the GPU source passed through s.z_2.j. A null value becomes an
      // empty string in that case's second text line.
      String gpuSuffix = null;
      k1.n_2 modifier = k1.n_2.a;
      // Sentinel compared with the value composerImpl.R() returns. In several cases a lambda or
      // object is built and handed to n0 only when R returns this value or a tracked input has
      // changed.
      androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
      nd.a0_2 result = nd.a0_2.a;
      Object second = this.secondCapture;
      Object first = this.firstCapture;
      // Always false, so each `cond ? true : fallback` below reduces to cond.
      boolean fallback = false;
      switch (kind) {
         case 0: {
            // Kind 0 builds a column of trace sections for a web search. It calls no U gate, so
            // its body runs each time f is called with this kind.
            app.inference.ChatWebSearchTrace webSearchTrace = (app.inference.ChatWebSearchTrace) first;
            de.k_2 onRerun = (de.k_2) second;
            n.a0_2 animatedVisibilityScope = (n.a0_2) p1;
            androidx.compose.runtime.m_2 restartGroup = (androidx.compose.runtime.m_2) p2;
            ((Integer) p3).getClass();
            ee.l_2.i("$this$AnimatedVisibility", animatedVisibilityScope);
            // Column with spacing 8 and k1.b_2.v0 alignment. The block below repeats the emission
            // sequence used before every inlined layout in this class.
            w.v_2 columnPolicy = w.u_2.a(w.i_2.g(8), k1.b_2.v0, restartGroup, 6);
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) restartGroup;
            int hash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 completed = composerImpl.m();
            k1.q_2 materializedAnimatedVisibility = k1.a_2.c(restartGroup, modifier);
            j2.h_2.W.getClass();
            j2.f_2 constructor = j2.g.b;
            composerImpl.g0();
            // S decides whether l(constructor) or q0() runs before the j2.g setters, and the same
            // branch precedes each layout emitted in this class.
            if (composerImpl.S) {
               composerImpl.l(constructor);
            } else {
               composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            // The setters run in a fixed order: measure policy, the completed locals, the hash
            // followed by L with applyHash, and finally the materialized modifier. Kinds 0, 1, 8
            // and 11 all keep this order.
            androidx.compose.runtime.s_2.P(restartGroup, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(restartGroup, setLocalMap, completed);
            Integer hashRef = hash;
            j2.e_2 setHash = j2.g.g;
            androidx.compose.runtime.s_2.P(restartGroup, setHash, hashRef);
            j2.d_2 applyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(restartGroup, applyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(restartGroup, setModifier, materializedAnimatedVisibility);
            // The rerun row appears only when the J0 test on query fails and the trace is not
            // running. The other branch uses a different d0 key and calls q(false) at once, so
            // both shapes keep a matched pair.
            if (!ah.q_2.J0(webSearchTrace.query) && !webSearchTrace.running) {
               composerImpl.d0(-1812917026);
               k1.q_2 rowModifier = w.w1_2.e(modifier, 1.0F);
               w.s1_2 measurePolicy = w.r1_2.a(w.i_2.b, k1.b_2.t0, restartGroup, 54);
               int rowHash = Long.hashCode(composerImpl.T);
               androidx.compose.runtime.n1_2 rowCompleted = composerImpl.m();
               k1.q_2 materializedRow = k1.a_2.c(restartGroup, rowModifier);
               composerImpl.g0();
               if (composerImpl.S) {
                  composerImpl.l(constructor);
               } else {
                  composerImpl.q0();
               }
               androidx.compose.runtime.s_2.P(restartGroup, setMeasurePolicy, measurePolicy);
               androidx.compose.runtime.s_2.P(restartGroup, setLocalMap, rowCompleted);
               // s.z_2.u receives the row hash, setHash and applyHash together, where the column
               // above made separate P and L calls for the same two steps.
               s.z_2.u(rowHash, restartGroup, setHash, restartGroup, applyHash);
               androidx.compose.runtime.s_2.P(restartGroup, setModifier, materializedRow);
               app.feedback.ui.ButtonVariant variant = app.feedback.ui.ButtonVariant.Text;
               // The click lambda is rebuilt when either onRerun or webSearchTrace changed, or
               // when nothing is stored yet. ActionLambda kind 14 therefore captures the current
               // pair.
               boolean changed = composerImpl.g(onRerun) | composerImpl.g(webSearchTrace);
               Object onClick = composerImpl.R();
               if (changed || onClick == empty) {
                  onClick = new app.agent.ui2.ActionLambda(14, onRerun, webSearchTrace);
                  composerImpl.n0(onClick);
               }
               app.feedback.ui.ContentRendererKt.McaButton((de.a_2) onClick, null, variant, null, false, false, 0L, 0L, null, null, null, false, false,
                       null, null, null, 0L, ComposableSingletons.traceActionContent, restartGroup, 384, 100663296, 262138);
               // The q(true) pairs with the row's g0 and the q(false) with d0(-1812917026).
               composerImpl.q(true);
               composerImpl.q(false);
            } else {
               composerImpl.d0(-1812106903);
               composerImpl.q(false);
            }
            // Five sections follow. Each gets a list built from trace fields through od.p_2 calls
            // with its own count: 6, 4, 5, 5 and 6. Searched queries are merged with directUrls,
            // and uncertainties with openQuestions, before that step.
            TraceSectionsKt.TraceSection("\u68c0\u7d22\u76ee\u6807", od.p_2.p1(od.p_2.H0(od.p_2.f1(webSearchTrace.searchedQueries, webSearchTrace.directUrls)), 6), false, restartGroup, 6,
                    4);
            TraceSectionsKt.TraceSection("\u89e6\u53d1\u4f9d\u636e", od.p_2.p1(webSearchTrace.triggerReasons, 4), false, restartGroup, 6, 4);
            TraceSectionsKt.TraceSection("\u8bc1\u636e\u5206\u7ec4", od.p_2.p1(webSearchTrace.evidenceGroups, 5), false, restartGroup, 6, 4);
            // Only this section passes true, with the flag pair 390 and 0. The other four pass
            // false with 6 and 4.
            TraceSectionsKt.TraceSection("\u4e0d\u786e\u5b9a\u6027", od.p_2.p1(od.p_2.H0(od.p_2.f1(webSearchTrace.uncertainties, webSearchTrace.openQuestions)), 5), true, restartGroup, 390,
                    0);
            TraceSectionsKt.TraceSection("\u95ed\u73af\u68c0\u67e5", od.p_2.p1(webSearchTrace.closedLoopChecks, 6), false, restartGroup, 6, 4);
            // Pairs with the column's g0 at the start of this case.
            composerImpl.q(true);
            return result;
         }
         case 1: {
            // Kind 1 is a list item with a heading, a fixed help text, and a row holding a name
            // field and a create button. knowledgeName is a state read through getValue.
            final androidx.compose.runtime.e1_2 knowledgeName = (androidx.compose.runtime.e1_2) first;
            de.k_2 createKnowledge = (de.k_2) second;
            y.b_2 itemScope = (y.b_2) p1;
            androidx.compose.runtime.m_2 restartGroup = (androidx.compose.runtime.m_2) p2;
            int changed = (Integer) p3;
            ee.l_2.i("$this$item", itemScope);
            // Example: changed 0x10 masks to 16, so shouldCompose is false and U may skip to X.
            // Changed 0 or 0x11 masks to 0 or 17, giving true. The later cases use the same test.
            boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
            int skipBit = changed & 1;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) restartGroup;
            if (composerImpl.U(skipBit, shouldCompose)) {
               w.c_2.g(restartGroup, w.w1_2.g(modifier, 14));
               androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
               androidx.compose.runtime.l0_2 textComposer = (androidx.compose.runtime.l0_2) restartGroup;
               s0.xa_2.b("\u77e5\u8bc6\u5e93", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                       ((s0.mb_2) textComposer.k(typographyLocal)).h, restartGroup, 6, 0, 131070);
               u2.m0_2 bodyStyle = ((s0.mb_2) textComposer.k(typographyLocal)).l_3;
               s0.xa_2.b("\u5bfc\u5165\u540e\u4f1a\u81ea\u52a8\u9009\u4e2d\u5f53\u524d\u4f1a\u8bdd\u3002\u652f\u6301 TXT\u3001Markdown\u3001JSON\u3001XML\u3001CSV \u548c\u4ee3\u7801\u6587\u672c\uff0c\u6bcf\u4e2a\u6587\u4ef6\u4e0d\u8d85\u8fc7 1 MiB\uff1b\u63d0\u95ee\u65f6\u5e26\u4e0a\u8d44\u6599\u91cc\u7684\u5173\u952e\u8bcd\uff0c\u66f4\u5bb9\u6613\u68c0\u7d22\u5230\u76f8\u5173\u7247\u6bb5\u3002",
                       null, ((s0.z0_2) textComposer.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                       bodyStyle, restartGroup, 6, 0, 131066);
               // Spacing 8 sets both the height of the spacer above the row and the width of the
               // spacer between the field and the button.
               float gap = 8;
               w.c_2.g(restartGroup, w.w1_2.g(modifier, gap));
               k1.h_2 centerVertically = k1.b_2.t0;
               w.s1_2 rowMeasure = w.r1_2.a(w.i_2.a, centerVertically, restartGroup, 48);
               int hash = Long.hashCode(composerImpl.T);
               androidx.compose.runtime.n1_2 completed = composerImpl.m();
               k1.q_2 materializedRow = k1.a_2.c(restartGroup, modifier);
               j2.h_2.W.getClass();
               j2.f_2 constructor = j2.g.b;
               composerImpl.g0();
               if (composerImpl.S) {
                  composerImpl.l(constructor);
               } else {
                  composerImpl.q0();
               }
               androidx.compose.runtime.s_2.P(restartGroup, j2.g.f, rowMeasure);
               androidx.compose.runtime.s_2.P(restartGroup, j2.g.e, completed);
               Integer hashRef = hash;
               androidx.compose.runtime.s_2.P(restartGroup, j2.g.g, hashRef);
               androidx.compose.runtime.s_2.L(restartGroup, j2.g.h);
               androidx.compose.runtime.s_2.P(restartGroup, j2.g.d, materializedRow);
               // The field text is read from the state on each composition. Edits come back
               // through setKnowledgeName, a ValueChangeLambda of kind 12 over the same state.
               String fill = (String) knowledgeName.getValue();
               if (!(1.0F > 0.0)) {
                  x.a_2.a("invalid weight; must be greater than zero");
               }
               w.c1_2 weightModifier = new w.c1_2(1.0F, true);
               boolean nameChanged = composerImpl.g(knowledgeName);
               Object setKnowledgeName = composerImpl.R();
               if (nameChanged || setKnowledgeName == empty) {
                  setKnowledgeName = new ValueChangeLambda(12, knowledgeName);
                  composerImpl.n0(setKnowledgeName);
               }
               s0.p6_2.a(fill, (de.k_2) setKnowledgeName, weightModifier, false, false, null, ComposableSingletons.knowledgeNameLabel, null, null, null, null, false,
                       null, null, null, true, 0, 0, null, null, restartGroup, 1572864, 12582912, 8257464);
               w.c_2.g(restartGroup, w.w1_2.t(modifier, gap));
               // Rebuilt when the state or createKnowledge changed. StateActionHandler kind 7
               // receives both, so a click sees the current name.
               boolean clickChanged = composerImpl.g(knowledgeName) | composerImpl.g(createKnowledge);
               Object onCreate = composerImpl.R();
               if (clickChanged || onCreate == empty) {
                  onCreate = new StateActionHandler(7, createKnowledge, knowledgeName);
                  composerImpl.n0(onCreate);
               }
               // The fourth argument is the negated J0 test on the current name. It is recomputed
               // on every composition that passes U, so it follows each edit.
               app.feedback.ui.ContentRendererKt.McaLabelButton("\u521b\u5efa\u77e5\u8bc6\u5e93", (de.a_2) onCreate, null,
                       !ah.q_2.J0((String) knowledgeName.getValue()), false, 0.0F, app.feedback.ui.IconPlateSizes.regular, 0L, 0L, 0L, 0L, 0L, null,
                       false, false, null, ComposableSingletons.createKnowledgeContent, restartGroup, 6, 1572864, 65460);
               composerImpl.q(true);
            } else {
               // X runs in place of the whole body whenever U returns false.
               composerImpl.X();
            }
            return result;
         }
         case 2: {
            // Kind 2 renders content held in a remembered r.d_2. invocation rebuilds that content
            // on each composition that passes U.
            de.k_2 invocation = (de.k_2) second;
            r.c_2 composeContent = (r.c_2) first;
            w.w_2 cardScope = (w.w_2) p1;
            androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p2;
            int changedCard = (Integer) p3;
            boolean shouldCompose = (changedCard & 0x11) != 16;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
            if (composerImpl.U(changedCard & 1, shouldCompose)) {
               Object remembered = composerImpl.R();
               // The r.d_2 object is created only when nothing is stored and has no key, so it is
               // reused even after invocation changes. Its list a is cleared first, because
               // otherwise the previous pass's entries would stay next to the new ones.
               if (remembered == empty) {
                  remembered = new r.d_2();
                  composerImpl.n0(remembered);
               }
               r.d_2 content = (r.d_2) remembered;
               content.a.clear();
               invocation.c(content);
               // Rendering comes after invocation, so it sees the list as filled in this pass.
               content.a(composeContent, composer, 0);
            } else {
               composerImpl.X();
            }
            return result;
         }
         case 3: {
            // Kind 3 is button text for a web kernel. The label gets a fixed suffix only when the
            // selected-kernel state holds this same instance, compared with ==.
            app.browser2.WebKernel webKernel = (app.browser2.WebKernel) first;
            androidx.compose.runtime.y2_2 videoSelectedKernel = (androidx.compose.runtime.e1_2) second;
            w.t1_2 buttonScope = (w.t1_2) p1;
            androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p2;
            int changed = (Integer) p3;
            ee.l_2.i("$this$McaButton", buttonScope);
            boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
            int skipBit = changed & 1;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
            if (composerImpl.U(skipBit, shouldCompose)) {
               s0.xa_2.b((app.browser2.WebKernel) videoSelectedKernel.getValue() == webKernel ? webKernel.label.concat("\uff08\u5df2\u9009\uff09") : webKernel.label,
                       null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composerImpl.X();
            }
            return result;
         }
         case 4: {
            de.n_2 leadingContent = (de.n_2) first;
            de.o_2 iconContent = (de.o_2) second;
            w.t1_2 rowScope = (w.t1_2) p1;
            androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p2;
            int changed = (Integer) p3;
            ee.l_2.i("<this>", rowScope);
            // When bits 1 and 2 are clear, they are set from g(rowScope): 4 if it returns true,
            // else 2. Example: changed 0 with g false becomes 2, and 2 & 0x13 is 2, not 18, so the
            // body composes. Changed 18 is the skippable case.
            if ((changed & 6) == 0) {
               changed |= ((androidx.compose.runtime.l0_2) composer).g(rowScope) ? 4 : 2;
            }
            boolean shouldCompose = (changed & 0x13) != 18;
            int skipBit = changed & 1;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
            if (composerImpl.U(skipBit, shouldCompose)) {
               // A null leadingContent skips both the leading slot and its spacer of width 8. Each
               // branch has its own d0 key, so both shapes pair with q(false).
               if (leadingContent != null) {
                  composerImpl.d0(-1585960857);
                  leadingContent.invoke(composer, 0);
                  w.c_2.g(composer, w.w1_2.t(modifier, 8));
                  composerImpl.q(false);
               } else {
                  composerImpl.d0(-1585885899);
                  composerImpl.q(false);
               }
               // changed & 0xe forwards bits 1 to 3, including the rowScope bits set above.
               iconContent.f(rowScope, composer, changed & 0xe);
            } else {
               composerImpl.X();
            }
            return result;
         }
         case 5: {
            // Kind 5 shows two chips sharing the Boolean stop state. The first is selected when
            // the value is false and the second when it is true.
            final androidx.compose.runtime.e1_2 stop = (androidx.compose.runtime.e1_2) first;
            app.ui2.ModelHubUiState state = (app.ui2.ModelHubUiState) second;
            w.m0_2 flowRowScope = (w.m0_2) p1;
            androidx.compose.runtime.m_2 restartGroup = (androidx.compose.runtime.m_2) p2;
            int changed = (Integer) p3;
            ee.l_2.i("$this$FlowRow", flowRowScope);
            boolean shouldCompose = (changed & 0x11) != 16;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) restartGroup;
            if (composerImpl.U(changed & 1, shouldCompose)) {
               boolean firstSelected = !(Boolean) stop.getValue();
               boolean firstChanged = composerImpl.g(stop);
               Object onFirst = composerImpl.R();
               // StateLambda kinds 16 and 17 both capture stop. Each is rebuilt only when stop
               // changed or nothing is stored.
               if (firstChanged || onFirst == empty) {
                  onFirst = new app.browser2.StateLambda(16, stop);
                  composerImpl.n0(onFirst);
               }
               // The chip content is a ContentLambda over state with index 0 for this chip and 1
               // for the next. e1.l_2.d wraps it with a fixed key per chip.
               app.feedback.ui.ContentRendererKt.McaChip(firstSelected, (de.a_2) onFirst, e1.l_2.d(272043385, new app.ui2.ContentLambda(state, 0), restartGroup), null, false, null, null,
                       null, false, false, restartGroup, 384, 8184);
               boolean secondSelected = (Boolean) stop.getValue();
               boolean secondChanged = composerImpl.g(stop);
               Object onSecond = composerImpl.R();
               if (secondChanged || onSecond == empty) {
                  onSecond = new app.browser2.StateLambda(17, stop);
                  composerImpl.n0(onSecond);
               }
               app.feedback.ui.ContentRendererKt.McaChip(secondSelected, (de.a_2) onSecond, e1.l_2.d(49082416, new app.ui2.ContentLambda(state, 1), restartGroup), null, false,
                       null, null, null, false, false, restartGroup, 384, 8184);
            } else {
               composerImpl.X();
            }
            return result;
         }
         case 6: {
            app.ui2.ModelHubUiState state2 = (app.ui2.ModelHubUiState) first;
            de.k_2 onContinueModel = (de.k_2) second;
            y.b_2 itemScope = (y.b_2) p1;
            androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p2;
            int changed = (Integer) p3;
            ee.l_2.i("$this$item", itemScope);
            boolean shouldCompose = (changed & 0x11) != 16;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
            if (composerImpl.U(changed & 1, shouldCompose)) {
               app.feedback.ui.ButtonVariant local = app.feedback.ui.ButtonVariant.Primary;
               // Enabled only when not busy and below the limit. For example, maxSelected 3 with 2
               // selected gives true, and with 3 selected gives false.
               boolean enabled = !state2.isBusy && state2.selected.size() < state2.maxSelected;
               k1.q_2 modifier2 = w.w1_2.e(modifier, 1.0F);
               b0.d_2 shape = b0.e_2.b(999);
               boolean callbackChanged = composerImpl.g(onContinueModel);
               Object onClick = composerImpl.R();
               if (callbackChanged || onClick == empty) {
                  // CallbackLambda kind 11 wraps onContinueModel and is rebuilt only when that
                  // callback changes.
                  onClick = new app.maintenance.CallbackLambda(11, onContinueModel);
                  composerImpl.n0(onClick);
               }
               app.feedback.ui.ContentRendererKt.McaButton((de.a_2) onClick, modifier2, local, null, enabled, false, 0L, 0L, null, null, shape, false, false, null, null,
                       null, 0L, app.ui2.DownloadComposables.continueButtonContent, composer, 432, 100663296, 261096);
            } else {
               composerImpl.X();
            }
            return result;
         }
         case 7: {
            final app.ui2.ModelKind selected = (app.ui2.ModelKind) first;
            de.k_2 onSelect = (de.k_2) second;
            w.m0_2 flowRowScope = (w.m0_2) p1;
            androidx.compose.runtime.m_2 restartGroup = (androidx.compose.runtime.m_2) p2;
            int changed = (Integer) p3;
            ee.l_2.i("$this$FlowRow", flowRowScope);
            boolean shouldCompose = (changed & 0x11) != 16;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) restartGroup;
            if (composerImpl.U(changed & 1, shouldCompose)) {
               // Emits one chip per ModelKind in ENTRIES order, all sharing onSelect. The selected
               // flag compares each entry with the captured kind by reference.
               for (app.ui2.ModelKind element : (Iterable<app.ui2.ModelKind>) app.ui2.ModelKind.ENTRIES) {
                  app.ui2.ModelPageContent.ModelKindChip(element, selected == element, onSelect, null, restartGroup, 0, 8);
               }
            } else {
               composerImpl.X();
            }
            return result;
         }
         case 8: {
            // Kind 8 emits a recommended-card column without a U gate. Its texts appear in this
            // order: backend, optional note, title, description.
            app.ui2.RecommendedCardState recommendation = (app.ui2.RecommendedCardState) first;
            app.imageengine.ModelScopeRecommendedModel selectedCardState = (app.imageengine.ModelScopeRecommendedModel) second;
            n.a0_2 animatedVisibilityScope = (n.a0_2) p1;
            androidx.compose.runtime.m_2 restartGroup = (androidx.compose.runtime.m_2) p2;
            ((Integer) p3).getClass();
            ee.l_2.i("$this$AnimatedVisibility", animatedVisibilityScope);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.g(4), k1.b_2.v0, restartGroup, 6);
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) restartGroup;
            int hashOffset = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 completedGroup = composerImpl.m();
            k1.q_2 materializedAnimatedVisibility = k1.a_2.c(restartGroup, modifier);
            j2.h_2.W.getClass();
            j2.f_2 constructor = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
               composerImpl.l(constructor);
            } else {
               composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(restartGroup, j2.g.f, columnPolicy);
            androidx.compose.runtime.s_2.P(restartGroup, j2.g.e, completedGroup);
            Integer hashRef = hashOffset;
            androidx.compose.runtime.s_2.P(restartGroup, j2.g.g, hashRef);
            androidx.compose.runtime.s_2.L(restartGroup, j2.g.h);
            androidx.compose.runtime.s_2.P(restartGroup, j2.g.d, materializedAnimatedVisibility);
            // j9.g.d joins a fixed prefix with recommendation.backend. The backend and note lines
            // use the colour s from s0.a1_2.a, while the title and description lines use none.
            String backendText = j9.g.d("\u540e\u7aef\uff1a", recommendation.backend);
            androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
            u2.m0_2 bodyStyle = ((s0.mb_2) composerImpl.k(typographyLocal)).l_3;
            androidx.compose.runtime.z2_2 colorsLocal = s0.a1_2.a;
            s0.xa_2.b(backendText, null, ((s0.z0_2) composerImpl.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, restartGroup,
                    0, 0, 131066);
            String note = recommendation.note;
            // A null note emits no text. The two branches use keys 1434712019 and 1434712020 so
            // that each pairs d0 with q(false).
            if (note == null) {
               composerImpl.d0(1434712019);
               composerImpl.q(false);
            } else {
               composerImpl.d0(1434712020);
               u2.m0_2 noteStyle = ((s0.mb_2) composerImpl.k(typographyLocal)).o;
               s0.xa_2.b(note, null, ((s0.z0_2) composerImpl.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle,
                       restartGroup, 0, 0, 131066);
               composerImpl.q(false);
            }
            s0.xa_2.b(recommendation.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) composerImpl.k(typographyLocal)).l_3,
                    restartGroup, 0, 0, 131070);
            // The description comes from the second capture, not from recommendation.
            s0.xa_2.b(selectedCardState.description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) composerImpl.k(typographyLocal)).l_3,
                    restartGroup, 0, 0, 131070);
            // Pairs with the column's g0 at the start of this case.
            composerImpl.q(true);
            return result;
         }
         case 9: {
            app.ui2.RecommendationSort sort = (app.ui2.RecommendationSort) first;
            List items = (List) second;
            y.b_2 itemScope = (y.b_2) p1;
            androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p2;
            int changed = (Integer) p3;
            ee.l_2.i("$this$item", itemScope);
            boolean shouldCompose = (changed & 0x11) != 16;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
            if (composerImpl.U(changed & 1, shouldCompose)) {
               // Kind 9 is a summary line. It depends only on the list size and the sort, not on
               // what the items contain.
               int size = items.size();
               qd.a_2 sortEntries = app.ui2.EntriesMappings.entries;
               ee.l_2.i("sort", sort);
               int ordinal = sort.ordinal();
               String prefix;
               String suffix;
               // Ordinals 0, 1 and 2 each choose a fixed prefix and suffix. Any other ordinal
               // throws androidx.media3.exoplayer.q0, so a new sort value needs its own branch
               // here.
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        throw new androidx.media3.exoplayer.q0(false);
                     }
                     prefix = "\u6309\u6700\u4f4e\u5185\u5b58\u4ece\u5c0f\u5230\u5927\u5e73\u94fa\u5bf9\u6bd4 \u00b7 ";
                     suffix = " \u4e2a\u6a21\u578b\uff1b\u672a\u6807\u6ce8\u5185\u5b58\u7684\u6392\u5728\u672b\u5c3e";
                  } else {
                     prefix = "\u6309\u4e0b\u8f7d\u4f53\u79ef\u4ece\u5c0f\u5230\u5927\u5e73\u94fa\u5bf9\u6bd4 \u00b7 ";
                     suffix = " \u4e2a\u6a21\u578b\uff1b\u4f53\u79ef\u672a\u77e5\u7684\u6392\u5728\u672b\u5c3e";
                  }
               } else {
                  prefix = "\u6309\u63a8\u8350\u987a\u5e8f\u663e\u793a ";
                  suffix = " \u4e2a\u6a21\u578b";
               }
               // a7.e_2.e receives the item count together with the chosen prefix and suffix.
               String summary = a7.e_2.e(size, prefix, suffix);
               u2.m0_2 bodyStyle = ((s0.mb_2) composerImpl.k(s0.nb_2.a)).l_3;
               s0.xa_2.b(summary, null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                       0, bodyStyle, composer, 0, 0, 131066);
            } else {
               composerImpl.X();
            }
            return result;
         }
         case 10: {
            final String endpoint = (String) first;
            app.settings2.SettingsUiState state2 = (app.settings2.SettingsUiState) second;
            y.b_2 itemScope = (y.b_2) p1;
            androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p2;
            int changed = (Integer) p3;
            ee.l_2.i("$this$item", itemScope);
            boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
            int skipBit = changed & 1;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
            if (composerImpl.U(skipBit, shouldCompose)) {
               // Kind 10 is a request-example card. Its body is "POST ", then endpoint, a newline,
               // and a Bearer header holding apiKey, or the literal placeholder when the J0 test
               // on apiKey holds. For example, endpoint "/chat" gives the first line "POST /chat".
               String apiKey = state2.apiKey;
               app.settings2.ContentRenderer.InfoCard("\u8bf7\u6c42\u793a\u4f8b",
                       "POST " + endpoint + "\nAuthorization: Bearer "
                       + String.valueOf(ah.q_2.J0(apiKey) ? "<api-key>" : apiKey),
                       "JSON \u8bf7\u6c42\u4f53\u4f7f\u7528 OpenAI Chat Completions \u683c\u5f0f\uff1bstream=true \u65f6\u8fd4\u56de SSE \u6d41\u5f0f\u8f93\u51fa\u3002",
                       composer, 390);
            } else {
               composerImpl.X();
            }
            return result;
         }
         case 11: {
            final de.a_2 cpuToggleListener = (de.a_2) first;
            final de.a_2 onLabel = (de.a_2) second;
            final y.b_2 itemScope = (y.b_2) p1;
            final androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p2;
            int changed = (Integer) p3;
            ee.l_2.i("$this$item", itemScope);
            boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
            int skipBit = changed & 1;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
            if (composerImpl.U(skipBit, shouldCompose)) {
               // Kind 11 is a full-width row with spacing 8 and two Primary buttons, each with
               // w.t1_2.a(1.0F) as its modifier. The first button uses cpuToggleListener and the
               // second uses onLabel.
               w.g spacing = w.i_2.g(8);
               k1.q_2 fillWidth = w.w1_2.e(modifier, 1.0F);
               w.s1_2 rowPolicy = w.r1_2.a(spacing, k1.b_2.s0, composer, 6);
               int hashOffset = Long.hashCode(composerImpl.T);
               androidx.compose.runtime.n1_2 completedGroup = composerImpl.m();
               k1.q_2 materializedRow = k1.a_2.c(composer, fillWidth);
               j2.h_2.W.getClass();
               j2.f_2 constructor = j2.g.b;
               composerImpl.g0();
               if (composerImpl.S) {
                  composerImpl.l(constructor);
               } else {
                  composerImpl.q0();
               }
               androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
               androidx.compose.runtime.s_2.P(composer, j2.g.e, completedGroup);
               Integer hashRef = hashOffset;
               androidx.compose.runtime.s_2.P(composer, j2.g.g, hashRef);
               androidx.compose.runtime.s_2.L(composer, j2.g.h);
               androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedRow);
               app.feedback.ui.ButtonVariant variant = app.feedback.ui.ButtonVariant.Primary;
               app.feedback.ui.ContentRendererKt.McaButton(cpuToggleListener, w.t1_2.a(1.0F), variant, null, false, false, 0L, 0L, null, null, null, false, false,
                       null, null, null, 0L, app.settings2.ContentRenderer.primaryActionContent, composer, 384, 100663296, 262136);
               app.feedback.ui.ContentRendererKt.McaButton(onLabel, w.t1_2.a(1.0F), variant, null, false, false, 0L, 0L, null, null, null, false, false,
                       null, null, null, 0L, app.settings2.ContentRenderer.secondaryActionContent, composer, 384, 100663296, 262136);
               composerImpl.q(true);
            } else {
               composerImpl.X();
            }
            return result;
         }
         case 12: {
            app.settings2.SettingsUiState settings = (app.settings2.SettingsUiState) first;
            app.settings2.ComponentSummary summary = (app.settings2.ComponentSummary) second;
            y.b_2 itemScope = (y.b_2) p1;
            androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p2;
            int changed = (Integer) p3;
            ee.l_2.i("$this$item", itemScope);
            boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
            int skipBit = changed & 1;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
            if (composerImpl.U(skipBit, shouldCompose)) {
               // Kind 12 is the current-model card, built from settings.stats and the component
               // summary.
               app.inference.RuntimeStats runtime = settings.stats;
               String initial = runtime.modelPath;
               boolean loaded = runtime.loaded;
               // The ErrorDetails is rebuilt when modelPath, loaded or summary change, or when
               // nothing is stored. Otherwise the stored object is reused without recomputing its
               // strings.
               boolean inputsChanged = composerImpl.g(initial) | composerImpl.h(loaded) | composerImpl.g(summary);
               Object remembered = composerImpl.R();
               if (inputsChanged || remembered == empty) {
                  String path = runtime.modelPath;
                  // With a path, the name comes from ah.q_2.e1 with '/' and the path. Without one,
                  // it falls back to modelLabel's initial text.
                  String name = path != null ? ah.q_2.e1('/', path, path) : modelLabel;
                  // When loaded, summary.componentSummary is appended to a fixed text. When not
                  // loaded, another fixed text is used and summary is ignored.
                  String status = loaded ? "\u6a21\u578b\u5df2\u52a0\u8f7d\u3002" + summary.componentSummary
                          : "\u8bf7\u5148\u5728\u6a21\u578b\u9875\u52a0\u8f7d\u6a21\u578b\u3002";
                  remembered = new app.settings2.ErrorDetails(name, status);
                  composerImpl.n0(remembered);
               }
               app.settings2.ErrorDetails details = (app.settings2.ErrorDetails) remembered;
               app.settings2.ContentRenderer.InfoCard("\u5f53\u524d\u6a21\u578b", details.summary, details.details, composer, 6);
            } else {
               composerImpl.X();
            }
            return result;
         }
         case 13: {
            app.settings2.ComponentSummary accelerators = (app.settings2.ComponentSummary) first;
            androidx.compose.runtime.y2_2 systemLoad = (androidx.compose.runtime.e1_2) second;
            y.b_2 itemScope = (y.b_2) p1;
            androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p2;
            int changed = (Integer) p3;
            ee.l_2.i("$this$item", itemScope);
            boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
            int skipBit = changed & 1;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
            if (composerImpl.U(skipBit, shouldCompose)) {
               // Kind 13 is the live-load card. Each percentage falls back to the same fixed text
               // when its value is null or when l.e0_2.j returns null. intValue truncates, so a
               // Double of 37.9 is passed as 37.
               Number cpuPercent = ((app.metrics.SystemLoadSnapshot) systemLoad.getValue()).systemCpuPercent;
               String npuLoadLabel = "\u4e0d\u53ef\u7528";
               String cpuLoadLabel;
               if (cpuPercent == null || (cpuLoadLabel = l.e0_2.j(cpuPercent.intValue(), "%")) == null) {
                  cpuLoadLabel = "\u4e0d\u53ef\u7528";
               }
               Number processPercent = ((app.metrics.SystemLoadSnapshot) systemLoad.getValue()).processCpuPercent;
               String processLoadLabel;
               if (processPercent == null || (processLoadLabel = l.e0_2.j(processPercent.intValue(), "%")) == null) {
                  processLoadLabel = "\u4e0d\u53ef\u7528";
               }
               // Memory shows used over total only when memoryTotalBytes is above zero. A zero or
               // negative total gives the fallback text even if used bytes are set.
               String memoryLabel = ((app.metrics.SystemLoadSnapshot) systemLoad.getValue()).memoryTotalBytes > 0L
                       ? s.z_2.C(app.settings2.ContentRenderer.formatBytes(((app.metrics.SystemLoadSnapshot) systemLoad.getValue()).memoryUsedBytes), " / ",
                       app.settings2.ContentRenderer.formatBytes(((app.metrics.SystemLoadSnapshot) systemLoad.getValue()).memoryTotalBytes)) : "\u4e0d\u53ef\u7528";
               Number gpuPercent = ((app.metrics.SystemLoadSnapshot) systemLoad.getValue()).gpuPercent;
               String gpuLoadLabel;
               if (gpuPercent == null || (gpuLoadLabel = l.e0_2.j(gpuPercent.intValue(), "%")) == null) {
                  gpuLoadLabel = "\u4e0d\u53ef\u7528";
               }
               // For the NPU, a percentage comes first. Without one, accelerators.hasComponents
               // selects a second fixed text, and otherwise npuLoadLabel keeps its initial
               // fallback.
               Number npuPercent = ((app.metrics.SystemLoadSnapshot) systemLoad.getValue()).npuPercent;
               String npuValue;
               if (npuPercent != null && (npuValue = l.e0_2.j(npuPercent.intValue(), "%")) != null) {
                  npuLoadLabel = npuValue;
               } else if (accelerators.hasComponents) {
                  npuLoadLabel = "\u5df2\u6267\u884c\uff08\u65e0\u516c\u5f00\u5360\u7528\u7387\uff09";
               }
               String cpuLine = l.e0_2.v("CPU ", cpuLoadLabel, " \u00b7 \u8fdb\u7a0b ", processLoadLabel, " \u00b7 \u5185\u5b58 ")
                       .append(memoryLabel).toString();
               // A non-null GPU source becomes the suffix built by s.z_2.j with " (" and ")". A
               // null source leaves gpuSuffix null, and it is then replaced by an empty string.
               String gpuName = ((app.metrics.SystemLoadSnapshot) systemLoad.getValue()).gpuSource;
               if (gpuName != null) {
                  gpuSuffix = s.z_2.j(" (", gpuName, ")");
               }
               // The first line covers CPU, process and memory, and the second covers GPU with its
               // source and then NPU. systemLoad.getValue is called again for each field read
               // above.
               app.settings2.ContentRenderer.InfoCard("\u5b9e\u65f6\u8d1f\u8f7d", cpuLine,
                       a7.e_2.l("GPU ", gpuLoadLabel, gpuSuffix == null ? "" : gpuSuffix, " \u00b7 NPU ", npuLoadLabel), composer, 6);
            } else {
               composerImpl.X();
            }
            return result;
         }
         case 14: {
            app.inference.RuntimeStats stats = (app.inference.RuntimeStats) first;
            app.settings2.WebSearchSettingsUiState settings = (app.settings2.WebSearchSettingsUiState) second;
            // Kind 14 shows three status chips in a flow row: runtime state, model, then search.
            boolean linkAvailable = settings.linkAvailable;
            boolean configured = settings.configured;
            boolean searchEnabled = settings.enabled;
            w.m0_2 flowRowScope = (w.m0_2) p1;
            androidx.compose.runtime.m_2 restartGroup = (androidx.compose.runtime.m_2) p2;
            int changed = (Integer) p3;
            ee.l_2.i("$this$FlowRow", flowRowScope);
            boolean shouldCompose = (changed & 0x11) != 16;
            int skipBit = changed & 1;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) restartGroup;
            if (composerImpl.U(skipBit, shouldCompose)) {
               // online and loaded hold the same stats.loaded value.
               boolean online = stats.loaded;
               boolean loaded = stats.loaded;
               String path = stats.modelPath;
               // Text and tone follow the same order. Loaded gives the first text with ONLINE.
               // Otherwise, a path that fails the J0 test gives the second text with INFO, and
               // anything else gives NEUTRAL.
               app.settings2.ContentRenderer.StatusChip("\u72b6\u6001 \u00b7 "
                       .concat(online ? "\u5728\u7ebf"
                       : path != null && !ah.q_2.J0(path) ? "\u52a0\u8f7d\u4e2d" : "\u5f85\u673a"),
                       loaded ? app.settings2.StatusTone.ONLINE : path != null && !ah.q_2.J0(path) ? app.settings2.StatusTone.INFO : app.settings2.StatusTone.NEUTRAL,
                       null, restartGroup, 0);
               // modelLabel is replaced only when loaded or when a path fails the J0 test. A
               // loaded model with a null path gets the fixed local-model text.
               if (loaded || path != null && !ah.q_2.J0(path)) {
                  if (path != null) {
                     // File name of the model path without its extension, shortened to 22 characters.
                     String afterSlash = ah.q_2.e1('/', path, path);
                     // The path is cut at '/' and then at '\\', so either separator leaves only
                     // the last segment. A segment that passes the J0 test becomes null and leads
                     // to the fixed fallback text.
                     String fileName = ah.q_2.e1('\\', afterSlash, afterSlash);
                     if (ah.q_2.J0(fileName)) {
                        fileName = null;
                     }
                     if (fileName != null) {
                        // If removing the extension leaves a value that passes the J0 test, the
                        // whole file name is kept instead.
                        modelLabel = ah.q_2.h1('.', fileName, fileName);
                        if (ah.q_2.J0(modelLabel)) {
                           modelLabel = fileName;
                        }
                        // Only labels longer than 22 characters change. A 22-character name stays
                        // as it is, while a 30-character one becomes the 21 characters from j1
                        // plus the ellipsis, 22 in all.
                        if (modelLabel.length() > 22) {
                           modelLabel = ah.q_2.j1(21, modelLabel).concat("\u2026");
                        }
                     } else {
                        modelLabel = "\u672c\u5730\u6a21\u578b";
                     }
                  } else {
                     modelLabel = "\u672c\u5730\u6a21\u578b";
                  }
               }
               app.settings2.ContentRenderer.StatusChip(j9.g.d("\u6a21\u578b \u00b7 ", modelLabel), loaded ? app.settings2.StatusTone.ONLINE : app.settings2.StatusTone.NEUTRAL, null, restartGroup, 0);
               // The search chip checks in this order: disabled gives NEUTRAL, configured gives
               // ONLINE, linkAvailable gives INFO, and anything else gives WARNING. configured
               // takes precedence when both flags hold.
               app.settings2.ContentRenderer.StatusChip("\u68c0\u7d22 \u00b7 "
                       .concat(!searchEnabled ? "\u5df2\u505c\u7528"
                       : configured ? "\u5df2\u914d\u7f6e" : linkAvailable ? "\u94fe\u63a5\u53ef\u7528" : "\u5f85\u914d\u7f6e"),
                       !searchEnabled ? app.settings2.StatusTone.NEUTRAL : configured ? app.settings2.StatusTone.ONLINE : linkAvailable ? app.settings2.StatusTone.INFO : app.settings2.StatusTone.WARNING, null,
                       restartGroup, 0);
            } else {
               composerImpl.X();
            }
            return result;
         }
         case 15: {
            // Kind 15 is a gesture callback rather than a composable. p1 is the zoom, p2 the pan,
            // and p3 a Float that is only cast.
            androidx.compose.runtime.m2 scaleState = (androidx.compose.runtime.m2) first;
            androidx.compose.runtime.e1_2 offsetState = (androidx.compose.runtime.e1_2) second;
            float zoom = (Float) p1;
            q1.b_2 pan = (q1.b_2) p2;
            ((Float) p3).getClass();
            // The current scale times zoom is passed to ge.a_2.o together with 0.4 and 2.5, and
            // the result is stored back. For example, 2.0 times 1.5 gives 3.0 before that call.
            scaleState.h(ge.a_2.o(scaleState.g() * zoom, 0.4F, 2.5F));
            // q1.b_2.f combines the packed long of the stored offset with the pan's, and the
            // result is stored wrapped in a new q1.b_2.
            long offset = q1.b_2.f(((q1.b_2) offsetState.getValue()).a, pan.a);
            offsetState.setValue(new q1.b_2(offset));
            return result;
         }
         default: {
            // Any kind outside 0 to 15 lands here: button text joining node.name and
            // inputPort.name with a fixed separator.
            video.model.VideoNode node = (video.model.VideoNode) first;
            video.model.VideoInputPortDecl inputPort = (video.model.VideoInputPortDecl) second;
            w.t1_2 buttonScope = (w.t1_2) p1;
            androidx.compose.runtime.m_2 restartGroup = (androidx.compose.runtime.m_2) p2;
            int changed = (Integer) p3;
            ee.l_2.i("$this$McaButton", buttonScope);
            boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
            int skipBit = changed & 1;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) restartGroup;
            if (composerImpl.U(skipBit, shouldCompose)) {
               s0.xa_2.b(s.z_2.C(node.name, " \u2190 ", inputPort.name), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                       0, null, restartGroup, 0, 0, 262142);
            } else {
               composerImpl.X();
            }
            return result;
         }
      }
   }

}
