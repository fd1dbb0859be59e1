/*
 * Renders one row of a lazy list per call to k, for one of five row types: AgentTaskListItem,
 * ChatModelChoice, AssistantUiItem, KnowledgeBaseUiItem and ModelScopeHubModel. The host passes an
 * item scope, an index, a composer and a changed mask. kind picks the branch, and items.get(index)
 * supplies the row's data. The three state fields are cast to whatever handlers or state holders
 * that branch expects. Each branch builds its click actions and keeps reusing the object impl.R()
 * returns until an impl.g dependency check reports true. The constructor used must store values of
 * exactly the types the chosen branch casts to, or k throws ClassCastException.
 */
package app.agent.ui2;

import java.util.List;

import app.actions.StatefulAction;
import app.agent4.AgentTaskListItem;
import app.agent4.AgentWorkspaceActions;
import app.chat3.AppComponents;
import app.chat3.AssistantEditor;
import app.chat3.AssistantUiItem;
import app.chat3.ChatModelChoice;
import app.chat3.KnowledgeBaseUiItem;
import app.chat3.StateAction;
import app.chat3.StringCallbackInvoker;
import app.chat3.StringSinkAction;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.IconPlateSprings;
import app.feedback.ui.McaControlsKt;
import app.handlers.IndexedCallback;
import app.imageengine.ModelScopeHubModel;
import app.importer.SharedHelpers;
import app.importer.UiContentAction;
import app.ui2.DownloadComposables;
import app.ui2.ModelHubUiState;
import app.ui2.ModelPageAction;

import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

// Item content for lazy lists; kind selects which list this lambda renders.
public final class SwitchingComposeLambda implements de.p_2 {
    /**
     * Set once in a constructor and never changed. Kinds 0 to 3 each have their own branch in k,
     * and every other value, such as 4 or -1, falls to the default branch that renders
     * ModelScopeHubModel rows.
     */
    public final int kind;
    /**
     * Read only through items.get(index). An index outside the list throws
     * IndexOutOfBoundsException, and each element must match the kind's cast, for example
     * ChatModelChoice for kind 1.
     */
    public final List items;
    /**
     * Its role depends on kind. It is the Boolean state that gates the kind 0 animation, the
     * selection state for kind 1, the state handed to StatefulAction for kind 2, the import
     * handler for kind 3, and the first handler for the default kind.
     */
    public final Object firstState;
    /**
     * For kind 0 this is a List whose size offsets each row's position. For kind 1 it is the bound
     * id state, for kind 2 the first handler, and for kind 3 the de.n_2 toggle handler. For the
     * default kind it must be a ModelHubUiState.
     */
    public final Object secondState;
    /**
     * For kind 0 this is the AgentWorkspaceActions given to each click action. For kind 1 it is
     * the extra state passed to StateAction, for kind 2 the second handler, for kind 3 the delete
     * handler, and for the default kind the second handler.
     */
    public final Object thirdState;

    /**
     * Fixes kind to 1 and stores the three states in the order given: selection first, bound id
     * second, extra state third.
     */
    public SwitchingComposeLambda(List items, androidx.compose.runtime.e1_2 firstState,
            androidx.compose.runtime.e1_2 secondState, androidx.compose.runtime.e1_2 thirdState) {
        kind = 1;
        this.items = items;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    /**
     * Every branch unpacks the four arguments the same way and builds a dirty mask from them. It
     * then either composes the row or calls impl.X(), and returns nd.a0_2.a either way.
     */
    @Override
    public final Object k(Object itemScope, Object itemIndex, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                y.b_2 scope = (y.b_2) itemScope;
                int index = ((Number) itemIndex).intValue();
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                AgentWorkspaceActions actions = (AgentWorkspaceActions) thirdState;
                List list = (List) secondState;
                int dirty;
                // The scope is only tested when the caller's mask has neither bit 2 nor bit 4 set.
                // The test adds 4 if impl.g reports true and 2 otherwise; if either bit is already
                // set, the caller's mask is kept unchanged.
                if ((changed & 6) == 0) {
                    dirty = (((androidx.compose.runtime.l0_2) composer).g(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index is treated the same way in bits 16 and 32. For example, changed 0 with
                // both checks returning false gives dirty 2 | 16 = 18.
                if ((changed & 0x30) == 0) {
                    dirty |= ((androidx.compose.runtime.l0_2) composer).e(index) ? 32 : 16;
                }
                // The mask 0x93 keeps bits 1, 2, 16 and 128. shouldRun is false only when exactly
                // 2, 16 and 128 remain set. For example, dirty 146 gives 146 & 147 = 146 and
                // shouldRun is false, while dirty 18 gives 18 and shouldRun stays true.
                boolean shouldRun = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
                // impl.U gets the force bit and shouldRun. When it returns false, nothing in the
                // row is built and the else branch calls impl.X() instead.
                if (impl.U(forceFlag, shouldRun)) {
                    AgentTaskListItem task = (AgentTaskListItem) items.get(index);
                    impl.d0(-533681590);
                    // The position passed is list.size() + index, so these rows are numbered after
                    // the entries already in secondState. The flag is true only if firstState
                    // holds true and that position is at most 8. For example, a list of size 3
                    // with index 5 gives 8 and can animate, while index 6 gives 9 and cannot.
                    k1.q_2 modifier = McaControlsKt.withAnimatedScale(
                            scope.a(IconPlateSprings.createSpring(160), IconPlateSprings.smoothOffsetSpring,
                                    IconPlateSprings.createSpring(160)),
                            list.size() + index,
                            (Boolean) ((androidx.compose.runtime.e1_2) firstState).getValue()
                                    && list.size() + index <= 8,
                            8, composer, 3072, 0);
                    h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.a, false);
                    // Long.hashCode folds the high and low 32 bits of impl.T together with XOR,
                    // giving the int that is stored through j2.g.g.
                    int keyHash = Long.hashCode(impl.T);
                    androidx.compose.runtime.n1_2 localMap = impl.m();
                    k1.q_2 materialized = k1.a_2.c(composer, modifier);
                    j2.f_2 factory = j2.g.b;
                    // Whichever of impl.l(factory) or impl.q0() runs, the same five s_2 calls
                    // follow, so the stored values do not depend on impl.S.
                    impl.g0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                    Integer keyHashBoxed = keyHash;
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, keyHashBoxed);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
                    // The action is rebuilt when impl.g reports actions or task as changed, or
                    // when impl.R() returns l_2.a. Otherwise the earlier ItemClickAction is reused
                    // for an unchanged task.
                    boolean changedDeps = impl.g(actions) | impl.g(task);
                    Object onClick = impl.R();
                    if (changedDeps || onClick == androidx.compose.runtime.l_2.a) {
                        onClick = new ItemClickAction(actions, task, 1);
                        impl.n0(onClick);
                    }
                    AgentHomeComponents.TaskListItem(task, (de.a_2) onClick, (androidx.compose.runtime.Composer) composer, 0);
                    // In every branch, each g0 is matched by a later q(true) and each d0 by a
                    // q(false), innermost first. Adding or removing one call without its partner
                    // breaks this pairing.
                    impl.q(true);
                    impl.q(false);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            case 1: {
                y.b_2 scope = (y.b_2) itemScope;
                int index = ((Number) itemIndex).intValue();
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                androidx.compose.runtime.e1_2 extraState = (androidx.compose.runtime.e1_2) thirdState;
                androidx.compose.runtime.y2_2 selectionState = (androidx.compose.runtime.e1_2) firstState;
                androidx.compose.runtime.y2_2 boundIdState = (androidx.compose.runtime.e1_2) secondState;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((androidx.compose.runtime.l0_2) composer).g(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((androidx.compose.runtime.l0_2) composer).e(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
                j2.c2_2 applier = impl.a;
                if (impl.U(forceFlag, shouldRun)) {
                    ChatModelChoice choice = (ChatModelChoice) items.get(index);
                    impl.d0(-1430217650);
                    int boundFlag;
                    // boundFlag is 1 only when ee.l_2.e holds for the bound id value and
                    // choice.id, and does not hold for the selection value and "follow_current".
                    // Only that choice gets the heavier title and the label.
                    if (ee.l_2.e((String) boundIdState.getValue(), choice.id)
                            && !ee.l_2.e((String) selectionState.getValue(), "follow_current")) {
                        boundFlag = 1;
                    } else {
                        boundFlag = 0;
                    }
                    k1.n_2 companion = k1.n_2.a;
                    k1.q_2 fillModifier = w.w1_2.e(companion, 1.0F);
                    // All four checks are joined with a non-short-circuit |, so every impl.g call
                    // runs even after an earlier one returns true.
                    boolean changedDeps = impl.g(selectionState) | impl.g(choice) | impl.g(boundIdState)
                            | impl.g(extraState);
                    Object onClick = impl.R();
                    if (changedDeps || onClick == androidx.compose.runtime.l_2.a) {
                        StateAction action = new StateAction(choice, selectionState, boundIdState, extraState, 0);
                        impl.n0(action);
                        onClick = action;
                    }
                    k1.q_2 padded = w.c_2.B(q.n_2.m(fillModifier, false, null, null, (de.a_2) onClick, 15), 4, 10);
                    // The outer node is a column built over the clickable, padded modifier. A row
                    // nested inside it holds the title and the optional label, and the detail text
                    // comes after the row's q(true) but before the column's, so it sits below the
                    // row.
                    w.v_2 column = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                    int keyHash = Long.hashCode(impl.T);
                    androidx.compose.runtime.n1_2 localMap = impl.m();
                    k1.q_2 materialized = k1.a_2.c(composer, padded);
                    j2.f_2 factory = j2.g.b;
                    impl.g0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, column);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
                    Integer keyHashBoxed = keyHash;
                    j2.e_2 setKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashBoxed);
                    j2.d_2 setKeyHashBlock = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, setKeyHashBlock);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
                    k1.h_2 centerVertically = k1.b_2.t0;
                    w.s1_2 row = w.r1_2.a(w.i_2.a, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(impl.T);
                    androidx.compose.runtime.n1_2 rowLocalMap = impl.m();
                    k1.q_2 rowModifier = k1.a_2.c(composer, companion);
                    impl.g0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, row);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocalMap);
                    // For the row, s.z_2.u is given the key hash together with setKeyHash and
                    // setKeyHashBlock, where the column made separate P and L calls.
                    s.z_2.u(rowKeyHash, composer, setKeyHash, composer, setKeyHashBlock);
                    androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
                    String title = choice.title;
                    // The weight y2.k_2.o0 is used only for the bound choice, and y2.k_2.Z is used
                    // for every other row.
                    y2.k_2 fontWeight = boundFlag != 0 ? y2.k_2.o0 : y2.k_2.Z;
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    xa_2.b(title, new w.c1_2(1.0F, true), 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262076);
                    // Both branches open a group with d0 and end it with q(false), so the group
                    // structure is the same whether or not the label is shown; only the d0 keys
                    // differ.
                    if (boundFlag != 0) {
                        impl.d0(-1431693944);
                        androidx.compose.runtime.z2_2 typographyLocal = nb_2.a;
                        androidx.compose.runtime.l0_2 current = (androidx.compose.runtime.l0_2) composer;
                        u2.m0_2 labelStyle = ((mb_2) current.k(typographyLocal)).o;
                        xa_2.b("当前绑定", null, ((s0.z0_2) current.k(s0.a1_2.a)).a, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                        impl.q(false);
                    } else {
                        impl.d0(-1431560148);
                        impl.q(false);
                    }
                    impl.q(true);
                    String subtitle = choice.subtitle;
                    String note = choice.note;
                    // Only the note is tested with ah.q_2.J0 and replaced by null. The subtitle
                    // always goes into the array as is, and the array then passes through
                    // od.l_2.P0 into T0 with " · ".
                    String detail = od.p_2.T0(od.l_2.P0(new String[]{subtitle, ah.q_2.J0(note) ? null : note}),
                            " · ", null, null, null, 62);
                    androidx.compose.runtime.z2_2 typographyLocal = nb_2.a;
                    androidx.compose.runtime.l0_2 current = (androidx.compose.runtime.l0_2) composer;
                    u2.m0_2 detailStyle = ((mb_2) current.k(typographyLocal)).l_3;
                    xa_2.b(detail, null, ((s0.z0_2) current.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, detailStyle, composer, 0, 0, 131066);
                    impl.q(true);
                    impl.q(false);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            case 2: {
                y.b_2 scope = (y.b_2) itemScope;
                int index = ((Number) itemIndex).intValue();
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // These mirror the kind 2 constructor: thirdState holds its secondHandler argument
                // and secondState its firstHandler argument.
                de.k_2 secondHandler = (de.k_2) thirdState;
                de.k_2 firstHandler = (de.k_2) secondState;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((androidx.compose.runtime.l0_2) composer).g(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((androidx.compose.runtime.l0_2) composer).e(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
                if (impl.U(forceFlag, shouldRun)) {
                    AssistantUiItem assistant = (AssistantUiItem) items.get(index);
                    impl.d0(-1036661994);
                    // Each of the three actions has its own dependency check. The two
                    // StringCallbackInvoker objects differ only by the trailing 0 or 1 and the
                    // handler they wrap.
                    boolean changedFirst = impl.g(firstHandler) | impl.g(assistant);
                    Object firstAction = impl.R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (changedFirst || firstAction == empty) {
                        firstAction = new StringCallbackInvoker(firstHandler, assistant, 0);
                        impl.n0(firstAction);
                    }
                    de.a_2 firstCallback = (de.a_2) firstAction;
                    // The StatefulAction check tests only assistant, not firstState. A new
                    // firstState object therefore does not rebuild this action while the object
                    // from impl.R() is not l_2.a.
                    boolean changedItem = impl.g(assistant);
                    Object stateAction = impl.R();
                    if (changedItem || stateAction == empty) {
                        stateAction = new StatefulAction(assistant, (androidx.compose.runtime.e1_2) firstState, false,
                                11);
                        impl.n0(stateAction);
                    }
                    de.a_2 stateCallback = (de.a_2) stateAction;
                    boolean changedSecond = impl.g(secondHandler) | impl.g(assistant);
                    Object secondAction = impl.R();
                    if (changedSecond || secondAction == empty) {
                        secondAction = new StringCallbackInvoker(secondHandler, assistant, 1);
                        impl.n0(secondAction);
                    }
                    AssistantEditor.RoleCardItem(assistant, firstCallback, stateCallback, (de.a_2) secondAction,
                            composer, 0);
                    impl.q(false);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            case 3: {
                y.b_2 scope = (y.b_2) itemScope;
                int index = ((Number) itemIndex).intValue();
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // onToggle is the only de.n_2 of the three. It goes to IndexedCallback with tag 9,
                // while the other two handlers are de.k_2 values wrapped through de.Adapt.unary.
                de.k_2 onDelete = (de.k_2) thirdState;
                de.k_2 onImport = (de.k_2) firstState;
                de.n_2 onToggle = (de.n_2) secondState;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((androidx.compose.runtime.l0_2) composer).g(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((androidx.compose.runtime.l0_2) composer).e(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
                j2.c2_2 applier = impl.a;
                if (impl.U(forceFlag, shouldRun)) {
                    KnowledgeBaseUiItem kbItem = (KnowledgeBaseUiItem) items.get(index);
                    impl.d0(998294753);
                    k1.q_2 rowModifier = w.c_2.C(w.w1_2.e(k1.n_2.a, 1.0F), 0.0F, 4, 1);
                    k1.h_2 centerVertically = k1.b_2.t0;
                    // The outer node here is a row holding the switch, a column of text, and the
                    // two buttons, in that order.
                    w.s1_2 row = w.r1_2.a(w.i_2.a, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(impl.T);
                    androidx.compose.runtime.n1_2 localMap = impl.m();
                    k1.q_2 materialized = k1.a_2.c(composer, rowModifier);
                    j2.f_2 factory = j2.g.b;
                    impl.g0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, row);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
                    Integer keyHashBoxed = keyHash;
                    j2.e_2 setKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashBoxed);
                    j2.d_2 setKeyHashBlock = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, setKeyHashBlock);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
                    // Both flags are read once per run. importing then decides both the detail
                    // text and the import button's fourth argument.
                    boolean enabled = kbItem.enabled;
                    boolean importing = kbItem.importing;
                    boolean changedToggle = impl.g(onToggle) | impl.g(kbItem);
                    Object toggleAction = impl.R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (changedToggle || toggleAction == empty) {
                        toggleAction = new IndexedCallback(9, onToggle, kbItem);
                        impl.n0(toggleAction);
                    }
                    // The switch receives enabled and the cached toggle action, which is rebuilt
                    // when onToggle or kbItem is reported changed.
                    s0.p0.a(enabled, (de.k_2) toggleAction, null, false, null, composer, 0);
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    w.c1_2 weight = new w.c1_2(1.0F, true);
                    w.v_2 column = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                    int columnKeyHash = Long.hashCode(impl.T);
                    androidx.compose.runtime.n1_2 columnLocalMap = impl.m();
                    k1.q_2 columnModifier = k1.a_2.c(composer, weight);
                    impl.g0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, column);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocalMap);
                    // As in kind 1, the nested column's key hash is written through s.z_2.u
                    // instead of separate P and L calls.
                    s.z_2.u(columnKeyHash, composer, setKeyHash, composer, setKeyHashBlock);
                    androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
                    String name = kbItem.name;
                    androidx.compose.runtime.z2_2 typographyLocal = nb_2.a;
                    androidx.compose.runtime.l0_2 current = (androidx.compose.runtime.l0_2) composer;
                    u2.m0_2 titleStyle = ((mb_2) current.k(typographyLocal)).j;
                    xa_2.b(name, null, 0L, 0L, y2.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            1572864, 0, 131006);
                    // The detail parts are built in a fixed order: the description (only if
                    // present), then the file count, then the status.
                    pd.b_2 parts = SharedHelpers.newListBuilder();
                    String description = kbItem.description;
                    // A description for which ah.q_2.J0 is true is dropped entirely rather than
                    // added as an empty part.
                    if (ah.q_2.J0(description)) {
                        description = null;
                    }
                    if (description != null) {
                        parts.add(description);
                    }
                    // fileCount is concatenated straight into the text, so a count of 0 gives "0
                    // 个文件".
                    parts.add(kbItem.fileCount + " 个文件");
                    // While importing is true, the fixed "导入中" text replaces kbItem.status. For
                    // example, importing with fileCount 3 and no description gives the parts "3
                    // 个文件" and "导入中".
                    parts.add(importing ? "导入中" : kbItem.status);
                    String detail = od.p_2.T0(SharedHelpers.build(parts), " · ", null, null, null, 62);
                    u2.m0_2 detailStyle = ((mb_2) current.k(typographyLocal)).l_3;
                    androidx.compose.runtime.z2_2 colorsLocal = s0.a1_2.a;
                    xa_2.b(detail, null, ((s0.z0_2) current.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 2, false,
                            2, 0, detailStyle, composer, 0, 24960, 110586);
                    // This q(true) matches the column's g0, so both buttons that follow belong to
                    // the row and not to the column.
                    impl.q(true);
                    boolean changedImport = impl.g(onImport) | impl.g(kbItem);
                    Object importAction = impl.R();
                    if (changedImport || importAction == empty) {
                        // The import action uses tag 0 and the delete action tag 1. Both are
                        // rebuilt when their handler or kbItem is reported changed.
                        importAction = new StringSinkAction(de.Adapt.unary(onImport), kbItem, 0);
                        impl.n0(importAction);
                    }
                    de.a_2 importCallback = (de.a_2) importAction;
                    float buttonHeight = IconPlateSizes.buttonHeight;
                    // The fourth argument is !importing, which ties the import button to
                    // kbItem.importing; the delete button passes a constant false in that
                    // position. The content slot is built from a UiContentAction over kbItem with
                    // tag 1.
                    McaControlsKt.ActionButton("导入知识库文档", importCallback, null, !importing, false, 0.0F,
                            buttonHeight, 0L, 0L, 0L, 0L, 0L, null, false, false, null,
                            e1.l_2.d(-519877778, new UiContentAction(kbItem, 1), composer), composer, 6, 1572864,
                            65460);
                    boolean changedDelete = impl.g(onDelete) | impl.g(kbItem);
                    Object deleteAction = impl.R();
                    if (changedDelete || deleteAction == empty) {
                        deleteAction = new StringSinkAction(de.Adapt.unary(onDelete), kbItem, 1);
                        impl.n0(deleteAction);
                    }
                    McaControlsKt.ActionButton("删除知识库", (de.a_2) deleteAction, null, false, false, 0.0F,
                            buttonHeight, 0L, 0L, 0L, 0L, 0L, null, false, false, null,
                            AppComponents.deleteButtonIcon, composer, 6, 1572864, 65468);
                    // This q(true) matches the row's g0. The s0.s_2.f call after it is therefore
                    // outside the row but still inside the d0 group, and it uses color B with
                    // 0.55F.
                    impl.q(true);
                    s0.s_2.f(null, 0.0F, r1.t_2.b(0.55F, ((s0.z0_2) current.k(colorsLocal)).B), composer, 0, 3);
                    impl.q(false);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                y.b_2 scope = (y.b_2) itemScope;
                int index = ((Number) itemIndex).intValue();
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // firstState and thirdState are the two handlers, and secondState must be a
                // ModelHubUiState.
                de.k_2 secondHandler = (de.k_2) thirdState;
                de.k_2 firstHandler = (de.k_2) firstState;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((androidx.compose.runtime.l0_2) composer).g(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((androidx.compose.runtime.l0_2) composer).e(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
                if (impl.U(forceFlag, shouldRun)) {
                    ModelScopeHubModel modelScopeHubModel = (ModelScopeHubModel) items.get(index);
                    impl.d0(396995012);
                    k1.q_2 itemModifier = scope.a(IconPlateSprings.createSpring(160), IconPlateSprings.smoothOffsetSpring,
                            IconPlateSprings.createSpring(160));
                    h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.a, false);
                    int keyHash = Long.hashCode(impl.T);
                    androidx.compose.runtime.n1_2 localMap = impl.m();
                    k1.q_2 materialized = k1.a_2.c(composer, itemModifier);
                    j2.f_2 factory = j2.g.b;
                    impl.g0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                    Integer keyHashBoxed = keyHash;
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, keyHashBoxed);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
                    // Every row reads the same shared secondState. While isBusy is true, each row
                    // gets enabled false at once, not just the one at this index.
                    boolean enabled = !((ModelHubUiState) secondState).isBusy;
                    boolean changedFirst = impl.g(firstHandler) | impl.g(modelScopeHubModel);
                    Object firstAction = impl.R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (changedFirst || firstAction == empty) {
                        // The two ModelPageAction objects differ by tag, 0 for firstHandler and 1
                        // for secondHandler. Each is rebuilt when its handler or the model is
                        // reported changed.
                        firstAction = new ModelPageAction(firstHandler, modelScopeHubModel, 0);
                        impl.n0(firstAction);
                    }
                    de.a_2 firstCallback = (de.a_2) firstAction;
                    boolean changedSecond = impl.g(secondHandler) | impl.g(modelScopeHubModel);
                    Object secondAction = impl.R();
                    if (changedSecond || secondAction == empty) {
                        secondAction = new ModelPageAction(secondHandler, modelScopeHubModel, 1);
                        impl.n0(secondAction);
                    }
                    DownloadComposables.ModelListItem(modelScopeHubModel, enabled, firstCallback,
                            (de.a_2) secondAction, composer, 0);
                    impl.q(true);
                    impl.q(false);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
        }
    }

    /**
     * Fixes kind to 2 and crosses the arguments over. firstHandler goes to secondState,
     * secondHandler to thirdState, and itemState to firstState, which is how branch 2 reads them.
     */
    public SwitchingComposeLambda(List items, de.k_2 firstHandler, de.k_2 secondHandler,
            androidx.compose.runtime.e1_2 itemState) {
        kind = 2;
        this.items = items;
        secondState = firstHandler;
        thirdState = secondHandler;
        firstState = itemState;
    }

    /**
     * This is the general constructor for any kind, and its argument order is second, first,
     * third. Passing values in field order would swap firstState and secondState. For kind 0,
     * second is the List, first the Boolean state, and third the AgentWorkspaceActions.
     */
    public SwitchingComposeLambda(List items, Object second, Object first, Object third, int kind) {
        this.kind = kind;
        this.items = items;
        secondState = second;
        firstState = first;
        thirdState = third;
    }
}
