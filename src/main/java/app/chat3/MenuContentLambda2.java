/*
 * Builds one of five pieces of Compose UI from a single object: f switches on kind, casts the
 * shared fields back to what the matching constructor stored, and emits three buttons for an
 * AssistantUiItem (0), a dropdown menu for a ChatHistoryItem (1), the model download content (2),
 * a probe settings section (3) or cache-clear actions (4 and any other kind). The fields owner,
 * onClick, argA, argB and stateA to stateC mean different things per kind, so each constructor and
 * its case must agree on which field holds what. Each case decides from the packed Integer whether
 * to run its body. It then rebuilds click callbacks only when their keys change, caching them in
 * the composition, and passes them to rendering calls.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.browser2.StateAction;
import app.buttons.EnabledIconContent;
import app.feedback.ui.HapticFeedbackHelper;
import app.settings2.LaunchProbeAction;
import app.settings2.ProbeSettingsKt;
import app.settings2.SettingsCleanupBusyUiState;
import app.settings2.SettingsScreensKt;
import app.settings2.SettingsUiState;
import app.settings2.ToggleAction;
import app.ui2.DownloadComposables;
import app.ui2.DeviceScope;
import app.ui2.ModelSectionAction;
import app.ui2.RecommendationQuery;
import app.ui2.SetFilterOrSortAction;
import com.ralbetro.mca.CallbackAction;

/**
 * The typed constructors fix kind at 0, 1 or 4 and spread their arguments over the shared fields
 * in the order f reads them back; the generic constructor takes kind as an argument.
 */
public final class MenuContentLambda2 implements de.o_2 {
    /**
     * Any value other than 0 to 3 falls to the default case, which reads the fields in the layout
     * of the kind-4 constructor.
     */
    public final int kind;
    public final Object owner;
    public final Object onClick;
    public final Object argA;
    public final Object argB;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;

    /**
     * Note that onDelete is stored in stateB and menuExpanded in stateC, matching the casts at the
     * top of case 1; a reordering here must be mirrored there.
     */
    public MenuContentLambda2(HapticFeedbackHelper hapticFeedbackHelper, de.a_2 onRename, ChatHistoryItem chatHistoryItem, de.a_2 onTogglePin, de.a_2 onCreateBranch, de.a_2 onDelete, MutableState menuExpanded) {
        this.kind = 1;
        this.owner = hapticFeedbackHelper;
        this.onClick = onRename;
        this.stateA = chatHistoryItem;
        this.argA = onTogglePin;
        this.argB = onCreateBranch;
        this.stateB = onDelete;
        this.stateC = menuExpanded;
    }

    /**
     * Suits kinds 2 and 3, whose case bodies cast stateA to stateC to MutableState; for kind 3,
     * onClick carries the coroutine scope and argB the setting id String through the Object
     * parameters.
     */
    public MenuContentLambda2(Object owner, Object onClick, Object argA, Object argB, MutableState stateA, MutableState stateB, MutableState stateC, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.onClick = onClick;
        this.argA = argA;
        this.argB = argB;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * Each click callback is paired with its interaction source: onClick with stateA, argA with
     * stateB and argB with stateC, for the first, second and third button.
     */
    public MenuContentLambda2(AssistantUiItem assistantUiItem, de.a_2 onFirstClick, u.k_2 firstInteraction, de.a_2 onSecondClick, u.k_2 secondInteraction, de.a_2 onThirdClick, u.k_2 thirdInteraction) {
        this.kind = 0;
        this.owner = assistantUiItem;
        this.onClick = onFirstClick;
        this.stateA = firstInteraction;
        this.argA = onSecondClick;
        this.stateB = secondInteraction;
        this.argB = onThirdClick;
        this.stateC = thirdInteraction;
    }

    /** Kind 0 as ScreenContentLambda2 builds it, its callbacks held as Kotlin Function0 (each handed on as a de.a_2). */
    public MenuContentLambda2(AssistantUiItem assistantUiItem, kotlin.jvm.functions.Function0 onFirstClick, u.k_2 firstInteraction, kotlin.jvm.functions.Function0 onSecondClick, u.k_2 secondInteraction, kotlin.jvm.functions.Function0 onThirdClick, u.k_2 thirdInteraction) {
        // Each Function0 is passed through de.Adapt.valueSupplier and cast to de.a_2 before
        // delegating; the three interaction sources are handed on unchanged.
        this(assistantUiItem, (de.a_2) de.Adapt.valueSupplier(onFirstClick), firstInteraction, (de.a_2) de.Adapt.valueSupplier(onSecondClick), secondInteraction, (de.a_2) de.Adapt.valueSupplier(onThirdClick), thirdInteraction);
    }

    /**
     * The three confirm states go to stateA, stateB and stateC and the three clear callbacks to
     * onClick, argA and argB, the order in which the default case reads them.
     */
    public MenuContentLambda2(SettingsUiState settingsUiState, MutableState firstConfirm, de.a_2 onFirstClear, MutableState secondConfirm, MutableState thirdConfirm, de.a_2 onSecondClear, de.a_2 onThirdClear) {
        this.kind = 4;
        this.owner = settingsUiState;
        this.stateA = firstConfirm;
        this.onClick = onFirstClear;
        this.stateB = secondConfirm;
        this.stateC = thirdConfirm;
        this.argA = onSecondClear;
        this.argB = onThirdClear;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                AssistantUiItem assistantUiItem = (AssistantUiItem) this.owner;
                de.a_2 onFirstClick = (de.a_2) this.onClick;
                u.k_2 firstInteraction = (u.k_2) this.stateA;
                de.a_2 onSecondClick = (de.a_2) this.argA;
                u.k_2 secondInteraction = (u.k_2) this.stateB;
                de.a_2 onThirdClick = (de.a_2) this.argB;
                u.k_2 thirdInteraction = (u.k_2) this.stateC;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Bits 0 and 4 are tested together, and the result is false only when bit 4 is set
                // and bit 0 is clear: 16 & 0x11 = 16 gives false, while 17 or 0 give true.
                boolean changed = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs only when composerImpl.U returns true for these two inputs;
                // otherwise the rest of the group is skipped with skipToGroupEnd.
                if (composerImpl.U(skipBit, changed)) {
                    // Recomputed on every run and not part of the callback's cache key, so a
                    // change in selection alone does not rebuild the first action.
                    boolean firstEnabled = !assistantUiItem.selected;
                    boolean firstChanged = composerImpl.changed(onFirstClick);
                    Object firstRemembered = composerImpl.rememberedValue();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    // Compose matches remembered values by call position, so these read, compare
                    // and store steps must run in the same order each time; a new CallbackAction
                    // is made only when onFirstClick changed or the slot holds empty.
                    if (firstChanged || firstRemembered == empty) {
                        firstRemembered = new CallbackAction(21, onFirstClick);
                        composerImpl.updateRememberedValue(firstRemembered);
                    }
                    // Codes 21, 22 and 18 are fixed per button; the first button's content is
                    // rebuilt from the same assistantUiItem on each run.
                    AssistantEditor.renderRefreshButton((de.a_2) firstRemembered, firstEnabled, firstInteraction, e1.l_2.d(671323297, new ChatButtonsLambda(assistantUiItem, 2), composer), composer, 27696, 0);
                    boolean secondChanged = composerImpl.changed(onSecondClick);
                    Object secondRemembered = composerImpl.rememberedValue();
                    if (secondChanged || secondRemembered == empty) {
                        secondRemembered = new CallbackAction(22, onSecondClick);
                        composerImpl.updateRememberedValue(secondRemembered);
                    }
                    // The second button always receives false for its enabled flag and the shared
                    // middleButtonContent rather than a content lambda built here; its last
                    // argument is 4 where the other two buttons pass 0.
                    AssistantEditor.renderRefreshButton((de.a_2) secondRemembered, false, secondInteraction, ChatMenuComposables.middleButtonContent, composer, 27696, 4);
                    // The default assistant cannot use the third action.
                    boolean thirdEnabled = !ee.l_2.e(assistantUiItem.id, "default");
                    boolean thirdChanged = composerImpl.changed(onThirdClick);
                    Object thirdRemembered = composerImpl.rememberedValue();
                    if (thirdChanged || thirdRemembered == empty) {
                        thirdRemembered = new CallbackAction(18, onThirdClick);
                        composerImpl.updateRememberedValue(thirdRemembered);
                    }
                    // The content also receives thirdEnabled, so the icon and the button's enabled
                    // state follow the same check.
                    AssistantEditor.renderRefreshButton((de.a_2) thirdRemembered, thirdEnabled, thirdInteraction, e1.l_2.d(858854569, new EnabledIconContent(thirdEnabled, 4), composer), composer, 27696, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 1: {
                HapticFeedbackHelper hapticFeedbackHelper = (HapticFeedbackHelper) this.owner;
                de.a_2 onRename = (de.a_2) this.onClick;
                ChatHistoryItem chatHistoryItem = (ChatHistoryItem) this.stateA;
                de.a_2 onTogglePin = (de.a_2) this.argA;
                de.a_2 onCreateBranch = (de.a_2) this.argB;
                de.a_2 onDelete = (de.a_2) this.stateB;
                // menuExpanded is handed to every item's action but is never a cache key, so a new
                // state object alone does not rebuild the actions.
                MutableState menuExpanded = (MutableState) this.stateC;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(skipBit, changed)) {
                    androidx.compose.runtime.z2_2 colorsLocal = s0.a1_2.a;
                    // The column background is field p of the colour set read from colorsLocal;
                    // the same local is read again below for the divider and delete colours.
                    long menuBackground = ((s0.z0_2) composerImpl.consume(colorsLocal)).p;
                    r1.m0_2 shape = r1.z_2.b;
                    k1.n_2 modifier = k1.n_2.a;
                    k1.q_2 columnModifier = w.c_2.C(q.n_2.g(modifier, menuBackground, shape), 0.0F, 7, 1);
                    w.v_2 measurePolicy = w.u_2.a(w.i_2.g(1), k1.b_2.v0, composer, 6);
                    // The key hash, the local map and the materialized modifier are all computed
                    // before the node is started, then written onto it in the property calls that
                    // follow.
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
                    k1.q_2 materializedModifier = k1.a_2.c(composer, columnModifier);
                    j2.f_2 nodeFactory = j2.g.b;
                    // Emit the column layout node and set its properties.
                    composerImpl.startReusableNode();
                    // A new node is created when composerImpl.S is true, otherwise useNode takes
                    // the existing one; the property writes below run in both paths.
                    if (composerImpl.S) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                    Integer boxedKeyHash = keyHash;
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedKeyHash);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                    e1.f_2 renameIcon = ChatMenuComposables.renameIcon;
                    // The bitwise | makes every changed call run, so each key is recorded even
                    // when an earlier one already reports a change; the action is rebuilt when the
                    // helper or onRename differs.
                    boolean renameChanged = composerImpl.changed(hapticFeedbackHelper) | composerImpl.changed(onRename);
                    Object renameRemembered = composerImpl.rememberedValue();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (renameChanged || renameRemembered == empty) {
                        renameRemembered = new InputDismissAction(hapticFeedbackHelper, onRename, menuExpanded, 0);
                        composerImpl.updateRememberedValue(renameRemembered);
                    }
                    // Rename, pin and branch items pass null for both colours, leaving them at the
                    // item's defaults; only the delete item supplies colours.
                    AssistantEditor.DropdownMenuItem("\u91cd\u547d\u540d", renameIcon, null, null, (de.a_2) renameRemembered, composer, 54, 12);
                    // The label switches on pinned between two fixed strings, while the action
                    // behind it is the same either way, with index 1.
                    String pinLabel = chatHistoryItem.pinned ? "\u53d6\u6d88\u7f6e\u9876" : "\u7f6e\u9876";
                    e1.f_2 pinIcon = ChatMenuComposables.pinIcon;
                    boolean pinChanged = composerImpl.changed(hapticFeedbackHelper) | composerImpl.changed(onTogglePin);
                    Object pinRemembered = composerImpl.rememberedValue();
                    if (pinChanged || pinRemembered == empty) {
                        pinRemembered = new InputDismissAction(hapticFeedbackHelper, onTogglePin, menuExpanded, 1);
                        composerImpl.updateRememberedValue(pinRemembered);
                    }
                    AssistantEditor.DropdownMenuItem(pinLabel, pinIcon, null, null, (de.a_2) pinRemembered, composer, 48, 12);
                    // The branch item appears only when mixedAssistantHistory is true; each path
                    // calls d0 with its own key before q(false), so the branch action's remembered
                    // slot sits only under the first key.
                    if (chatHistoryItem.mixedAssistantHistory) {
                        composerImpl.d0(1675177832);
                        e1.f_2 branchIcon = ChatMenuComposables.branchIcon;
                        boolean branchChanged = composerImpl.changed(hapticFeedbackHelper) | composerImpl.changed(onCreateBranch);
                        Object branchRemembered = composerImpl.rememberedValue();
                        if (branchChanged || branchRemembered == empty) {
                            branchRemembered = new InputDismissAction(hapticFeedbackHelper, onCreateBranch, menuExpanded, 2);
                            composerImpl.updateRememberedValue(branchRemembered);
                        }
                        AssistantEditor.DropdownMenuItem("\u521b\u5efa\u89d2\u8272\u5206\u652f", branchIcon, null, null, (de.a_2) branchRemembered, composer, 54, 12);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(1675672747);
                        composerImpl.q(false);
                    }
                    // The divider colour applies factor 0.4F to field A of the colour set.
                    k1.q_2 dividerModifier = w.c_2.B(modifier, 12, 4);
                    s0.s_2.f(dividerModifier, 0.0F, r1.t_2.b(0.4F, ((s0.z0_2) composerImpl.consume(colorsLocal)).A), composer, 6, 2);
                    e1.f_2 deleteIcon = ChatMenuComposables.deleteIcon;
                    // The delete text uses field w unchanged, while its highlight applies factor
                    // 0.1F to the same w value.
                    long deleteColor = ((s0.z0_2) composerImpl.consume(colorsLocal)).w;
                    r1.t_2 deleteTextColor = new r1.t_2(deleteColor);
                    long fadedDeleteColor = r1.t_2.b(0.1F, ((s0.z0_2) composerImpl.consume(colorsLocal)).w);
                    r1.t_2 deleteHighlightColor = new r1.t_2(fadedDeleteColor);
                    boolean deleteChanged = composerImpl.changed(hapticFeedbackHelper) | composerImpl.changed(onDelete);
                    Object deleteRemembered = composerImpl.rememberedValue();
                    if (deleteChanged || deleteRemembered == empty) {
                        // Index 3 marks the delete action; rename, pin and branch use 0, 1 and 2
                        // with the same helper and menuExpanded.
                        deleteRemembered = new InputDismissAction(hapticFeedbackHelper, onDelete, menuExpanded, 3);
                        composerImpl.updateRememberedValue(deleteRemembered);
                    }
                    AssistantEditor.DropdownMenuItem("\u5220\u9664", deleteIcon, deleteTextColor, deleteHighlightColor, (de.a_2) deleteRemembered, composer, 54, 0);
                    composerImpl.q(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 2: {
                MutableState queryState = (MutableState) this.owner;
                MutableState listState = (MutableState) this.onClick;
                dh.a0_2 coroutineScope = (dh.a0_2) this.argA;
                y.p_2 lazyListState = (y.p_2) this.argB;
                MutableState filterState = (MutableState) this.stateA;
                MutableState sortState = (MutableState) this.stateB;
                MutableState menuState = (MutableState) this.stateC;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(skipBit, changed)) {
                    // Reading both state values here means a change to either recomposes this
                    // lambda; the values go to renderContent, while the state objects go into the
                    // actions.
                    RecommendationQuery recommendationQuery = (RecommendationQuery) queryState.getValue();
                    DeviceScope modelListState = (DeviceScope) listState.getValue();
                    // The section action is keyed on queryState, listState, the scope instance and
                    // lazyListState, but not on filterState or sortState, although it is given
                    // both.
                    boolean sectionChanged = composerImpl.changed(queryState) | composerImpl.changed(listState) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(lazyListState);
                    Object sectionRemembered = composerImpl.rememberedValue();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (sectionChanged || sectionRemembered == empty) {
                        sectionRemembered = new ModelSectionAction(coroutineScope, queryState, listState, filterState, sortState, lazyListState);
                        composerImpl.updateRememberedValue(sectionRemembered);
                    }
                    de.a_2 modelSectionAction = (de.a_2) sectionRemembered;
                    boolean filterChanged = composerImpl.changed(queryState);
                    Object filterRemembered = composerImpl.rememberedValue();
                    if (filterChanged || filterRemembered == empty) {
                        // Filter (variant 0) and sort (variant 1) actions take the same four
                        // states in the same order and are keyed only on queryState.
                        filterRemembered = new SetFilterOrSortAction(queryState, filterState, menuState, sortState, 0);
                        composerImpl.updateRememberedValue(filterRemembered);
                    }
                    de.a_2 setFilterAction = (de.a_2) filterRemembered;
                    boolean sortChanged = composerImpl.changed(queryState);
                    Object sortRemembered = composerImpl.rememberedValue();
                    if (sortChanged || sortRemembered == empty) {
                        sortRemembered = new SetFilterOrSortAction(queryState, filterState, menuState, sortState, 1);
                        composerImpl.updateRememberedValue(sortRemembered);
                    }
                    de.a_2 setSortAction = (de.a_2) sortRemembered;
                    boolean listChanged = composerImpl.changed(listState);
                    Object listRemembered = composerImpl.rememberedValue();
                    if (listChanged || listRemembered == empty) {
                        // Code 27 is used with listState alone, and this action is rebuilt only
                        // when that state object changes.
                        listRemembered = new StateAction(27, listState);
                        composerImpl.updateRememberedValue(listRemembered);
                    }
                    // The seventh argument is passed as null and the flags as 0.
                    DownloadComposables.renderContent(recommendationQuery, modelListState, modelSectionAction, setFilterAction, setSortAction, (de.a_2) listRemembered, null, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 3: {
                SettingsUiState settingsUiState = (SettingsUiState) this.owner;
                dh.a0_2 coroutineScope = (dh.a0_2) this.onClick;
                MutableState firstTextState = (MutableState) this.argA;
                // Kind 3 reads argB as a String, so the generic constructor must receive the
                // setting id there or this cast throws.
                String settingId = (String) this.argB;
                MutableState secondTextState = (MutableState) this.stateA;
                MutableState thirdTextState = (MutableState) this.stateB;
                MutableState runningState = (MutableState) this.stateC;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(skipBit, changed)) {
                    String firstText = (String) firstTextState.getValue();
                    String secondText = (String) secondTextState.getValue();
                    String thirdText = (String) thirdTextState.getValue();
                    // runningState must hold a non-null Boolean, since it is unboxed here; it
                    // feeds the section's running flag and is handed to every action, but is a key
                    // of none.
                    boolean running = (Boolean) runningState.getValue();
                    // Probing is offered only when apiEnabled is true and ah.q_2.J0 returns
                    // false for loadedModelId.
                    boolean canProbe = settingsUiState.apiEnabled && !ah.q_2.J0(settingsUiState.loadedModelId);
                    // Each action is keyed on the scope instance, its own text state object,
                    // settingId and settingsUiState, so replacing one text state rebuilds only
                    // that field's action.
                    boolean firstChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(firstTextState) | composerImpl.changed(settingId) | composerImpl.changed(settingsUiState);
                    Object firstRemembered = composerImpl.rememberedValue();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (firstChanged || firstRemembered == empty) {
                        // Variant numbers do not follow field order: the first text state uses 2,
                        // the second 0 and the third 1.
                        LaunchProbeAction launchProbeAction = new LaunchProbeAction(coroutineScope, runningState, settingId, settingsUiState, firstTextState, 2);
                        composerImpl.updateRememberedValue(launchProbeAction);
                        firstRemembered = launchProbeAction;
                    }
                    de.a_2 firstProbeAction = (de.a_2) firstRemembered;
                    boolean secondChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(secondTextState) | composerImpl.changed(settingId) | composerImpl.changed(settingsUiState);
                    Object secondRemembered = composerImpl.rememberedValue();
                    if (secondChanged || secondRemembered == empty) {
                        LaunchProbeAction launchProbeAction = new LaunchProbeAction(coroutineScope, runningState, settingId, settingsUiState, secondTextState, 0);
                        composerImpl.updateRememberedValue(launchProbeAction);
                        secondRemembered = launchProbeAction;
                    }
                    de.a_2 secondProbeAction = (de.a_2) secondRemembered;
                    boolean thirdChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(thirdTextState) | composerImpl.changed(settingId) | composerImpl.changed(settingsUiState);
                    Object thirdRemembered = composerImpl.rememberedValue();
                    if (thirdChanged || thirdRemembered == empty) {
                        LaunchProbeAction launchProbeAction = new LaunchProbeAction(coroutineScope, runningState, settingId, settingsUiState, thirdTextState, 1);
                        composerImpl.updateRememberedValue(launchProbeAction);
                        thirdRemembered = launchProbeAction;
                    }
                    // Unlike the other rendering calls, the flags and composer come first,
                    // followed by the three actions, the three current texts, running and
                    // canProbe.
                    ProbeSettingsKt.renderProbeSection(0, composer, firstProbeAction, secondProbeAction, (de.a_2) thirdRemembered, firstText, secondText, thirdText, running, canProbe);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            default: {
                SettingsUiState settingsUiState = (SettingsUiState) this.owner;
                MutableState firstConfirm = (MutableState) this.stateA;
                de.a_2 onFirstClear = (de.a_2) this.onClick;
                MutableState secondConfirm = (MutableState) this.stateB;
                MutableState thirdConfirm = (MutableState) this.stateC;
                de.a_2 onSecondClear = (de.a_2) this.argA;
                de.a_2 onThirdClear = (de.a_2) this.argB;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(skipBit, changed)) {
                    // Counts and busy flags come straight from settingsUiState and its cleanupBusy
                    // part; anyBusy is taken from isAnyBusy() rather than combined from the three
                    // flags here.
                    int primaryCacheSize = settingsUiState.chatSessionCount;
                    int secondaryCacheSize = settingsUiState.imageAssetCount;
                    int tertiaryCacheSize = settingsUiState.fileAssetCount;
                    SettingsCleanupBusyUiState settingsCleanupBusyUiState = settingsUiState.cleanupBusy;
                    boolean primaryBusy = settingsCleanupBusyUiState.chatHistory;
                    boolean secondaryBusy = settingsCleanupBusyUiState.imageLibrary;
                    boolean tertiaryBusy = settingsCleanupBusyUiState.fileLibrary;
                    boolean anyBusy = settingsCleanupBusyUiState.isAnyBusy();
                    // Each confirm state must hold a non-null Boolean, because the value is
                    // unboxed into the shown flag.
                    boolean firstShown = (Boolean) firstConfirm.getValue();
                    boolean secondShown = (Boolean) secondConfirm.getValue();
                    boolean thirdShown = (Boolean) thirdConfirm.getValue();
                    // Each toggle is keyed on all three confirm states plus its own clear
                    // callback, so replacing any confirm state object rebuilds all three toggles.
                    boolean firstChanged = composerImpl.changed(firstConfirm) | composerImpl.changed(onFirstClear) | composerImpl.changed(secondConfirm) | composerImpl.changed(thirdConfirm);
                    Object firstRemembered = composerImpl.rememberedValue();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (firstChanged || firstRemembered == empty) {
                        // Each ToggleAction receives its own clear callback and confirm state
                        // first, then the other two confirm states, with variant 0, 1 or 2 for the
                        // first, second and third cache.
                        ToggleAction toggleAction = new ToggleAction(onFirstClear, firstConfirm, secondConfirm, thirdConfirm, 0);
                        composerImpl.updateRememberedValue(toggleAction);
                        firstRemembered = toggleAction;
                    }
                    de.a_2 firstToggle = (de.a_2) firstRemembered;
                    boolean secondChanged = composerImpl.changed(secondConfirm) | composerImpl.changed(onSecondClear) | composerImpl.changed(firstConfirm) | composerImpl.changed(thirdConfirm);
                    Object secondRemembered = composerImpl.rememberedValue();
                    if (secondChanged || secondRemembered == empty) {
                        ToggleAction toggleAction = new ToggleAction(onSecondClear, secondConfirm, firstConfirm, thirdConfirm, 1);
                        composerImpl.updateRememberedValue(toggleAction);
                        secondRemembered = toggleAction;
                    }
                    de.a_2 secondToggle = (de.a_2) secondRemembered;
                    boolean thirdChanged = composerImpl.changed(thirdConfirm) | composerImpl.changed(onThirdClear) | composerImpl.changed(firstConfirm) | composerImpl.changed(secondConfirm);
                    Object thirdRemembered = composerImpl.rememberedValue();
                    if (thirdChanged || thirdRemembered == empty) {
                        thirdRemembered = new ToggleAction(onThirdClear, thirdConfirm, firstConfirm, secondConfirm, 2);
                        composerImpl.updateRememberedValue(thirdRemembered);
                    }
                    // Arguments go in first, second, third order within each group: counts, busy
                    // flags, anyBusy, shown flags, then the three toggles.
                    SettingsScreensKt.CacheClearActions(primaryCacheSize, secondaryCacheSize, tertiaryCacheSize, primaryBusy, secondaryBusy, tertiaryBusy, anyBusy, firstShown, secondShown, thirdShown, firstToggle, secondToggle, (de.a_2) thirdRemembered, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
        }
    }
}
