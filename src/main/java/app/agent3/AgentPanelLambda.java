/*
 * Packs one of five composable bodies into a single two-argument callback. The variant set by the
 * constructor decides how the untyped fields are cast and which function receives them when invoke
 * runs with a composer and an int. Variants 0, 2 and 3 and the default branch forward the stored
 * values to ExecutionResultPanel, SelectionList, ModelHubContent or WebSearchSettingsContent.
 * Variant 1 emits a chat-history row inline, nesting a row, a column, a title row and a box. It
 * also hands one mutable state to the more-actions button's click action, the menu's dismiss
 * action and the menu content.
 */
package app.agent3;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.agent.ui2.ModelScreenLambda;
import app.chat3.ChatHistoryItem;
import app.chat3.DictionaryFiles;
import app.chat3.MenuClickAction;
import app.chat3.MenuContentLambda2;
import app.chat3.StateResetAction;
import app.feedback.ui.HapticFeedbackHelper;
import app.feedback.ui.McaControlsKt;
import app.settings2.ContentRenderer;
import app.settings2.WebSearchSettingsUiState;
import app.ui2.DownloadComposables;
import app.ui2.ModelHubUiState;

import s0.r9_2;
import s0.xa_2;

import w.w1_2;

/**
 * Fields are typed Object because their meaning shifts by variant. For example, pendingState is a
 * de.a_2 in variant 0, a mutable state in variant 1, a de.k_2 in variant 2 and a k1.q_2 modifier
 * in variant 3 and the default branch. A value of the wrong type throws ClassCastException only
 * when invoke runs, not at construction.
 */
public final class AgentPanelLambda implements app.callbacks.BinaryFunction {
    /**
     * Selects the branch in invoke. Values 0 and 2 come from the first constructor's argument, and
     * 1, 3 and 4 are fixed by the other constructors. Any value outside 0 to 3 takes the default
     * branch.
     */
    public final int variant;
    public final Object item;
    public final Object onAction;
    public final Object onSelect;
    public final Object onMore;
    public final Object onToggle;
    public final Object onShare;
    public final Object onRetry;
    public final Object pendingState;

    /**
     * Used for variants 0 and 2, with the caller supplying variant. In variant 2, item is the
     * title string and onSelect through onShare hold the list and set arguments.
     */
    public AgentPanelLambda(Object item, de.k_2 onAction, Object onSelect, Object onMore, Object onToggle, Object onShare, nd.e_2 onRetry, nd.e_2 pendingState, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onMore = onMore;
        this.onToggle = onToggle;
        this.onShare = onShare;
        this.onRetry = onRetry;
        this.pendingState = pendingState;
    }

    /**
     * Fixes variant 1. onAction carries the haptic helper, onRetry carries the u.k_2 value later
     * handed to McaIconButton, and pendingState carries the mutable state shared by the menu
     * button, the dismiss action and the menu content.
     */
    public AgentPanelLambda(ChatHistoryItem item, HapticFeedbackHelper onAction, u.k_2 onRetry, androidx.compose.runtime.e1_2 pendingState, de.a_2 onSelect, de.a_2 onMore, de.a_2 onToggle, de.a_2 onShare) {
        this.variant = 1;
        this.item = item;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.pendingState = pendingState;
        this.onSelect = onSelect;
        this.onMore = onMore;
        this.onToggle = onToggle;
        this.onShare = onShare;
    }

    /**
     * Fixes variant 3. pendingState holds the k1.q_2 modifier that ModelHubContent receives as its
     * last value argument.
     */
    public AgentPanelLambda(ModelHubUiState item, de.a_2 onSelect, de.k_2 onAction, de.k_2 onToggle, de.k_2 onShare, de.a_2 onMore, de.k_2 onRetry, k1.q_2 pendingState, int changed) {
        this.variant = 3;
        this.item = item;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onToggle = onToggle;
        this.onShare = onShare;
        this.onMore = onMore;
        this.onRetry = onRetry;
        this.pendingState = pendingState;
    }

    /**
     * Fixes variant 4, which invoke handles in its default branch. Here onToggle and onShare are
     * de.n_2 and de.o_2 rather than de.k_2.
     */
    public AgentPanelLambda(WebSearchSettingsUiState item, de.k_2 onAction, de.k_2 onMore, de.n_2 onToggle, de.o_2 onShare, de.a_2 onSelect, de.k_2 onRetry, k1.q_2 pendingState, int changed) {
        this.variant = 4;
        this.item = item;
        this.onAction = onAction;
        this.onMore = onMore;
        this.onToggle = onToggle;
        this.onShare = onShare;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ExecutionResult executionResult = (ExecutionResult) this.item;
                de.k_2 actionCallback = (de.k_2) this.onAction;
                de.a_2 selectAction = (de.a_2) this.onSelect;
                de.a_2 moreAction = (de.a_2) this.onMore;
                de.a_2 toggleAction = (de.a_2) this.onToggle;
                de.a_2 shareAction = (de.a_2) this.onShare;
                de.a_2 retryAction = (de.a_2) this.onRetry;
                de.a_2 pendingAction = (de.a_2) this.pendingState;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The second invoke argument is cast and dereferenced, so null or a non-Integer
                // throws, but its value is not passed on. The flags come from R(1), as in case 2.
                CheckSpec.ExecutionResultPanel(executionResult, actionCallback, selectAction, moreAction, toggleAction, shareAction, retryAction, pendingAction, composer, androidx.compose.runtime.s_2.R(1));
                return nd.a0_2.a;
            }
            case 1: {
                // Unlike the other branches, this one reads the int argument and emits the layout
                // itself rather than delegating to one screen function.
                ChatHistoryItem chatHistoryItem = (ChatHistoryItem) this.item;
                HapticFeedbackHelper hapticFeedbackHelper = (HapticFeedbackHelper) this.onAction;
                u.k_2 chatSettingsState = (u.k_2) this.onRetry;
                androidx.compose.runtime.e1_2 mutableState = (androidx.compose.runtime.e1_2) this.pendingState;
                de.a_2 selectAction = (de.a_2) this.onSelect;
                de.a_2 moreAction = (de.a_2) this.onMore;
                de.a_2 toggleAction = (de.a_2) this.onToggle;
                de.a_2 shareAction = (de.a_2) this.onShare;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldRender is false only when the low two bits equal exactly 2, for example
                // for 2 or 6; values such as 0, 1 or 3 give true. skipBit keeps bit 0, so 3 gives
                // 1 and 2 gives 0. Both go to U, and when it returns false the else branch calls X
                // and no node or text is emitted.
                boolean shouldRender = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                j2.c2_2 applier = composerImpl.a;
                if (composerImpl.U(skipBit, shouldRender)) {
                    // The same value 6 is reused for the second and fourth D arguments of the
                    // outer row, for the t modifiers placed before the pin and mixed badges, and
                    // for the b0.e_2.b shape of the pin badge.
                    float spacing = 6;
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    k1.q_2 paddedModifier = w.c_2.D(modifierCompanion, 8, spacing, 2, spacing);
                    k1.h_2 verticalAlignment = k1.b_2.t0;
                    w.b_2 horizontalArrangement = w.i_2.a;
                    w.s1_2 rowPolicy = w.r1_2.a(horizontalArrangement, verticalAlignment, composer, 48);
                    // This key, the local map from m() and the modifier from k1.a_2.c are captured
                    // before g0 and written into the node right after, through the j2.g setters.
                    int compoundKey = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.q_2 rowModifier = k1.a_2.c(composer, paddedModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeFactory = j2.g.b;
                    // Opening a node follows one fixed sequence, used four times in this branch.
                    // It calls g0, then l(nodeFactory) when S is true or q0 otherwise, then stores
                    // the measure policy, local map, compound key and modifier. Each g0 is matched
                    // by exactly one later q(true), in reverse order of opening.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
                    Integer compoundKeyValue = compoundKey;
                    j2.e_2 setCompoundKey = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setCompoundKey, compoundKeyValue);
                    j2.d_2 compoundKeyUpdater = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, compoundKeyUpdater);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
                    k1.q_2 weightModifier = w.t1_2.a(1.0f);
                    w.v_2 columnPolicy = w.u_2.a(w.i_2.g(3), k1.b_2.v0, composer, 6);
                    int columnKey = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
                    k1.q_2 columnModifier = k1.a_2.c(composer, weightModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocalMap);
                    // The compound-key write is folded into s.z_2.u here. It receives the key, the
                    // same setter and the updater that the outer row passed to P and L separately.
                    s.z_2.u(columnKey, composer, setCompoundKey, composer, compoundKeyUpdater);
                    androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
                    w.s1_2 titleRowPolicy = w.r1_2.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int titleRowKey = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 titleRowLocalMap = composerImpl.m();
                    k1.q_2 titleRowModifier = k1.a_2.c(composer, modifierCompanion);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, titleRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, titleRowLocalMap);
                    s.z_2.u(titleRowKey, composer, setCompoundKey, composer, compoundKeyUpdater);
                    androidx.compose.runtime.s_2.P(composer, setModifier, titleRowModifier);
                    String displayName = chatHistoryItem.displayName;
                    String summary = chatHistoryItem.summary;
                    u2.m0_2 titleStyle = u2.m0_2.b(s0.s_2.u(composer).k, 0L, ge.a_2.Q(13), null, null, 0L, ge.a_2.Q(16), null, 16646141);
                    y2.k_2 fontWeight = y2.k_2.Y;
                    xa_2.b(displayName, w.t1_2.a(1.0f), 0L, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110524);
                    // The pinned badge and the mixed badge each call d0 with their own key and
                    // then q(false), whether or not they show anything. The true and false
                    // outcomes therefore make the same pair of calls, differing only in the key.
                    if (chatHistoryItem.pinned) {
                        composerImpl.d0(219956057);
                        w.c_2.g(composer, w1_2.t(modifierCompanion, spacing));
                        long pinColor = r1.t_2.b(0.1f, s0.s_2.t(composer).a);
                        r9_2.a(null, b0.e_2.b(spacing), pinColor, 0L, 0.0f, 0.0f, null, DictionaryFiles.lambda150, composer, 12582912, 121);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(220706598);
                        composerImpl.q(false);
                    }
                    if (chatHistoryItem.mixedAssistantHistory) {
                        composerImpl.d0(220766490);
                        w.c_2.g(composer, w1_2.t(modifierCompanion, spacing));
                        u2.m0_2 textStyle = s0.s_2.u(composer).o;
                        xa_2.b("混合", null, s0.s_2.t(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(220993286);
                        composerImpl.q(false);
                    }
                    // Matches the title row's g0. The summary and count texts below are emitted in
                    // the column, after that row.
                    composerImpl.q(true);
                    // The summary is emitted only when ah.q_2.J0(summary) returns false, and it is
                    // then wrapped in full-width parentheses; for summary "abc" the text is
                    // "（abc）".
                    if (ah.q_2.J0(summary)) {
                        composerImpl.d0(1943607722);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(1943249672);
                        String summaryText = "（" + summary + "）";
                        u2.m0_2 summaryStyle = u2.m0_2.b(s0.s_2.u(composer).l_3, 0L, ge.a_2.Q(11), null, null, 0L, ge.a_2.Q(14), null, 16646141);
                        xa_2.b(summaryText, null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, summaryStyle, composer, 0, 24960, 110586);
                        composerImpl.q(false);
                    }
                    String updatedAtText = chatHistoryItem.updatedAtText;
                    // The count line comes from s.z_2.h given messageCount, updatedAtText, the " ·
                    // " separator and a fixed suffix, and it is shown in the secondary color at
                    // 0.72f.
                    String countText = s.z_2.h(chatHistoryItem.messageCount, updatedAtText, " · ", " 条消息");
                    u2.m0_2 countStyle = u2.m0_2.b(s0.s_2.u(composer).o, 0L, ge.a_2.P(9.5d), null, null, 0L, ge.a_2.Q(12), null, 16646141);
                    xa_2.b(countText, null, r1.t_2.b(0.72f, s0.s_2.t(composer).s), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, countStyle, composer, 0, 24960, 110586);
                    // Matches the column's g0. The box opened next is a sibling of the column
                    // inside the outer row and holds the button and menu.
                    composerImpl.q(true);
                    h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
                    int boxKey = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 boxLocalMap = composerImpl.m();
                    k1.q_2 boxModifier = k1.a_2.c(composer, modifierCompanion);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, boxPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, boxLocalMap);
                    s.z_2.u(boxKey, composer, setCompoundKey, composer, compoundKeyUpdater);
                    androidx.compose.runtime.s_2.P(composer, setModifier, boxModifier);
                    k1.q_2 buttonModifier = w1_2.p(modifierCompanion, 48);
                    // R() returns the value stored in this slot. A new MenuClickAction is built
                    // and saved with n0 only when g reports that hapticFeedbackHelper changed or
                    // when the slot still holds the l_2.a marker. Otherwise the earlier object is
                    // reused, since only the helper is checked.
                    boolean changed = composerImpl.g(hapticFeedbackHelper);
                    Object clickAction = composerImpl.R();
                    if (changed || clickAction == androidx.compose.runtime.l_2.a) {
                        clickAction = new MenuClickAction(hapticFeedbackHelper, mutableState, 2);
                        composerImpl.n0(clickAction);
                    }
                    McaControlsKt.McaIconButton("更多操作", (de.a_2) clickAction, buttonModifier, false, false, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, null, false, false, chatSettingsState, e1.l_2.d(-825919946, new ModelScreenLambda(10, mutableState), composer), composer, 390, 1794048, 16376);
                    // expanded is read fresh from mutableState each time this branch runs and
                    // becomes the menu's first argument. A null state value throws on unboxing.
                    boolean expanded = (Boolean) mutableState.getValue();
                    k1.q_2 menuModifier = w1_2.t(modifierCompanion, 216);
                    b0.d_2 menuShape = b0.e_2.b(20);
                    long menuColor = s0.s_2.t(composer).p;
                    q.t_2 menuBorder = q.n_2.a((float) 0.5d, r1.t_2.b(0.55f, s0.s_2.t(composer).B));
                    float menuElevation = 18;
                    // The dismiss action is checked only against the l_2.a marker, not against any
                    // input, so one StateResetAction is built for the slot and reused on every
                    // later pass.
                    Object dismissAction = composerImpl.R();
                    if (dismissAction == androidx.compose.runtime.l_2.a) {
                        dismissAction = new StateResetAction(21, mutableState);
                        composerImpl.n0(dismissAction);
                    }
                    // MenuContentLambda2 receives the helper, the four de.a_2 callbacks, the item
                    // and mutableState. The menu entries therefore hold the same state as the
                    // button and the dismiss action.
                    s0.n_2.a(expanded, (de.a_2) dismissAction, menuModifier, 0L, null, null, menuShape, menuColor, 0, menuElevation, menuBorder, e1.l_2.d(1646326349, new MenuContentLambda2(hapticFeedbackHelper, selectAction, chatHistoryItem, moreAction, toggleAction, shareAction, mutableState), composer), composer, 905970096, 56);
                    // These two q(true) calls match the g0 of the box and then the g0 of the outer
                    // row, the last two nodes left open.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 2: {
                // Variant 2 reads item as the title, onSelect as a List, onMore as an ArrayList,
                // and onToggle and onShare as Sets. A List of another class in onMore fails the
                // cast.
                String title = (String) this.item;
                de.k_2 actionCallback = (de.k_2) this.onAction;
                List list = (List) this.onSelect;
                ArrayList list2 = (ArrayList) this.onMore;
                Set set = (Set) this.onToggle;
                Set set2 = (Set) this.onShare;
                de.k_2 retryCallback = (de.k_2) this.onRetry;
                de.k_2 pendingCallback = (de.k_2) this.pendingState;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DownloadComposables.SelectionList(title, actionCallback, list, list2, set, set2, retryCallback, pendingCallback, composer, androidx.compose.runtime.s_2.R(1));
                return nd.a0_2.a;
            }
            case 3: {
                ModelHubUiState modelHubUiState = (ModelHubUiState) this.item;
                de.a_2 selectAction = (de.a_2) this.onSelect;
                de.k_2 actionCallback = (de.k_2) this.onAction;
                de.k_2 toggleCallback = (de.k_2) this.onToggle;
                de.k_2 shareCallback = (de.k_2) this.onShare;
                de.a_2 moreAction = (de.a_2) this.onMore;
                de.k_2 retryCallback = (de.k_2) this.onRetry;
                k1.q_2 modifier = (k1.q_2) this.pendingState;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike cases 0 and 2, this branch and the default pass R(12582913). pendingState
                // is cast to the k1.q_2 modifier type and passed last.
                DownloadComposables.ModelHubContent(modelHubUiState, selectAction, actionCallback, toggleCallback, shareCallback, moreAction, retryCallback, modifier, composer, androidx.compose.runtime.s_2.R(12582913));
                return nd.a0_2.a;
            }
            // Serves the WebSearchSettingsUiState constructor. Its callbacks go out in the order
            // onAction, onMore, onToggle, onShare, onSelect, onRetry, which differs from the order
            // used in case 3.
            default: {
                WebSearchSettingsUiState webSearchSettingsUiState = (WebSearchSettingsUiState) this.item;
                de.k_2 actionCallback = (de.k_2) this.onAction;
                de.k_2 moreCallback = (de.k_2) this.onMore;
                de.n_2 toggleCallback = (de.n_2) this.onToggle;
                de.o_2 shareCallback = (de.o_2) this.onShare;
                de.a_2 selectAction = (de.a_2) this.onSelect;
                de.k_2 retryCallback = (de.k_2) this.onRetry;
                k1.q_2 modifier = (k1.q_2) this.pendingState;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentRenderer.WebSearchSettingsContent(webSearchSettingsUiState, actionCallback, moreCallback, toggleCallback, shareCallback, selectAction, retryCallback, modifier, composer, androidx.compose.runtime.s_2.R(12582913));
                return nd.a0_2.a;
            }
        }
    }
}
