/*
 * Composable lambda with two modes chosen by kind: kind 0 draws the memory editor panel, and any
 * other kind draws an outer container whose content is a new kind-0 instance built from the same
 * fields. The panel stacks a header with title, assistant name and close button, two tab chips, a
 * text input with an optional error line, a save button with an optional second button, and the
 * list of saved entries. All of these read and write the same MutableState objects, so the tab,
 * input text, editing key, error and saving flag stay in step across them. Each click or change
 * handler is stored through composerImpl.R and n0 and is rebuilt only when a check on a value it
 * captures reports a change or nothing is stored yet.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaControlsKt;
import java.util.List;

public final class ProfileScreenLambda implements app.callbacks.BinaryFunction {
    /**
     * 0 selects the panel content; any other value selects the outer wrapper, which passes every
     * field unchanged into a kind-0 copy.
     */
    public final int kind;
    public final MutableState inputText;
    public final List entries;
    public final MutableState selectedTab;
    public final MutableState editingKey;
    public final MutableState errorMessage;
    public final MutableState isSaving;
    /**
     * Passed to the close icon button in the header.
     */
    public final de.a_2 onClose;
    public final AssistantUiItem assistant;
    /**
     * Captured only by the save handler, together with onSave and assistant.
     */
    public final dh.a0_2 scope;
    public final de.p_2 onSave;
    /**
     * Only handed to the saved-entries list handler, never read directly here.
     */
    public final MutableState dialogEntry;

    public ProfileScreenLambda(MutableState inputText, List entries, MutableState selectedTab, MutableState editingKey,
            MutableState errorMessage, MutableState isSaving, de.a_2 onClose, AssistantUiItem assistant,
            dh.a0_2 scope, de.p_2 onSave, MutableState dialogEntry, int kind) {
        this.kind = kind;
        this.inputText = inputText;
        this.entries = entries;
        this.selectedTab = selectedTab;
        this.editingKey = editingKey;
        this.errorMessage = errorMessage;
        this.isSaving = isSaving;
        this.onClose = onClose;
        this.assistant = assistant;
        this.scope = scope;
        this.onSave = onSave;
        this.dialogEntry = dialogEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int which = this.kind;
        Composer composer = (Composer) obj;
        switch (which) {
            case 0:
                {
                    // The low two bits of the flags decide whether the body may run. For example,
                    // flags 2 give shouldRun false, while 0, 1 or 3 give true. Bit 0 is passed
                    // separately as forceFlag.
                    int changedFlags = (Integer) obj2;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    j2.c2_2 applier = composerImpl.a;
                    // When U returns false the whole body is skipped and X is called instead.
                    if (composerImpl.U(forceFlag, shouldRun)) {
                        // Outer column
                        k1.n_2 modifier = k1.n_2.a;
                        k1.q_2 paddedModifier = w.c_2.A(modifier, 16);
                        w.g columnSpacing = w.i_2.g(12);
                        k1.g startAlignment = k1.b_2.v0;
                        w.v_2 columnPolicy = w.u_2.a(columnSpacing, startAlignment, composer, 6);
                        // Each layout node takes its key hash from composerImpl.T at the moment it
                        // is opened.
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
                        k1.q_2 columnModifier = k1.a_2.c(composer, paddedModifier);
                        j2.f_2 nodeFactory = j2.g.b;
                        // Every layout node here is opened the same way: g0, then l(nodeFactory)
                        // when S is true and q0 otherwise, then the measure policy, local map, key
                        // hash and modifier are set in that order. Five nodes are opened (column,
                        // header row, title column, tab row, buttons row). Each is closed by a
                        // matching q(true) in reverse order, so adding or removing a node means
                        // moving its q(true) too.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        j2.e_2 setMeasurePolicy = j2.g.f;
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                        j2.e_2 setLocalMap = j2.g.e;
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocalMap);
                        Integer columnKeyHashValue = columnKeyHash;
                        j2.e_2 setKeyHash = j2.g.g;
                        androidx.compose.runtime.s_2.P(composer, setKeyHash, columnKeyHashValue);
                        j2.d_2 applyKeyHash = j2.g.h;
                        androidx.compose.runtime.s_2.L(composer, applyKeyHash);
                        j2.e_2 setModifier = j2.g.d;
                        androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);

                        // Header: title, assistant name and close button
                        k1.h_2 centerVertically = k1.b_2.t0;
                        w.s1_2 headerRowPolicy = w.r1_2.a(w.i_2.a, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 headerLocalMap = composerImpl.m();
                        k1.q_2 headerModifier = k1.a_2.c(composer, modifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, headerRowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, headerLocalMap);
                        // This single call stands in for the separate key-hash set and apply steps
                        // that the outer column performs above.
                        s.z_2.u(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, headerModifier);
                        double weight = 1.0F;
                        // The constant 1.0F always passes this check, so the message is never
                        // reached here.
                        if (!(weight > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weighted title column sits beside the close button inside the header
                        // row.
                        w.c1_2 titleWeight = new w.c1_2(1.0F, true);
                        w.v_2 titleColumnPolicy = w.u_2.a(w.i_2.c, startAlignment, composer, 0);
                        int titleKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 titleLocalMap = composerImpl.m();
                        k1.q_2 titleModifier = k1.a_2.c(composer, titleWeight);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, titleColumnPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, titleLocalMap);
                        s.z_2.u(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, titleModifier);
                        androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
                        u2.m0_2 textStyle = ((s0.mb_2) composerImpl.k(localTypography)).h;
                        s0.xa_2.b("角色记忆", null, 0L, 0L, y2.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                                composer, 1572870, 0, 131006);
                        AssistantUiItem assistant = this.assistant;
                        String agentName = assistant.name;
                        // The assistant's name uses a second typography style and the s color from
                        // the colors local, set apart from the title line above.
                        u2.m0_2 textStyle2 = ((s0.mb_2) composerImpl.k(localTypography)).l_3;
                        androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
                        s0.xa_2.b(agentName, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                        // Closes the title column; the next q(true) closes the header row after
                        // the close button is added.
                        composerImpl.q(true);
                        MutableState saving = this.isSaving;
                        // The close button is disabled while a save is in progress.
                        boolean notSaving = !MemoryEditorHoldersKt.isSaving(saving);
                        float closeSize = IconPlateSizes.iconXLargeSize;
                        e1.f_2 icon = MemoryScreenSingletons.closeButtonContent;
                        McaControlsKt.McaIconButton("关闭记忆管理", onClose, null, notSaving, false, 0.0F, closeSize, 0L, 0L,
                                0L, 0L, 0L, null, false, false, null, icon, composer, 6, 1572864, 65460);
                        composerImpl.q(true);

                        // Tab row choosing which memory is edited
                        float secondaryGap = 8;
                        w.s1_2 tabsRowPolicy = w.r1_2.a(w.i_2.g(secondaryGap), k1.b_2.s0, composer, 6);
                        int tabsKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 tabsLocalMap = composerImpl.m();
                        k1.q_2 tabsModifier = k1.a_2.c(composer, modifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, tabsRowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, tabsLocalMap);
                        s.z_2.u(tabsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, tabsModifier);
                        MutableState pageMode = this.selectedTab;
                        // Each chip is shown as selected when selectedTab holds its key
                        // ("user_profile" or "role_progress"). Both chips are disabled while
                        // saving is true.
                        boolean z3 = ee.l_2.e((String) pageMode.getValue(), "user_profile");
                        boolean z4 = !(Boolean) saving.getValue();
                        // The stored handler is reused only if none of these checks is true and
                        // the stored value is not the empty marker. Otherwise a new
                        // ResetStateAction2 is built and stored with n0. Any state the handler
                        // captures has to be included in this check.
                        boolean pageChanged = composerImpl.g(pageMode);
                        MutableState targetRole = this.editingKey;
                        boolean changed1 = pageChanged | composerImpl.g(targetRole);
                        MutableState entryValue = this.inputText;
                        boolean changed2 = changed1 | composerImpl.g(entryValue);
                        MutableState statusMessage = this.errorMessage;
                        // All five states the chip handler captures are checked, including saving.
                        boolean z5 = changed2 | composerImpl.g(statusMessage) | composerImpl.g(saving);
                        Object todo = composerImpl.R();
                        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                        Object onClick;
                        if (!z5 && todo != empty) {
                            onClick = todo;
                        } else {
                            // The two chips build ResetStateAction2 in the same way, except for
                            // this last argument: 0 here and 1 for the role-progress chip. Keep
                            // each value paired with its chip.
                            onClick = new ResetStateAction2(pageMode, targetRole, entryValue, statusMessage, saving, 0);
                            composerImpl.n0(onClick);
                        }
                        McaControlsKt.McaChip(z3, (de.a_2) onClick, MemoryScreenSingletons.userProfileTabLabel, null,
                                z4, null, null, null, false, false, composer, 384, 8168);
                        boolean z6 = ee.l_2.e((String) pageMode.getValue(), "role_progress");
                        boolean z7 = !(Boolean) saving.getValue();
                        // The second chip repeats the full set of five checks against its own
                        // stored slot, not reusing z5.
                        boolean z8 = composerImpl.g(pageMode) | composerImpl.g(targetRole) | composerImpl.g(entryValue)
                                | composerImpl.g(statusMessage) | composerImpl.g(saving);
                        Object todo2 = composerImpl.R();
                        Object onClick2;
                        if (!z8 && todo2 != empty) {
                            onClick2 = todo2;
                        } else {
                            onClick2 = new ResetStateAction2(pageMode, targetRole, entryValue, statusMessage, saving, 1);
                            composerImpl.n0(onClick2);
                        }
                        McaControlsKt.McaChip(z6, (de.a_2) onClick2, MemoryScreenSingletons.roleProgressTabLabel, null,
                                z7, null, null, null, false, false, composer, 384, 8168);
                        // Closes the tab row before the input, which is placed directly in the
                        // outer column.
                        composerImpl.q(true);

                        // Memory text input and its error message
                        String typedInput = (String) entryValue.getValue();
                        // The input is read-only while saving is true.
                        boolean readOnly = (Boolean) saving.getValue();
                        k1.q_2 inputModifier = w.w1_2.e(modifier, 1.0F);
                        boolean z9 = composerImpl.g(entryValue);
                        Object todo3 = composerImpl.R();
                        // This updater captures only inputText, so that is the only state it
                        // checks.
                        if (z9 || todo3 == empty) {
                            todo3 = new TextStateUpdater(1, entryValue);
                            composerImpl.n0(todo3);
                        }
                        s0.p6_2.a(typedInput, (de.k_2) todo3, inputModifier, false, readOnly, null,
                                e1.l_2.d(-295269022, new app.agent.ui2.ModelScreenLambda(7, (androidx.compose.runtime.e1_2) pageMode), composer), null, null,
                                null, null, false, null, null, null, false, 6, 3, null, null, composer, 1573248,
                                905969664, 7602088);
                        // A null errorMessage opens and closes an empty group. Otherwise the error
                        // is drawn at full width in the w color. The two branches use different d0
                        // keys, and each ends with q(false).
                        String error = (String) statusMessage.getValue();
                        if (error == null) {
                            composerImpl.d0(-1048264270);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-1048264269);
                            u2.m0_2 textStyle4 = ((s0.mb_2) composerImpl.k(localTypography)).l_3;
                            long color2 = ((s0.z0_2) composerImpl.k(localColors)).w;
                            s0.xa_2.b(error, w.w1_2.e(modifier, 1.0F), color2, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, textStyle4, composer, 48, 0, 131064);
                            composerImpl.q(false);
                        }

                        // Save and secondary buttons
                        w.s1_2 buttonsRowPolicy = w.r1_2.a(w.i_2.g(secondaryGap), centerVertically, composer, 54);
                        int buttonsKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 buttonsLocalMap = composerImpl.m();
                        k1.q_2 buttonsModifier = k1.a_2.c(composer, modifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, buttonsRowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, buttonsLocalMap);
                        s.z_2.u(buttonsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, buttonsModifier);
                        ButtonVariant variant = ButtonVariant.Primary;
                        // Save is enabled only while not saving and only when ah.q_2.J0 returns
                        // false for the current input.
                        boolean enabled = !ah.q_2.J0((String) entryValue.getValue()) && !(Boolean) saving.getValue();
                        // The save handler captures more than the chips: scope (checked with i
                        // rather than g), onSave and assistant join the five states. Any new
                        // capture must be added to this check as well.
                        boolean z10 = composerImpl.g(targetRole) | composerImpl.g(pageMode) | composerImpl.g(entryValue)
                                | composerImpl.g(statusMessage) | composerImpl.g(saving);
                        dh.a0_2 scope = this.scope;
                        boolean z11 = z10 | composerImpl.i(scope);
                        de.p_2 onSave = this.onSave;
                        boolean z12 = z11 | composerImpl.g(onSave) | composerImpl.g(assistant);
                        Object todo4 = composerImpl.R();
                        Object onClick3;
                        if (!z12 && todo4 != empty) {
                            onClick3 = todo4;
                        } else {
                            onClick3 = new ContentAction(scope, targetRole, pageMode, entryValue, statusMessage, saving,
                                    onSave, assistant);
                            composerImpl.n0(onClick3);
                        }
                        McaControlsKt.McaButton((de.a_2) onClick3, null, variant, null, enabled, false, 0L, 0L, null,
                                null, null, false, false, null, null, null, 0L,
                                e1.l_2.d(1334792165, new ButtonOrMenuContent(saving, targetRole, 0), composer),
                                composer, 384, 100663296, 262122);
                        // The second button, built from ResetStateAction2 with argument 3, appears
                        // only while editingKey holds a non-null value. Both branches open and
                        // close their own d0 group.
                        if ((String) targetRole.getValue() != null) {
                            composerImpl.d0(-1316815778);
                            ButtonVariant textVariant = ButtonVariant.Text;
                            boolean z13 = !(Boolean) saving.getValue();
                            boolean z14 = composerImpl.g(targetRole) | composerImpl.g(pageMode)
                                    | composerImpl.g(entryValue) | composerImpl.g(statusMessage)
                                    | composerImpl.g(saving);
                            Object todo5 = composerImpl.R();
                            Object action2;
                            if (!z14 && todo5 != empty) {
                                action2 = todo5;
                            } else {
                                action2 = new ResetStateAction2(pageMode, targetRole, entryValue,
                                        statusMessage, saving, 3);
                                composerImpl.n0(action2);
                            }
                            e1.f_2 secondaryContent = MemoryScreenSingletons.secondaryButtonContent;
                            McaControlsKt.McaButton((de.a_2) action2, null, textVariant, null, z13, false, 0L, 0L, null,
                                    null, null, false, false, null, null, null, 0L, secondaryContent, composer, 384,
                                    100663296, 262122);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-1316697854);
                            composerImpl.q(false);
                        }
                        // Closes the buttons row; the spacer call and the saved-list section that
                        // follow go directly into the outer column.
                        composerImpl.q(true);
                        s0.s_2.f(null, 0.0F, 0L, composer, 0, 7);

                        // Saved entries of the selected tab
                        String statusText = ee.l_2.e((String) pageMode.getValue(), "user_profile")
                                ? "已保存的用户信息"
                                : "已保存的角色进度";
                        u2.m0_2 textStyle6 = ((s0.mb_2) composerImpl.k(localTypography)).n;
                        s0.xa_2.b(statusText, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, textStyle6, composer, 0, 0, 131066);
                        // This is the same always-true weight check as in the header.
                        if (!(weight > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        w.c1_2 weightSpacer = new w.c1_2(1.0F, true);
                        w.g padding = w.i_2.g(secondaryGap);
                        List entries = this.entries;
                        // The list handler is rebuilt when the entries list or any of the five
                        // states reports a change. Its last constructor argument is 1, and
                        // dialogEntry is passed to it.
                        boolean entriesChanged = composerImpl.g(entries) | composerImpl.g(pageMode)
                                | composerImpl.g(targetRole) | composerImpl.g(entryValue)
                                | composerImpl.g(statusMessage) | composerImpl.g(saving);
                        Object cached = composerImpl.R();
                        if (entriesChanged || cached == empty) {
                            com.ralbetro.mca.CaseInvokeHandler dialogHandler = new com.ralbetro.mca.CaseInvokeHandler(
                                    entries, pageMode, targetRole, entryValue, statusMessage, saving, dialogEntry, 1);
                            composerImpl.n0(dialogHandler);
                            cached = dialogHandler;
                        }
                        // The list gets the 1.0F weight element as its modifier and an 8 spacing
                        // between items.
                        ql.a0_2.b(weightSpacer, null, null, padding, null, null, false, null, (de.k_2) cached,
                                composer, 24576, 494);
                        // Closes the outer column opened at the start of the body.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            default:
                {
                    int changedFlags = (Integer) obj2;
                    // Same flag decoding as the panel branch: flags 2 skip the content, and other
                    // values let U decide.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldRun)) {
                        // The container gets the size modifier chain, a b0.e_2.b(8) shape and the
                        // p color from the colors local. Its content is a fresh kind-0 instance
                        // with every field passed through, so the wrapper and the panel share the
                        // same state objects.
                        s0.r9_2.a(w.w1_2.v(w.w1_2.c(w.w1_2.e(k1.n_2.a, 0.94F), 0.88F), 0.0F, 600, 1), b0.e_2.b(8),
                                ((s0.z0_2) composerImpl.k(s0.a1_2.a)).p, 0L, 0.0F, 0.0F, null,
                                e1.l_2.d(-725351950,
                                        new ProfileScreenLambda(this.inputText, this.entries, this.selectedTab,
                                                this.editingKey, this.errorMessage, this.isSaving, this.onClose,
                                                this.assistant, this.scope, this.onSave, this.dialogEntry, 0),
                                        composer),
                                composer, 12582918, 120);
                    } else {
                        // Called when U returns false, in place of drawing the container.
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
        }
    }
}
