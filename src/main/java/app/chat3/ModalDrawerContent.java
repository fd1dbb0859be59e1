/*
 * Builds the content of a modal drawer sheet: f receives the sheet scope, composer and change
 * bitmask, and emits a box holding a column, followed by a bottom button in that box. The column
 * stacks a header row that switches on historySearchMode, four workspace entries, a section title
 * and a weighted history list. Callback objects are rebuilt only when their tracked inputs are
 * flagged or none is stored. Each g0 opens a node that a later q(true) ends: row, then column,
 * then box.
 */
package app.chat3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.common.HapticClickAction;
import app.feedback.ui.HapticFeedbackHelper;
import app.feedback.ui.HapticFeedbackKt;
import app.lists.VerticalListKt;
import com.ralbetro.mca.DrawerDismissLambda;
import com.ralbetro.mca.HistorySearchContent;

import java.util.List;

/**
 * The captured state holders and callbacks are final; f reads them on each pass and never
 * reassigns them.
 */
public final class ModalDrawerContent implements de.o_2 {
    public final /* synthetic */ p1.l_2 focusManager;
    public final /* synthetic */ k2.f2 keyboardController;
    public final /* synthetic */ de.a_2 onCloseDrawer;
    public final /* synthetic */ androidx.compose.runtime.e1_2 historySearchMode;
    public final /* synthetic */ androidx.compose.runtime.e1_2 searchQuery;
    public final /* synthetic */ androidx.compose.runtime.e1_2 searchExpanded;
    public final /* synthetic */ de.a_2 onBottomButtonClick;
    public final /* synthetic */ de.a_2 onOpenImages;
    public final /* synthetic */ de.a_2 onOpenAgentWorkspace;
    public final /* synthetic */ de.a_2 onOpenDshWorkspace;
    public final /* synthetic */ de.a_2 onOpenVideoWorkflow;
    public final /* synthetic */ p1.u_2 primaryFocusRequester;
    public final /* synthetic */ p1.u_2 secondaryFocusRequester;
    public final /* synthetic */ de.a_2 onSearchAction;
    public final /* synthetic */ DrawerHistoryModel historyModel;
    public final /* synthetic */ List historyItems;
    public final /* synthetic */ List recentItems;
    public final /* synthetic */ androidx.compose.runtime.o2_2 openSessionIndex;
    public final /* synthetic */ androidx.compose.runtime.e1_2 historyScrollOffset;
    public final /* synthetic */ de.k_2 onHistoryAction;
    public final /* synthetic */ de.k_2 onHistoryPromptSubmit;
    public final /* synthetic */ androidx.compose.runtime.e1_2 historySearchState;
    public final /* synthetic */ androidx.compose.runtime.e1_2 editingHistoryName;
    public final /* synthetic */ androidx.compose.runtime.e1_2 pendingSwipeBack;
    public final /* synthetic */ androidx.compose.runtime.e1_2 historyMenuState;

    public ModalDrawerContent(
            p1.l_2 focusManager,
            k2.f2 keyboardController,
            de.a_2 onCloseDrawer,
            androidx.compose.runtime.e1_2 historySearchMode,
            androidx.compose.runtime.e1_2 searchQuery,
            androidx.compose.runtime.e1_2 searchExpanded,
            de.a_2 onBottomButtonClick,
            de.a_2 onOpenImages,
            de.a_2 onOpenAgentWorkspace,
            de.a_2 onOpenDshWorkspace,
            de.a_2 onOpenVideoWorkflow,
            p1.u_2 primaryFocusRequester,
            p1.u_2 secondaryFocusRequester,
            de.a_2 onSearchAction,
            DrawerHistoryModel historyModel,
            List historyItems,
            List recentItems,
            androidx.compose.runtime.o2_2 openSessionIndex,
            androidx.compose.runtime.e1_2 historyScrollOffset,
            de.k_2 onHistoryAction,
            de.k_2 onHistoryPromptSubmit,
            androidx.compose.runtime.e1_2 historySearchState,
            androidx.compose.runtime.e1_2 editingHistoryName,
            androidx.compose.runtime.e1_2 pendingSwipeBack,
            androidx.compose.runtime.e1_2 historyMenuState) {
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.onCloseDrawer = onCloseDrawer;
        this.historySearchMode = historySearchMode;
        this.searchQuery = searchQuery;
        this.searchExpanded = searchExpanded;
        this.onBottomButtonClick = onBottomButtonClick;
        this.onOpenImages = onOpenImages;
        this.onOpenAgentWorkspace = onOpenAgentWorkspace;
        this.onOpenDshWorkspace = onOpenDshWorkspace;
        this.onOpenVideoWorkflow = onOpenVideoWorkflow;
        this.primaryFocusRequester = primaryFocusRequester;
        this.secondaryFocusRequester = secondaryFocusRequester;
        this.onSearchAction = onSearchAction;
        this.historyModel = historyModel;
        this.historyItems = historyItems;
        this.recentItems = recentItems;
        this.openSessionIndex = openSessionIndex;
        this.historyScrollOffset = historyScrollOffset;
        this.onHistoryAction = onHistoryAction;
        this.onHistoryPromptSubmit = onHistoryPromptSubmit;
        this.historySearchState = historySearchState;
        this.editingHistoryName = editingHistoryName;
        this.pendingSwipeBack = pendingSwipeBack;
        this.historyMenuState = historyMenuState;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        w.w_2 sheetScope = (w.w_2) receiver;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        ee.l_2.i("$this$ModalDrawerSheet", sheetScope);
        // Example: changed = 16 gives 16 & 0x11 = 16, so shouldCompose is false. changed = 17
        // gives 17, so shouldCompose is true and forceFlag is 1. U decides from both whether the
        // body runs.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        j2.c2_2 applier = composerImpl.a;
        if (composerImpl.U(forceFlag, shouldCompose)) {
            k1.q_2 fillMaxHeight = w.w1_2.c;
            p1.l_2 focusManager = this.focusManager;
            boolean focusChanged = composerImpl.i(focusManager);
            k2.f2 keyboardController = this.keyboardController;
            // The flags are combined with | rather than ||, so i and g are called for every input
            // on every pass, whatever the earlier results.
            boolean keyboardChanged = focusChanged | composerImpl.g(keyboardController);
            de.a_2 onCloseDrawer = this.onCloseDrawer;
            boolean dismissChanged = keyboardChanged | composerImpl.g(onCloseDrawer);
            Object rememberedDismiss = composerImpl.R();
            androidx.compose.runtime.e1_2 historySearchMode = this.historySearchMode;
            androidx.compose.runtime.e1_2 searchQuery = this.searchQuery;
            androidx.compose.runtime.e1_2 searchExpanded = this.searchExpanded;
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // A new DrawerDismissLambda is built when any of the three tracked inputs is flagged
            // or when R returns the empty marker; the new object then goes to n0.
            // historySearchMode, searchQuery and searchExpanded are captured but are not part of
            // this check.
            if (dismissChanged || rememberedDismiss == empty) {
                DrawerDismissLambda dismiss = new DrawerDismissLambda(onCloseDrawer, historySearchMode, focusManager,
                        keyboardController, searchQuery, searchExpanded, 2);
                composerImpl.n0(dismiss);
                rememberedDismiss = dismiss;
            }
            de.a_2 closeDrawer = (de.a_2) rememberedDismiss;

            // Swipe handler keyed on the threshold in pixels and the close action
            float swipeThreshold = ((g3.c_2) composerImpl.k(k2.g1_2.h)).e0(42);
            Float swipeThresholdKey = swipeThreshold;
            // The handler is rebuilt when either the threshold or the dismiss object is flagged;
            // otherwise the stored handler from R is reused.
            boolean swipeChanged = composerImpl.d(swipeThreshold) | composerImpl.g(closeDrawer);
            Object rememberedSwipe = composerImpl.R();
            if (swipeChanged || rememberedSwipe == empty) {
                rememberedSwipe = new DrawerSwipeHandler(swipeThreshold, closeDrawer);
                composerImpl.n0(rememberedSwipe);
            }
            PointerInputEventHandler swipeHandler = (PointerInputEventHandler) rememberedSwipe;
            d2.n_2 pointerInputDefault = d2.m0_2.a;
            k1.q_2 swipeModifier = fillMaxHeight.e(new d2.l0_2(closeDrawer, swipeThresholdKey, null, swipeHandler, 4));
            androidx.compose.runtime.z2_2 localColorScheme = s0.a1_2.a;
            // The background uses the n entry of the colour scheme with shape r1.z_2.b, applied on
            // top of the swipe modifier.
            k1.q_2 backgroundModifier = w.c_2.u(
                    q.n_2.g(swipeModifier, ((s0.z0_2) composerImpl.k(localColorScheme)).n, r1.z_2.b));

            // Drawer root box
            h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
            int boxHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 boxLocals = composerImpl.m();
            k1.q_2 boxModifier = k1.a_2.c(composer, backgroundModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            // The box, column and row all use this sequence: g0, then l or q0 depending on S, then
            // the measure policy, locals, composite hash and modifier writes, in that order.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, boxPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocals, boxLocals);
            Integer boxHashKey = boxHash;
            j2.e_2 setCompositeHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setCompositeHash, boxHashKey);
            j2.d_2 applyCompositeHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, applyCompositeHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, boxModifier);

            // Content column
            k1.q_2 columnPadding = w.c_2.B(fillMaxHeight, 20, 18);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composer, columnPadding);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
            // s.z_2.u receives the column hash along with both the hash setter and j2.g.h, where
            // the box used two separate calls.
            s.z_2.u(columnHash, composer, setCompositeHash, composer, applyCompositeHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);

            // Header row with the animated search content
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 rowWidth = w.w1_2.e(modifier, 1.0F);
            k1.h_2 rowAlignment = k1.b_2.t0;
            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            k1.q_2 rowModifier = k1.a_2.c(composer, rowWidth);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            s.z_2.u(rowHash, composer, setCompositeHash, composer, applyCompositeHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
            // getClass throws NullPointerException if historySearchMode holds null, so that state
            // must always contain true or false.
            Boolean searchMode = (Boolean) historySearchMode.getValue();
            searchMode.getClass();
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 headerWeight = new w.c1_2(1.0F, true);
            // No inputs are checked, so IndexedLambda(8) is built only when R returns the empty
            // marker and is reused after that.
            Object rememberedTransition = composerImpl.R();
            if (rememberedTransition == empty) {
                rememberedTransition = new IndexedLambda(8);
                composerImpl.n0(rememberedTransition);
            }
            // Switches the header on searchMode under the label history-search-mode.
            // HistorySearchContent receives both focus requesters, the keyboard controller, the
            // focus manager, the three search states and onSearchAction.
            n.j_2.a(searchMode, headerWeight, (de.k_2) rememberedTransition, null, "history-search-mode", null,
                    e1.l_2.d(1047263324, new HistorySearchContent(this.primaryFocusRequester, keyboardController,
                            focusManager, searchQuery, historySearchMode, searchExpanded, this.secondaryFocusRequester,
                            this.onSearchAction), composer), composer, 1597824, 40);
            // Ends the header row.
            composerImpl.q(true);

            // Workspace shortcuts
            w.c_2.g(composer, w.w1_2.g(modifier, 28));
            // Each entry gets an icon, a display string, its open callback, a drawer.* key string
            // and a second string. The w.c_2.g calls with 28 before and 34 after separate the
            // entries from the header and the history section.
            DrawerEntries.workspaceEntry(DrawerComposables.imagesIcon, "\u56fe\u7247", this.onOpenImages,
                    "drawer.images", "\u6253\u5f00\u56fe\u7247\u5de5\u4f5c\u533a", composer, 27702);
            DrawerEntries.workspaceEntry(DrawerComposables.agentIcon, "Agent", this.onOpenAgentWorkspace,
                    "drawer.agent_workspace", "\u6253\u5f00 Agent \u5de5\u4f5c\u533a", composer, 27702);
            DrawerEntries.workspaceEntry(DrawerComposables.dshIcon, "DSH", this.onOpenDshWorkspace,
                    "drawer.dsh_workspace", "\u6253\u5f00 DSH \u5de5\u4f5c\u533a", composer, 27702);
            DrawerEntries.workspaceEntry(DrawerComposables.videoIcon, "\u89c6\u9891", this.onOpenVideoWorkflow,
                    "drawer.video_workflow", "\u6253\u5f00\u89c6\u9891\u5de5\u4f5c\u533a", composer, 27702);
            w.c_2.g(composer, w.w1_2.g(modifier, 34));

            // History section
            androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
            androidx.compose.runtime.l0_2 localsComposer = (androidx.compose.runtime.l0_2) composer;
            // The section title style is typography entry h, with one value overridden by
            // ge.a_2.Q(16).
            u2.m0_2 recentLabelStyle = u2.m0_2.b(((s0.mb_2) localsComposer.k(localTypography)).h, 0L,
                    ge.a_2.Q(16), null, null, 0L, 0L, null, 16777213);
            s0.xa_2.b("\u6700\u8fd1", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0,
                    recentLabelStyle, composer, 1572870, 0, 131006);
            w.c_2.g(composer, w.w1_2.g(modifier, 12));
            // Created anew on every pass of this branch rather than remembered, so
            // HistoryListContent always starts from ee.v_2(0).
            ee.v_2 itemIndexRef = new ee.v_2(0);
            if (!(weight > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 listWeight = new w.c1_2(1.0F, true);
            w.g listArrangement = w.i_2.g(2);
            // The list takes its own weight and is filled by HistoryListContent. It receives the
            // history model, both item lists, the counter, the open-session state, the scroll
            // offset, the search query, both history callbacks and the four history UI states.
            VerticalListKt.verticalList(listWeight, null, w.c_2.f(0.0F, 0.0F, 0.0F, 92, 7), listArrangement, null,
                    null, false, null,
                    new HistoryListContent(this.historyModel, this.historyItems, this.recentItems, itemIndexRef,
                            this.openSessionIndex, this.historyScrollOffset, searchQuery, this.onHistoryAction,
                            this.onHistoryPromptSubmit, this.historySearchState, this.editingHistoryName,
                            this.pendingSwipeBack, this.historyMenuState),
                    composer, 24960, 490);
            // Ends the column; the button below sits in the box alongside it.
            composerImpl.q(true);

            // Bottom button with haptic click
            HapticFeedbackHelper haptics = HapticFeedbackKt.rememberHapticFeedback(composer);
            Object rememberedInteraction = composerImpl.R();
            // Keeps the value from R unless it is the empty marker, in which case
            // createInteractionSource supplies one. The same source feeds pressFeedback and the
            // clickable modifier, so press effects and clicks share one source.
            u.k_2 interactionSource = (u.k_2) (rememberedInteraction == empty
                    ? ComposeUtilsKt.createInteractionSource(composerImpl)
                    : rememberedInteraction);
            k1.i_2 buttonAlignment = k1.b_2.r0;
            float buttonInset = 24;
            // Aligned with k1.b_2.r0 inside the box, inset by 24 on two sides, given size 48, then
            // wrapped by pressFeedback.
            k1.q_2 buttonModifier = HapticFeedbackKt.pressFeedback(
                    w.w1_2.g(w.c_2.E(w.s_2.a.a(modifier, buttonAlignment), 0.0F, 0.0F, buttonInset, buttonInset, 3),
                            48),
                    interactionSource, false, composer, 48, 2);
            s0.k7_2 ripple = s0.j7_2.a(0.0F, 6, 0L, true);
            boolean hapticsChanged = composerImpl.g(haptics);
            de.a_2 onBottomButtonClick = this.onBottomButtonClick;
            boolean clickChanged = hapticsChanged | composerImpl.g(onBottomButtonClick);
            Object rememberedClick = composerImpl.R();
            // HapticClickAction is rebuilt only when haptics or onBottomButtonClick is flagged, or
            // when nothing is stored yet.
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new HapticClickAction(haptics, onBottomButtonClick, 3);
                composerImpl.n0(rememberedClick);
            }
            k1.q_2 clickableModifier = q.n_2.l(buttonModifier, interactionSource, ripple, false, null, null,
                    (de.a_2) rememberedClick, 28);
            long buttonColor = ((s0.z0_2) localsComposer.k(localColorScheme)).o;
            // The surface has shape b0.e_2.a, colour o from the colour scheme and a 0.5 border
            // coloured from entry B with 0.35F; DrawerComposables.bottomButtonContent fills it.
            s0.r9_2.a(clickableModifier, b0.e_2.a, buttonColor, 0L, 0.0F, 6,
                    q.n_2.a((float) 0.5, r1.t_2.b(0.35F, ((s0.z0_2) localsComposer.k(localColorScheme)).B)),
                    DrawerComposables.bottomButtonContent, composer, 12779520, 24);
            // Ends the box, which was the first node opened in this method.
            composerImpl.q(true);
        } else {
            // Taken when U returns false; none of the drawer content is emitted in this pass.
            composerImpl.X();
        }
        // Both branches return the same nd.a0_2.a value.
        return nd.a0_2.a;
    }
}
