/*
 * Builds the memory-management screen with Jetpack Compose: a screen entry point, a content
 * wrapper, a search bar, an extraction form, an editor, an error banner, a toggle and three kinds
 * of list rows. MemoryManagementScreen reads MemoryStore.state into a MemoryManagementState,
 * builds one MemoryManagementActions bundle from the store, and passes both to
 * MemoryManagementContent, whose content block builds the list from the other functions here. The
 * state values flow down as plain arguments, and each user gesture goes back up through a field of
 * the actions bundle. Every composable body packs its parameters into a dirty bit set and runs its
 * body only when that set shows a change. Stored objects are read with composer.R() and replaced
 * through composer.n0() only when the matching dirty bits change or the read returns the l_2.a
 * marker. Each function ends by handing a restart object, built from its own arguments and the
 * caller's changed, to the scope returned by composer.u().
 */
package app.memory;

import app.agent.ui2.SlotContent;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z2_2;

import com.ralbetro.mca.LocalImageDrawLambda;
import com.ralbetro.mca.WorkLoadQuery;

import eb.LambdaDispatcher;

import app.agent3.ComposableBlocks;
import app.agent3.RowRestart;

import app.agent4.ErrorNotifier;
import app.agent4.WorkflowActionFunction;

import app.agent.ui2.AgentScreens;
import app.agent.ui2.AgentHomeComponents;

import app.chat3.ComposeUtilsKt;
import app.chat3.SemanticsLambda;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.HapticFeedbackHelper;
import app.feedback.ui.McaControlsKt;

import app.state.FlowStates;

import app.utils.HashUtils;

import s0.a1_2;
import s0.mb_2;
import s0.nb_2;
import s0.p6_2;
import s0.w7_2;
import s0.xa_2;
import s0.z0_2;

import w.c1_2;
import w.g2_2;
import w.r1_2;
import w.s1_2;
import w.w1_2;

public abstract class MemoryManagementScreensKt {
    /**
     * Fifteen shared content blocks, each built once in the static initializer. Slots 7 and 8 go
     * to the search field and search button, 9 to the edit button, 10 and 11 to the editor's title
     * and text fields, 12 to the cancel button, 13 to the extraction input, and 14 and 15 to the
     * accept and reject buttons.
     */
    public static final e1.f_2 contentSlot1;
    public static final e1.f_2 contentSlot2;
    public static final e1.f_2 contentSlot3;
    public static final e1.f_2 contentSlot4;
    public static final e1.f_2 contentSlot5;
    public static final e1.f_2 contentSlot6;
    public static final e1.f_2 contentSlot7;
    public static final e1.f_2 contentSlot8;
    public static final e1.f_2 contentSlot9;
    public static final e1.f_2 contentSlot10;
    public static final e1.f_2 contentSlot11;
    public static final e1.f_2 contentSlot12;
    public static final e1.f_2 contentSlot13;
    public static final e1.f_2 contentSlot14;
    public static final e1.f_2 contentSlot15;
    /**
     * The list's six fixed placeholder rows, which MemoryManagementContent (eb.LambdaDispatcher kind 20) adds in
     * this order: they are the six slots no call site above takes, 1 to 6, in the same order.
     */
    public static final e1.f_2 spacesLoading;
    public static final e1.f_2 spacesEmpty;
    public static final e1.f_2 selectHint;
    public static final e1.f_2 itemsLoading;
    public static final e1.f_2 candidatesLoading;
    public static final e1.f_2 candidatesEmpty;

    static {
        // Each slot wraps one block object, the value false, and its own fixed integer key. Seven
        // slots use c0.w_2 (kinds 23 to 29), four use SlotContent (kinds 0 to 3), and four use
        // ComposableBlocks (kinds 10 to 13).
        c0.w_2 contentSlot1Block = new c0.w_2(23);
        contentSlot1 = new e1.f_2(contentSlot1Block, false, -1750109598);
        SlotContent contentSlot2Block = new SlotContent(0);
        contentSlot2 = new e1.f_2(contentSlot2Block, false, 1823086426);
        SlotContent contentSlot3Block = new SlotContent(1);
        contentSlot3 = new e1.f_2(contentSlot3Block, false, -1619966633);
        SlotContent contentSlot4Block = new SlotContent(2);
        contentSlot4 = new e1.f_2(contentSlot4Block, false, -1867746367);
        SlotContent contentSlot5Block = new SlotContent(3);
        contentSlot5 = new e1.f_2(contentSlot5Block, false, -2103019905);
        c0.w_2 contentSlot6Block = new c0.w_2(24);
        contentSlot6 = new e1.f_2(contentSlot6Block, false, -1987996234);
        ComposableBlocks contentSlot7Block = new ComposableBlocks(10);
        contentSlot7 = new e1.f_2(contentSlot7Block, false, 1652978044);
        c0.w_2 contentSlot8Block = new c0.w_2(25);
        contentSlot8 = new e1.f_2(contentSlot8Block, false, 280090877);
        c0.w_2 contentSlot9Block = new c0.w_2(26);
        contentSlot9 = new e1.f_2(contentSlot9Block, false, 1408314316);
        ComposableBlocks contentSlot10Block = new ComposableBlocks(11);
        contentSlot10 = new e1.f_2(contentSlot10Block, false, -939124603);
        ComposableBlocks contentSlot11Block = new ComposableBlocks(12);
        contentSlot11 = new e1.f_2(contentSlot11Block, false, -1149870482);
        c0.w_2 contentSlot12Block = new c0.w_2(27);
        contentSlot12 = new e1.f_2(contentSlot12Block, false, -1697233984);
        ComposableBlocks contentSlot13Block = new ComposableBlocks(13);
        contentSlot13 = new e1.f_2(contentSlot13Block, false, 1695244922);
        c0.w_2 contentSlot14Block = new c0.w_2(28);
        contentSlot14 = new e1.f_2(contentSlot14Block, false, 154528108);
        c0.w_2 contentSlot15Block = new c0.w_2(29);
        contentSlot15 = new e1.f_2(contentSlot15Block, false, 209027043);
        // These six names refer to the same objects as contentSlot1 to contentSlot6 and are not
        // copies. They have to be assigned after the slots are built, because before that point
        // the static fields still hold null.
        spacesLoading = contentSlot1;
        spacesEmpty = contentSlot2;
        selectHint = contentSlot3;
        itemsLoading = contentSlot4;
        candidatesLoading = contentSlot5;
        candidatesEmpty = contentSlot6;
    }

    /** SpaceRow under the name app.agent3.ComposeContentLambda2 (kind 3, the row's restart) calls it by. */
    public static final void MemorySpaceRow(MemorySpaceRowUi space, boolean selected, MemoryManagementActions actions,
            androidx.compose.runtime.m_2 composer, int changed) {
        // The arguments keep their positions, so the three-bit groups in changed still match
        // space, selected and actions when SpaceRow reads them.
        SpaceRow(space, selected, actions, composer, changed);
    }

    /** CandidateRow under the name app.agent3.ComposeContentLambda2 (kind 2) calls it by. */
    public static final void MemoryCandidateRow(MemoryCandidateRowUi row, boolean busy, MemoryManagementActions actions,
            androidx.compose.runtime.m_2 composer, int changed) {
        // Forwards the arguments in the same order, so the caller's changed bits still describe
        // row, busy and actions.
        CandidateRow(row, busy, actions, composer, changed);
    }

    /** ItemRow under the name app.agent3.ComposeContentLambda2 (kind 1) calls it by. */
    public static final void MemoryItemRow(MemoryItemRowUi item, boolean busy, MemoryManagementActions actions,
            androidx.compose.runtime.m_2 composer, int changed) {
        // Forwards the arguments in the same order, so the caller's changed bits still describe
        // item, busy and actions.
        ItemRow(item, busy, actions, composer, changed);
    }

    /**
     * Draws one extraction candidate as a column. The column holds a bold title, up to three lines
     * of body text, a chip row, a row with accept and reject buttons, and a closing s0.s_2.f call
     * in colour B. Both buttons dispatch through the actions bundle with this row attached.
     */
    public static final void CandidateRow(MemoryCandidateRowUi row, boolean busy, MemoryManagementActions actions,
            androidx.compose.runtime.m_2 composerParam, int changed) {
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) composerParam;
        composer.e0(1431612096);
        // Each parameter gets three bits: mask 0xe for row, 0x70 for busy and 0x380 for actions. A
        // true check sets 4, 32 or 256, and a false one sets 2, 16 or 128. For example, if only
        // row differs and changed is 0, dirty becomes 4|16|128 = 148.
        int dirty = changed | (composer.g(row) ? 4 : 2) | (composer.h(busy) ? 32 : 16)
                | (composer.g(actions) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the low bit of each group, and 146 (2+16+128) means all
        // three parameters are unchanged. In the example above, 148 & 0x93 = 144, which is not
        // 146, so the body runs.
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            k1.n_2 baseModifier = k1.n_2.a;
            k1.q_2 columnModifier = w.c_2.C(w1_2.e(baseModifier, 1.0F), 0.0F, 8, 1);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            n1_2 columnLocals = composer.m();
            k1.q_2 columnMaterialized = k1.a_2.c(composer, columnModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            j2.e_2 setPolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setPolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
            Integer integer = hashCode;
            j2.e_2 setHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setHash, integer);
            j2.d_2 applyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, applyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);
            String title = row.title;
            String id = row.candidateId;
            z2_2 localTypography = nb_2.a;
            u2.m0_2 titleStyle = ((mb_2) composer.k(localTypography)).k;
            y2.k_2 titleWeight = y2.k_2.Y;
            // rowBits equals 4 only when row was seen as changed. In that case the semantics
            // block, which captures row, is rebuilt so that it does not keep an older row.
            int rowBits = dirty & 0xe;
            int rowChanged = rowBits == 4 ? 1 : 0;
            Object titleSemantics = composer.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // A new block is also built on the first pass, when the read returns the l_2.a marker.
            // On every other pass the stored h1.c_2 block is reused.
            if (rowChanged != 0 || titleSemantics == empty) {
                titleSemantics = new h1.c_2(row, 12);
                composer.n0(titleSemantics);
            }
            // The title gets its semantics from h1.c_2 with kind 12. ItemRow uses the same class
            // with kind 13.
            xa_2.b(title, r2.q_2.b(baseModifier, false, (de.k_2) titleSemantics), 0L, 0L, titleWeight, null, 0L,
                    null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110524);
            w.c_2.g(composer, w1_2.g(baseModifier, 2));
            String text = row.text;
            u2.m0_2 bodyStyle = ((mb_2) composer.k(localTypography)).l_3;
            z2_2 localColors = a1_2.a;
            xa_2.b(text, null, ((z0_2) composer.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 3, 0,
                    bodyStyle, composer, 0, 24960, 110586);
            // The value 4 serves both as the height of the spacer above the chip row and as the
            // spacing between the buttons.
            float gap = 4;
            w.c_2.g(composer, w1_2.g(baseModifier, gap));
            w.g chipSpacing = w.i_2.g(6);
            k1.h_2 rowAlignment = k1.b_2.s0;
            s1_2 chipRowPolicy = r1_2.a(chipSpacing, rowAlignment, composer, 6);
            int chipRowHash = Long.hashCode(composer.T);
            n1_2 chipRowLocals = composer.m();
            k1.q_2 chipRowMaterialized = k1.a_2.c(composer, baseModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setPolicy, chipRowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, chipRowLocals);
            HashUtils.setCompositeKeyHash(chipRowHash, composer, setHash, composer, applyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, chipRowMaterialized);
            // The confidence chip is a fixed prefix joined with String.concat. Because concat
            // throws NullPointerException on a null argument, confidenceLabel must be non-null,
            // unlike duplicateLabel and errorLabel, which are checked.
            AgentHomeComponents.StyledText("\u7f6e\u4fe1 ".concat(row.confidenceLabel), null, 0L, 0L, composer, 0, 14);
            AgentHomeComponents.StyledText(row.originLabel, null, 0L, 0L, composer, 0, 14);
            // The duplicate chip appears only when duplicateLabel is non-null. Each branch calls
            // d0 with its own key and one q(false), so both paths stay paired.
            String sourceLabel = row.duplicateLabel;
            if (sourceLabel == null) {
                composer.d0(-160475348);
                composer.q(false);
            } else {
                composer.d0(-160475347);
                AgentHomeComponents.StyledText(sourceLabel, null, 0L, 0L, composer, 0, 14);
                composer.q(false);
            }
            // The reason chip appears only when errorLabel is non-null and takes a fixed prefix.
            // Here the single q(false) after the if/else closes whichever d0 branch ran.
            String notAcceptedReason = row.errorLabel;
            if (notAcceptedReason == null) {
                composer.d0(-160413627);
            } else {
                composer.d0(-160413626);
                AgentHomeComponents.StyledText("\u672a\u63a5\u53d7\uff1a".concat(notAcceptedReason), null, 0L, 0L, composer,
                        0, 14);
            }
            composer.q(false);
            // This q(true) pairs with the chip row's g0. The button row then opens as the next
            // child of the column.
            composer.q(true);
            s1_2 buttonRowPolicy = r1_2.a(w.i_2.g(gap), rowAlignment, composer, 6);
            int buttonRowHash = Long.hashCode(composer.T);
            n1_2 buttonRowLocals = composer.m();
            k1.q_2 buttonRowMaterialized = k1.a_2.c(composer, baseModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setPolicy, buttonRowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, buttonRowLocals);
            HashUtils.setCompositeKeyHash(buttonRowHash, composer, setHash, composer, applyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, buttonRowMaterialized);
            ButtonVariant variant = ButtonVariant.Text;
            w.n1_2 buttonPadding = s0.y_2.a;
            u0.q0 iconVector = u0.h_2.b;
            r1.q0 acceptIcon = w7_2.b(iconVector, composer);
            // Both buttons take the same enabled flag, so neither can be pressed while busy is
            // true.
            boolean enabled = !busy;
            float minHeight = 48;
            k1.q_2 acceptModifier = ComposeUtilsKt.testTagWithId("memory.management.candidate.accept.", id,
                    w1_2.i(baseModifier, minHeight, 0.0F, 2));
            int actionsBits = dirty & 0x380;
            // The handler captures both actions and row, so it is rebuilt when either group shows
            // a change. For example, a new actions instance gives actionsBits 256, acceptChanged
            // 1, and a fresh DispatchAction.
            int acceptChanged = (actionsBits == 256 ? 1 : 0) | (rowBits == 4 ? 1 : 0);
            Object onAccept = composer.R();
            if (acceptChanged != 0 || onAccept == empty) {
                // The last argument picks the operation: 0 for the accept button and 1 for the
                // reject button, matching their test-tag prefixes.
                onAccept = new DispatchAction(actions, row, 0);
                composer.n0(onAccept);
            }
            McaControlsKt.nativeMcaButton((de.a_2) onAccept, acceptModifier, variant, null, enabled, false, 0L, 0L,
                    null, null, acceptIcon, false, false, null, null, null, 0L, contentSlot14, composer, 384,
                    100663296, 261096);
            r1.q0 rejectIcon = w7_2.b(iconVector, composer);
            k1.q_2 rejectModifier = ComposeUtilsKt.testTagWithId("memory.management.candidate.reject.", id,
                    w1_2.i(baseModifier, minHeight, 0.0F, 2));
            // The check is the same as for accept, because the reject handler captures the same
            // two values.
            int rejectChanged = (actionsBits == 256 ? 1 : 0) | (rowBits == 4 ? 1 : 0);
            Object onReject = composer.R();
            if (rejectChanged != 0 || onReject == empty) {
                onReject = new DispatchAction(actions, row, 1);
                composer.n0(onReject);
            }
            McaControlsKt.nativeMcaButton((de.a_2) onReject, rejectModifier, variant, null, enabled, false, 0L, 0L,
                    null, null, rejectIcon, false, false, null, null, null, 0L, contentSlot15, composer, 384,
                    100663296, 261096);
            composer.q(true);
            // Drawn after the button row, this is the column's last child. The same call with
            // colour B also ends ItemRow and SpaceRow.
            s0.s_2.f(null, 0.0F, ((z0_2) composer.k(localColors)).B, composer, 0, 3);
            composer.q(true);
        } else {
            composer.X();
        }
        // The restart object receives the caller's changed rather than dirty, with kind 2. Its
        // argument order (changed, kind, row, actions, busy) differs from CandidateRow's own
        // parameter order.
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new RowRestart(changed, 2, row, actions, busy);
        }
    }

    /**
     * Draws the memory editor. While editor.loading is true it shows only a caption. Otherwise it
     * shows the title and text fields, an optional error card, save and cancel buttons, and a hint
     * line. Edits go through actions.onEditorTitleChange and onEditorTextChange, and the buttons
     * call onSaveEditor and onCloseEditor.
     */
    public static final void EditorSection(MemoryEditorUi editor, MemoryManagementActions actions,
            androidx.compose.runtime.m_2 composerParam, int changed) {
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) composerParam;
        composer.e0(-1597616875);
        // With two parameters only the 0xe and 0x70 groups are used. The mask 0x13 is compared
        // with 18 (2+16), which means both are unchanged.
        int dirty = changed | (composer.g(editor) ? 4 : 2) | (composer.g(actions) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            k1.n_2 baseModifier = k1.n_2.a;
            k1.q_2 fullWidth = w1_2.e(baseModifier, 1.0F);
            // The value 8 is used three times: as the column's top padding, as the spacer between
            // the two fields, and as the button-row spacing.
            float spacing = 8;
            k1.q_2 columnModifier = w.c_2.E(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            n1_2 columnLocals = composer.m();
            k1.q_2 columnMaterialized = k1.a_2.c(composer, columnModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            j2.e_2 setPolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setPolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
            Integer integer = hashCode;
            j2.e_2 setHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setHash, integer);
            j2.d_2 applyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, applyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);
            composer.d0(1714507552);
            // The subtitle is built by l.e0_2.k from revision and a fixed prefix. That is why the
            // TitleWithSubtitle flags (6) mark only the first, literal argument and not the
            // subtitle.
            long version = editor.revision;
            boolean saving = editor.saving;
            AgentHomeComponents.TitleWithSubtitle("\u7f16\u8f91\u6761\u76ee", null, l.e0_2.k(version, "\u7248\u672c "),
                    composer, 6, 2);
            // Both branches close the 1714507552 group opened above. The loading branch calls
            // q(false) twice in a row, while the other branch closes its own d0 at once and the
            // outer group only after the hint line.
            if (editor.loading) {
                composer.d0(1714557492);
                // The caption's semantics block captures nothing, so it is rebuilt only when the
                // read returns the l_2.a marker, that is, once.
                Object loadingSemantics = composer.R();
                if (loadingSemantics == androidx.compose.runtime.l_2.a) {
                    loadingSemantics = new SemanticsLambda(29);
                    composer.n0(loadingSemantics);
                }
                AgentHomeComponents.Caption(6, 0, composer, "\u6b63\u5728\u8bfb\u53d6\u5b8c\u6574\u5185\u5bb9\u2026",
                        r2.q_2.b(baseModifier, false, (de.k_2) loadingSemantics));
                composer.q(false);
                composer.q(false);
            } else {
                composer.d0(1714756419);
                composer.q(false);
                String title = editor.title;
                ErrorNotifier onTitleChange = actions.onEditorTitleChange;
                k1.q_2 titleModifier = k2.f0_2.w(w1_2.e(baseModifier, 1.0F), "memory.management.editor.title");
                // The title field, the text field and the cancel button share this flag, so all
                // three are disabled while a save is running.
                boolean enabled = !saving;
                p6_2.a(title, onTitleChange, titleModifier, enabled, false, null, contentSlot10, null, null, null,
                        null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
                w.c_2.g(composer, w1_2.g(baseModifier, spacing));
                // The text field has a minimum height of 140 and uses contentSlot11, while the
                // title field uses contentSlot10.
                p6_2.a(editor.text, actions.onEditorTextChange,
                        k2.f0_2.w(w1_2.i(w1_2.e(baseModifier, 1.0F), 140, 0.0F, 2), "memory.management.editor.text"),
                        enabled, false, null, contentSlot11, null, null, null, null, false, null, null, null, false, 0,
                        4, null, null, composer, 1573248, 805306368, 7864240);
                // The card shows only when editor.error is non-null. Its text is built by s.z_2.k
                // from error.message, a fixed opening mark, error.code and a fixed closing mark.
                MemoryManagementErrorUi error = editor.error;
                if (error == null) {
                    composer.d0(1715475649);
                    composer.q(false);
                } else {
                    composer.d0(1715475650);
                    AgentHomeComponents.MessageCard(s.z_2.k(error.message, "\uff08", error.code, "\uff09"), null,
                            true, null, composer, 384, 10);
                    composer.q(false);
                }
                s1_2 buttonRowPolicy = r1_2.a(w.i_2.g(spacing), k1.b_2.s0, composer, 6);
                int buttonRowHash = Long.hashCode(composer.T);
                n1_2 buttonRowLocals = composer.m();
                k1.q_2 buttonRowMaterialized = k1.a_2.c(composer, baseModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                androidx.compose.runtime.s_2.P(composer, setPolicy, buttonRowPolicy);
                androidx.compose.runtime.s_2.P(composer, setLocals, buttonRowLocals);
                HashUtils.setCompositeKeyHash(buttonRowHash, composer, setHash, composer, applyHash);
                androidx.compose.runtime.s_2.P(composer, setModifier, buttonRowMaterialized);
                HolderAction onSave = actions.onSaveEditor;
                // Save is enabled only when saving is false and ah.q_2.J0 returns false for
                // editor.text. For example, saving false with J0 false gives canSave true, while
                // saving true gives false whatever the text is.
                boolean canSave = !ah.q_2.J0(editor.text) && !saving;
                boolean savingNow = editor.saving;
                AgentHomeComponents.ActionButton(390, composer, onSave, "\u4fdd\u5b58",
                        k2.f0_2.w(baseModifier, "memory.management.editor.save"), canSave, savingNow);
                ButtonVariant variant = ButtonVariant.Text;
                w.n1_2 buttonPadding = s0.y_2.a;
                r1.q0 cancelIcon = w7_2.b(u0.h_2.b, composer);
                // The cancel button takes actions.onCloseEditor directly. No stored wrapper is
                // needed because nothing per-row is captured, and its flags value is 432.
                McaControlsKt.nativeMcaButton(actions.onCloseEditor,
                        k2.f0_2.w(w1_2.i(baseModifier, 48, 0.0F, 2), "memory.management.editor.cancel"), variant, null,
                        enabled, false, 0L, 0L, null, null, cancelIcon, false, false, null, null, null, 0L,
                        contentSlot12, composer, 432, 100663296, 261096);
                composer.q(true);
                // The hint is placed after the button row closes, so it sits below the buttons and
                // appears only in the non-loading branch.
                AgentScreens.hintText("\u4fdd\u5b58\u4ee5\u6253\u5f00\u7f16\u8f91\u5668\u65f6\u8bfb\u5230\u7684\u7248\u672c\u4e3a\u51c6\uff1b\u82e5\u6761\u76ee\u5df2\u88ab\u4fee\u6539\uff0c\u4f1a\u63d0\u793a\u7248\u672c\u51b2\u7a81\uff0c\u9700\u8981\u91cd\u65b0\u6253\u5f00\u540e\u518d\u4fdd\u5b58\u3002",
                        null, composer, 6);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.X();
        }
        // The restart uses g0_2 with kind 18 and the caller's changed.
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new androidx.compose.foundation.lazy.layout.g0_2(editor, actions, changed, 18);
        }
    }

    /**
     * Draws an error as a column. The column holds a MessageCard with error.message and the
     * onDismiss callback, followed by error.code in style o and colour s, tagged with the textTag
     * supplied by the caller.
     */
    public static final void ErrorBanner(MemoryManagementErrorUi error, de.a_2 onDismiss, String textTag,
            androidx.compose.runtime.m_2 composerParam, int changed) {
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) composerParam;
        composer.e0(1554349027);
        // Only error and onDismiss are checked here, so the textTag group (0x380) comes only from
        // changed. ExtractionSection passes 384, which sets bit 128, so the skip check can still
        // match 146.
        int dirty = changed | (composer.g(error) ? 4 : 2) | (composer.i(onDismiss) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            // SemanticsLabels kind 1 captures nothing, so it is built only once, when the read
            // returns the l_2.a marker.
            Object semanticsBlock = composer.R();
            if (semanticsBlock == androidx.compose.runtime.l_2.a) {
                semanticsBlock = new SemanticsLabels(1);
                composer.n0(semanticsBlock);
            }
            de.k_2 semantics = (de.k_2) semanticsBlock;
            k1.n_2 baseModifier = k1.n_2.a;
            k1.q_2 columnModifier = r2.q_2.b(baseModifier, false, semantics);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            n1_2 columnLocals = composer.m();
            k1.q_2 columnMaterialized = k1.a_2.c(composer, columnModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, j2.g.f, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, columnLocals);
            Integer integer = hashCode;
            androidx.compose.runtime.s_2.P(composer, j2.g.g, integer);
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, columnMaterialized);
            // The onDismiss bits (0x70) are shifted left by 6 into 0x1c00, the group for
            // MessageCard's fourth argument. The constant 0x180 marks the literal true in the
            // third argument. For example, dirty 0x20 becomes 0x800, and 0x800|0x180 = 0x980.
            AgentHomeComponents.MessageCard(error.message, null, true, onDismiss, composer,
                    dirty << 6 & 0x1c00 | 0x180, 2);
            String detail = error.code;
            k1.q_2 detailModifier = k2.f0_2.w(w.c_2.E(baseModifier, 12, 2, 0.0F, 0.0F, 12), textTag);
            u2.m0_2 detailStyle = ((mb_2) composer.k(nb_2.a)).o;
            xa_2.b(detail, detailModifier, ((z0_2) composer.k(a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, detailStyle, composer, 0, 0, 131064);
            composer.q(true);
        } else {
            composer.X();
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new c0.y_2(error, onDismiss, textTag, changed, 7);
        }
    }

    /**
     * Draws the text-to-candidates form. It has a title, a multi-line input, a row with the
     * extract button and an optional submission label, and an ErrorBanner when
     * state.candidatesError is non-null.
     */
    public static final void ExtractionSection(MemoryManagementState state, MemoryManagementActions actions,
            androidx.compose.runtime.m_2 composerParam, int changed) {
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) composerParam;
        composer.e0(-36719638);
        int dirty = changed | (composer.g(state) ? 4 : 2) | (composer.g(actions) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            k1.n_2 baseModifier = k1.n_2.a;
            k1.q_2 fullWidth = w1_2.e(baseModifier, 1.0F);
            float spacing = 8;
            k1.q_2 columnModifier = w.c_2.E(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            n1_2 columnLocals = composer.m();
            k1.q_2 columnMaterialized = k1.a_2.c(composer, columnModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            j2.e_2 setPolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setPolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
            Integer integer = hashCode;
            j2.e_2 setHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setHash, integer);
            j2.d_2 applyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, applyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);
            AgentHomeComponents.TitleWithSubtitle("\u4ece\u6587\u672c\u63d0\u53d6\u8bb0\u5fc6", null,
                    "\u5019\u9009\u9700\u4eba\u5de5\u63a5\u53d7", composer, 390, 2);
            // The input is disabled whenever state.hasPendingWork() is true. It has a minimum
            // height of 96 and uses contentSlot13.
            p6_2.a(state.extractionInput, actions.onExtractionInputChange,
                    k2.f0_2.w(w1_2.i(w1_2.e(baseModifier, 1.0F), 96, 0.0F, 2), "memory.management.extraction.input"),
                    !state.hasPendingWork(), false, null, contentSlot13, null, null, null, null, false, null, null, null, false,
                    0, 3, null, null, composer, 1573248, 805306368, 7864240);
            s1_2 buttonRowPolicy = r1_2.a(w.i_2.g(spacing), k1.b_2.s0, composer, 6);
            int buttonRowHash = Long.hashCode(composer.T);
            n1_2 buttonRowLocals = composer.m();
            k1.q_2 buttonRowMaterialized = k1.a_2.c(composer, baseModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setPolicy, buttonRowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, buttonRowLocals);
            HashUtils.setCompositeKeyHash(buttonRowHash, composer, setHash, composer, applyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, buttonRowMaterialized);
            HolderAction onExtract = actions.onSubmitExtraction;
            // Extraction needs ah.q_2.J0 to return false for the input and no pending work. The
            // spinner flag comes separately from submittingExtraction.
            boolean canExtract = !ah.q_2.J0(state.extractionInput) && !state.hasPendingWork();
            boolean extracting = state.submittingExtraction;
            AgentHomeComponents.ActionButton(390, composer, onExtract, "\u63d0\u53d6\u5019\u9009",
                    k2.f0_2.w(baseModifier, "memory.management.extraction.submit"), canExtract, extracting);
            // The submission label uses a fixed prefix joined with concat. It shows only when
            // candidatesSubmittedLabel is non-null.
            String submittedAt = state.candidatesSubmittedLabel;
            if (submittedAt == null) {
                composer.d0(-1473399365);
                composer.q(false);
            } else {
                composer.d0(-1473399364);
                String submittedText = "\u5019\u9009\u63d0\u4ea4\u4e8e ".concat(submittedAt);
                u2.m0_2 submittedStyle = ((mb_2) composer.k(nb_2.a)).o;
                long submittedColor = ((z0_2) composer.k(a1_2.a)).s;
                xa_2.b(submittedText, new g2_2(), submittedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        submittedStyle, composer, 0, 0, 131064);
                composer.q(false);
            }
            // This q(true) closes the button row after the optional label, so the label sits
            // beside the extract button rather than below it.
            composer.q(true);
            MemoryManagementErrorUi candidatesError = state.candidatesError;
            if (candidatesError == null) {
                composer.d0(773920897);
                composer.q(false);
            } else {
                composer.d0(773920898);
                // The flags value 384 sets both low bits of the textTag group, marking the string
                // literal as unchanged for ErrorBanner.
                ErrorBanner(candidatesError, actions.onDismissCandidatesError,
                        "memory.management.candidates.error.text", composer, 384);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.X();
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            // The restart uses MemoryContentLambda with kind 1, while SearchBar uses kind 0 of the
            // same class.
            restartScope.d = new MemoryContentLambda(state, actions, changed, 1);
        }
    }

    /**
     * Draws a full-width row with a label and a switch. The tap handler sits on the row's
     * modifier, built by a0.d_2.d from checked, enabled, a role and onToggle. The switch itself
     * receives null in its second and third arguments.
     */
    public static final void IncludeRevokedToggle(boolean checked, boolean enabled, MemoryIdActionLauncher onCheckedChange,
            androidx.compose.runtime.m_2 composerParam, int changed) {
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) composerParam;
        composer.e0(1246418919);
        // The groups are the same as elsewhere (0xe for checked, 0x70 for enabled, 0x380 for
        // onCheckedChange), although the checked bit is ORed in before changed.
        int dirty = (composer.h(checked) ? 4 : 2) | changed | (composer.h(enabled) ? 32 : 16)
                | (composer.i(onCheckedChange) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            HapticFeedbackHelper haptics = McaControlsKt.rememberHaptics(composer);
            k1.q_2 fullWidth = w1_2.e(k1.n_2.a, 1.0F);
            r2.k_2 switchRole = new r2.k_2(2);
            // The handler captures haptics and onCheckedChange. It is rebuilt when the
            // onCheckedChange group equals 256 or when composer.g(haptics) returns true.
            boolean toggleChanged = (dirty & 0x380) == 256 | composer.g(haptics);
            Object onToggle = composer.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (toggleChanged || onToggle == empty) {
                // This is LambdaDispatcher kind 21. MemoryManagementContent uses kind 20 of the
                // same class for the list content.
                onToggle = new LambdaDispatcher(21, haptics, onCheckedChange);
                composer.n0(onToggle);
            }
            // The modifier uses role r2.k_2(2), where SpaceRow uses r2.k_2(3). It also gets a
            // minimum height of 48 and a fixed test tag.
            k1.q_2 toggleModifier = k2.f0_2.w(
                    w1_2.i(a0.d_2.d(fullWidth, checked, enabled, switchRole, (de.k_2) onToggle, 8), 48, 0.0F, 2),
                    "memory.management.includeRevoked");
            // SemanticsLabels kind 0 captures nothing and is built only once, while ErrorBanner
            // uses kind 1.
            Object semanticsBlock = composer.R();
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsLabels(0);
                composer.n0(semanticsBlock);
            }
            k1.q_2 rowModifier = r2.q_2.b(toggleModifier, false, (de.k_2) semanticsBlock);
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            n1_2 rowLocals = composer.m();
            k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, rowLocals);
            Integer integer = hashCode;
            androidx.compose.runtime.s_2.P(composer, j2.g.g, integer);
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, rowMaterialized);
            // Inlined weight validation; the constant weight always passes.
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            c1_2 weightModifier = new c1_2(1.0F, true);
            u2.m0_2 labelStyle = ((mb_2) composer.k(nb_2.a)).l_3;
            xa_2.b("\u663e\u793a\u5df2\u5220\u9664", weightModifier, ((z0_2) composer.k(a1_2.a)).s, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131064);
            // The flags put checked's group (0xe) in place and move enabled's group (0x70) left by
            // 6 into 0x1c00, the fourth argument's group. 0x30 marks the null second argument. For
            // example, dirty 0x24 gives 0x30|0x4|0x800 = 0x834.
            McaControlsKt.nativeMcaSwitch(checked, null, null, enabled, null, null, composer,
                    0x30 | dirty & 0xe | dirty << 6 & 0x1c00, 244);
            composer.q(true);
        } else {
            composer.X();
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            // ToggleRestart receives the caller's changed, not dirty.
            restartScope.d = new ToggleRestart(checked, enabled, onCheckedChange, changed);
        }
    }

    /**
     * Draws one memory item as a column. The column holds a title in colour q, up to two lines of
     * excerpt, chips for source, revision and update time, and optional chips for revoked items
     * and items with no source reference. A revoked item offers only restore; any other item
     * offers edit and delete.
     */
    public static final void ItemRow(MemoryItemRowUi item, boolean busy, MemoryManagementActions actions,
            androidx.compose.runtime.m_2 composerParam, int changed) {
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) composerParam;
        composer.e0(1540998012);
        // The groups are 0xe for item, 0x70 for busy and 0x380 for actions, and the skip check
        // uses the same 0x93/146 test as CandidateRow.
        int dirty = changed | (composer.g(item) ? 4 : 2) | (composer.h(busy) ? 32 : 16)
                | (composer.g(actions) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            k1.n_2 baseModifier = k1.n_2.a;
            k1.q_2 columnModifier = w.c_2.C(w1_2.e(baseModifier, 1.0F), 0.0F, 8, 1);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            n1_2 columnLocals = composer.m();
            k1.q_2 columnMaterialized = k1.a_2.c(composer, columnModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            j2.e_2 setPolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setPolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
            Integer integer = hashCode;
            j2.e_2 setHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setHash, integer);
            j2.d_2 applyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, applyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);
            String title = item.title;
            boolean deleted = item.revoked;
            String id = item.itemId;
            z2_2 localTypography = nb_2.a;
            u2.m0_2 titleStyle = ((mb_2) composer.k(localTypography)).k;
            y2.k_2 titleWeight = y2.k_2.Y;
            z2_2 localColors = a1_2.a;
            long titleColor = ((z0_2) composer.k(localColors)).q;
            // itemBits equals 4 only when item changed. Every handler here captures item, so each
            // one tests this value.
            int itemBits = dirty & 0xe;
            int itemChanged = itemBits == 4 ? 1 : 0;
            Object titleSemantics = composer.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (itemChanged != 0 || titleSemantics == empty) {
                titleSemantics = new h1.c_2(item, 13);
                composer.n0(titleSemantics);
            }
            xa_2.b(title, r2.q_2.b(baseModifier, false, (de.k_2) titleSemantics), titleColor, 0L, titleWeight, null,
                    0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110520);
            w.c_2.g(composer, w1_2.g(baseModifier, 2));
            String text = item.excerpt;
            u2.m0_2 bodyStyle = ((mb_2) composer.k(localTypography)).l_3;
            xa_2.b(text, null, ((z0_2) composer.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                    bodyStyle, composer, 0, 24960, 110586);
            float gap = 4;
            w.c_2.g(composer, w1_2.g(baseModifier, gap));
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 chipRowPolicy = r1_2.a(w.i_2.g(6), centerVertically, composer, 54);
            int chipRowHash = Long.hashCode(composer.T);
            n1_2 chipRowLocals = composer.m();
            k1.q_2 chipRowMaterialized = k1.a_2.c(composer, baseModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setPolicy, chipRowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, chipRowLocals);
            HashUtils.setCompositeKeyHash(chipRowHash, composer, setHash, composer, applyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, chipRowMaterialized);
            AgentHomeComponents.StyledText(item.sourceLabel, null, 0L, 0L, composer, 0, 14);
            // The revision chip is built by l.e0_2.k from item.revision and a fixed prefix, in the
            // same way as the editor's subtitle.
            AgentHomeComponents.StyledText(l.e0_2.k(item.revision, "\u7248\u672c "), null, 0L, 0L, composer, 0, 14);
            AgentHomeComponents.StyledText(item.updatedLabel, null, 0L, 0L, composer, 0, 14);
            // Each branch calls d0 with its own key, and the q(false) after the if/else closes
            // whichever one ran. The revoked chip is drawn only when item.revoked is true.
            if (deleted) {
                composer.d0(-832144276);
                AgentHomeComponents.StyledText("\u5df2\u5220\u9664", null, 0L, 0L, composer, 6, 14);
            } else {
                composer.d0(-26647636);
            }
            composer.q(false);
            // A second fixed chip appears when hasSourceRef is false, so a revoked item with no
            // reference shows both chips.
            if (!item.hasSourceRef) {
                composer.d0(-832142386);
                AgentHomeComponents.StyledText("\u65e0\u6765\u6e90\u5f15\u7528", null, 0L, 0L, composer, 6, 14);
            } else {
                composer.d0(-26587124);
            }
            composer.q(false);
            composer.q(true);
            s1_2 buttonRowPolicy = r1_2.a(w.i_2.g(gap), k1.b_2.s0, composer, 6);
            int buttonRowHash = Long.hashCode(composer.T);
            n1_2 buttonRowLocals = composer.m();
            k1.q_2 buttonRowMaterialized = k1.a_2.c(composer, baseModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setPolicy, buttonRowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, buttonRowLocals);
            HashUtils.setCompositeKeyHash(buttonRowHash, composer, setHash, composer, applyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, buttonRowMaterialized);
            // item.revoked decides the button set: one restore button or the edit and delete pair.
            // The two are never shown together.
            if (deleted) {
                composer.d0(1926704660);
                ButtonVariant variant = ButtonVariant.Text;
                w.n1_2 buttonPadding = s0.y_2.a;
                r1.q0 restoreIcon = w7_2.b(u0.h_2.b, composer);
                boolean enabled = !busy;
                k1.q_2 restoreModifier = ComposeUtilsKt.testTagWithId("memory.management.item.restore.", id,
                        w1_2.i(baseModifier, 48, 0.0F, 2));
                // The restore handler captures actions and item, so either group showing a change
                // rebuilds it.
                int restoreChanged = (itemBits == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object onRestore = composer.R();
                if (restoreChanged != 0 || onRestore == empty) {
                    // ItemAction takes 0 for restore, 1 for edit and 2 for delete, matching the
                    // buttons' test-tag prefixes.
                    onRestore = new ItemAction(actions, item, 0);
                    composer.n0(onRestore);
                }
                // The restore and delete contents are built on each pass by e1.l_2.d from a fixed
                // key and ModelActionContent(busy, kind), so they follow busy. The edit button
                // instead uses the static contentSlot9.
                McaControlsKt.nativeMcaButton((de.a_2) onRestore, restoreModifier, variant, null, enabled, false, 0L,
                        0L, null, null, restoreIcon, false, false, null, null, null, 0L,
                        e1.l_2.d(1908309635, new ModelActionContent(busy, 0), composer), composer, 384, 100663296, 261096);
                composer.q(false);
            } else {
                composer.d0(1927217121);
                ButtonVariant variant = ButtonVariant.Text;
                w.n1_2 buttonPadding = s0.y_2.a;
                u0.q0 iconVector = u0.h_2.b;
                r1.q0 editIcon = w7_2.b(iconVector, composer);
                boolean enabled = !busy;
                float minHeight = 48;
                k1.q_2 editModifier = ComposeUtilsKt.testTagWithId("memory.management.item.edit.", id,
                        w1_2.i(baseModifier, minHeight, 0.0F, 2));
                int actionsBits = dirty & 0x380;
                int editChanged = (itemBits == 4 ? 1 : 0) | (actionsBits == 256 ? 1 : 0);
                Object onEdit = composer.R();
                if (editChanged != 0 || onEdit == empty) {
                    onEdit = new ItemAction(actions, item, 1);
                    composer.n0(onEdit);
                }
                McaControlsKt.nativeMcaButton((de.a_2) onEdit, editModifier, variant, null, enabled, false, 0L, 0L,
                        null, null, editIcon, false, false, null, null, null, 0L, contentSlot9, composer, 384,
                        100663296, 261096);
                r1.q0 deleteIcon = w7_2.b(iconVector, composer);
                k1.q_2 deleteModifier = ComposeUtilsKt.testTagWithId("memory.management.item.delete.", id,
                        w1_2.i(baseModifier, minHeight, 0.0F, 2));
                int deleteChanged = (itemBits == 4 ? 1 : 0) | (actionsBits == 256 ? 1 : 0);
                Object onDelete = composer.R();
                if (deleteChanged != 0 || onDelete == empty) {
                    onDelete = new ItemAction(actions, item, 2);
                    composer.n0(onDelete);
                }
                McaControlsKt.nativeMcaButton((de.a_2) onDelete, deleteModifier, variant, null, enabled, false, 0L,
                        0L, null, null, deleteIcon, false, false, null, null, null, 0L,
                        e1.l_2.d(675410947, new ModelActionContent(busy, 1), composer), composer, 384, 100663296, 261096);
                composer.q(false);
            }
            composer.q(true);
            s0.s_2.f(null, 0.0F, ((z0_2) composer.k(localColors)).B, composer, 0, 3);
            composer.q(true);
        } else {
            composer.X();
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            // The restart is RowRestart kind 3, with changed first and busy last.
            restartScope.d = new RowRestart(changed, 3, item, actions, busy);
        }
    }

    /**
     * Reads the store, builds the actions bundle, and draws MemoryManagementContent. holder and
     * onBack are required, and modifier passes through to the scaffold.
     */
    public static final void MemoryManagementScreen(MemoryStore holder, de.a_2 onBack,
            k1.q_2 modifier, androidx.compose.runtime.m_2 composerParam, int changed) {
        ee.l_2.i("holder", holder);
        ee.l_2.i("onBack", onBack);
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) composerParam;
        composer.e0(-764470313);
        int holderDirty;
        // Groups the caller has already filled in are taken as they are. Only when the low bits
        // are 0 is holder checked here. For example, changed 0 with composer.i(holder) true gives
        // 4, while changed 2 keeps 2 without a check.
        if ((changed & 6) == 0) {
            holderDirty = (composer.i(holder) ? 4 : 2) | changed;
        } else {
            holderDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            holderDirty |= composer.i(onBack) ? 32 : 16;
        }
        // The modifier group (0x180) follows the same rule: it is checked only when the caller
        // left those bits at 0.
        int dirty = (changed & 0x180) == 0 ? holderDirty | (composer.g(modifier) ? 256 : 128) : holderDirty;
        boolean noChange = false;
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            // The UI state comes from FlowStates.collectAsState on holder.state. getValue is read
            // on every pass, so each new value reaches MemoryManagementContent.
            y2_2 uiState = FlowStates.collectAsState(holder.state, composer);
            // The value from s_2.p is built only when the read returns the l_2.a marker, so the
            // same scope object is kept across passes.
            Object scopeValue = composer.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (scopeValue == empty) {
                scopeValue = androidx.compose.runtime.s_2.p(composer);
                composer.n0(scopeValue);
            }
            dh.a0_2 scope = (dh.a0_2) scopeValue;
            // The bundle captures holder, onBack and scope. It is rebuilt when composer.g reports
            // a change for holder or scope, or when onBack's group equals 32.
            boolean actionsChanged = composer.g(holder) | ((dirty & 0x70) == 32 ? true : noChange) | composer.g(scope);
            Object actionsValue = composer.R();
            if (actionsChanged || actionsValue == empty) {
                // HolderAction and HolderValueAction get the scope, the holder and an index. The
                // same index appears in both classes (for example 0 for refresh and 0 for
                // accepting a candidate), so each index counts only within its own class.
                HolderAction onRefresh = new HolderAction(scope, holder, 0);
                HolderValueAction onSelectSpace = new HolderValueAction(scope, holder, 2);
                // ErrorNotifier and WorkflowActionFunction are given the MemoryStore class, a
                // method name and its JVM descriptor. A String parameter, as in onQueryChange,
                // goes with arity 1, and a no-argument method, as in closeEditor, goes with 0.
                ErrorNotifier onQueryChange = new ErrorNotifier(1, holder, MemoryStore.class,
                        "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 0, 11);
                HolderAction onSearch = new HolderAction(scope, holder, 1);
                HolderAction onLoadMore = new HolderAction(scope, holder, 2);
                HolderValueAction onToggleIncludeRevoked = new HolderValueAction(scope, holder, 3);
                HolderValueAction onOpenEditor = new HolderValueAction(scope, holder, 4);
                HolderValueAction onDeleteItem = new HolderValueAction(scope, holder, 5);
                HolderValueAction onRestoreItem = new HolderValueAction(scope, holder, 6);
                ErrorNotifier onEditorTitleChange = new ErrorNotifier(1, holder, MemoryStore.class,
                        "onEditorTitleChange", "onEditorTitleChange(Ljava/lang/String;)V", 0, 0, 8);
                ErrorNotifier onEditorTextChange = new ErrorNotifier(1, holder, MemoryStore.class,
                        "onEditorTextChange", "onEditorTextChange(Ljava/lang/String;)V", 0, 0, 9);
                HolderAction onSaveEditor = new HolderAction(scope, holder, 3);
                WorkflowActionFunction onCloseEditor = new WorkflowActionFunction(0, holder,
                        MemoryStore.class, "closeEditor", "closeEditor()V", 0, 0, 8);
                ErrorNotifier onExtractionInputChange = new ErrorNotifier(1, holder,
                        MemoryStore.class, "onExtractionInputChange",
                        "onExtractionInputChange(Ljava/lang/String;)V", 0, 0, 10);
                HolderAction onExtract = new HolderAction(scope, holder, 4);
                HolderValueAction onAcceptCandidate = new HolderValueAction(scope, holder, 0);
                HolderValueAction onRejectCandidate = new HolderValueAction(scope, holder, 1);
                WorkflowActionFunction onDismissActionError = new WorkflowActionFunction(0, holder,
                        MemoryStore.class, "dismissActionError", "dismissActionError()V", 0, 0, 9);
                WorkflowActionFunction onDismissSpacesError = new WorkflowActionFunction(0, holder,
                        MemoryStore.class, "dismissSpacesError", "dismissSpacesError()V", 0, 0, 10);
                WorkflowActionFunction onDismissItemsError = new WorkflowActionFunction(0, holder,
                        MemoryStore.class, "dismissItemsError", "dismissItemsError()V", 0, 0, 11);
                WorkflowActionFunction onDismissCandidatesError = new WorkflowActionFunction(0, holder,
                        MemoryStore.class, "dismissCandidatesError", "dismissCandidatesError()V", 0,
                        0, 12);
                WorkflowActionFunction onDismissNotice = new WorkflowActionFunction(0, holder,
                        MemoryStore.class, "dismissNotice", "dismissNotice()V", 0, 0, 13);
                // The arguments are positional and follow the order in which they are declared
                // above, so reordering them would pass each callback into the wrong field.
                actionsValue = new MemoryManagementActions(onBack, onRefresh, onSelectSpace, onQueryChange, onSearch,
                        onLoadMore, onToggleIncludeRevoked, onOpenEditor, onDeleteItem, onRestoreItem,
                        onEditorTitleChange, onEditorTextChange, onSaveEditor, onCloseEditor, onExtractionInputChange,
                        onExtract, onAcceptCandidate, onRejectCandidate, onDismissActionError, onDismissSpacesError,
                        onDismissItemsError, onDismissCandidatesError, onDismissNotice);
                composer.n0(actionsValue);
            }
            MemoryManagementActions actions = (MemoryManagementActions) actionsValue;
            // A new HolderStartEffect is made only when composer.i(holder) reports a change or
            // nothing is stored yet.
            boolean holderChanged = composer.i(holder);
            Object startEffect = composer.R();
            if (holderChanged || startEffect == empty) {
                startEffect = new HolderStartEffect(holder, null, 0);
                composer.n0(startEffect);
            }
            // holder is also passed to s_2.g alongside the effect.
            androidx.compose.runtime.s_2.g(composer, (de.n_2) startEffect, holder);
            // modifier sits in the third group in both functions, so dirty & 0x380 passes its bits
            // along unchanged. The state and actions groups become 0, which makes
            // MemoryManagementContent check them itself.
            MemoryManagementContent((MemoryManagementState) uiState.getValue(), actions, modifier, composer,
                    dirty & 0x380);
        } else {
            composer.X();
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            // The restart is l0_2 kind 10, while MemoryManagementContent uses kind 9 of the same
            // class.
            restartScope.d = new androidx.compose.foundation.lazy.layout.l0_2(holder, onBack, modifier, changed, 10);
        }
    }

    /**
     * Hands the list content to AgentScreens.screenScaffold, together with a fixed title, a test
     * tag, a back label, onBack, onRefresh and whether refresh is allowed.
     */
    public static final void MemoryManagementContent(MemoryManagementState state, MemoryManagementActions actions,
            k1.q_2 modifier, androidx.compose.runtime.m_2 composerParam, int changed) {
        ee.l_2.i("state", state);
        ee.l_2.i("actions", actions);
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) composerParam;
        composer.e0(-1026292933);
        int dirty;
        // As in MemoryManagementScreen, each group is checked only when the caller left its two
        // low bits at 0.
        if ((changed & 6) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        int unchangedFlag = 0;
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            de.a_2 onBack = actions.onBack;
            HolderAction onRefresh = actions.onRefresh;
            // Refresh is off while either list is loading. For example, loadingSpaces false and
            // loadingItems true gives refreshEnabled false.
            boolean refreshEnabled = !(state.loadingSpaces || state.loadingItems);
            // The content block captures state and actions, so it is rebuilt when either group
            // shows a change (4 or 32).
            int contentChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : unchangedFlag);
            Object content = composer.R();
            if (contentChanged != 0 || content == androidx.compose.runtime.l_2.a) {
                content = new LambdaDispatcher(20, state, actions);
                composer.n0(content);
            }
            // 0x1b6 sets the pattern 0b011 in each of the first three groups, for the three string
            // literals. dirty << 12 & 0x380000 moves modifier's group to the seventh argument's
            // group. For example, 0x100 << 12 = 0x100000.
            AgentScreens.screenScaffold("\u8bb0\u5fc6\u7ba1\u7406", "memory.management",
                    "\u8fd4\u56de\u4efb\u52a1\u5217\u8868", onBack, onRefresh, refreshEnabled, modifier,
                    (de.k_2) content, composer, dirty << 12 & 0x380000 | 0x1b6);
        } else {
            composer.X();
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new androidx.compose.foundation.lazy.layout.l0_2(state, actions, modifier, changed, 9);
        }
    }

    /**
     * Draws a row with the query field, which takes the remaining width, and a search button.
     * Typing goes to actions.onQueryChange and the button calls actions.onSearch.
     */
    public static final void SearchBar(MemoryManagementState state, MemoryManagementActions actions,
            androidx.compose.runtime.m_2 composerParam, int changed) {
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) composerParam;
        composer.e0(-1790691586);
        int dirty = changed | (composer.g(state) ? 4 : 2) | (composer.g(actions) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            k1.n_2 baseModifier = k1.n_2.a;
            k1.q_2 rowModifier = w.c_2.C(w1_2.e(baseModifier, 1.0F), 0.0F, 4, 1);
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.g(8), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            n1_2 rowLocals = composer.m();
            k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, rowLocals);
            Integer integer = hashCode;
            androidx.compose.runtime.s_2.P(composer, j2.g.g, integer);
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, rowMaterialized);
            String query = state.query;
            ErrorNotifier onQueryChange = actions.onQueryChange;
            // Inlined weight validation; the constant weight always passes.
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            k1.q_2 fieldModifier = k2.f0_2.w(new c1_2(1.0F, true), "memory.management.search.field");
            c0.c1_2 keyboardOptions = new c0.c1_2(0, 3, 119);
            // The field is disabled while state.hasPendingWork() is true. It uses contentSlot7 and
            // the keyboard options c0.c1_2(0, 3, 119).
            p6_2.a(query, onQueryChange, fieldModifier, !state.hasPendingWork(), false, null, contentSlot7, null, null, null,
                    null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1572864, 12779520,
                    8224688);
            ButtonVariant variant = ButtonVariant.Text;
            w.n1_2 buttonPadding = s0.y_2.a;
            r1.q0 searchIcon = w7_2.b(u0.h_2.b, composer);
            HolderAction onSearch = actions.onSearch;
            // The same hasPendingWork check disables the button, so searching and typing are
            // blocked together.
            boolean enabled = !state.hasPendingWork();
            McaControlsKt.nativeMcaButton(onSearch,
                    k2.f0_2.w(w1_2.i(baseModifier, 48, 0.0F, 2), "memory.management.search.submit"), variant, null,
                    enabled, false, 0L, 0L, null, null, searchIcon, false, false, null, null, null, 0L, contentSlot8,
                    composer, 432, 100663296, 261096);
            composer.q(true);
        } else {
            composer.X();
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new MemoryContentLambda(state, actions, changed, 0);
        }
    }

    /**
     * Draws one space as a selectable row. A weighted text column holds the name, an optional
     * selected chip, the item count and an optional description, and a closing s0.s_2.f call
     * follows. Tapping the row sends this space through the actions bundle.
     */
    public static final void SpaceRow(MemorySpaceRowUi space, boolean selected, MemoryManagementActions actions,
            androidx.compose.runtime.m_2 composerParam, int changed) {
        // description is read before anything else, so both space and space.description must be
        // non-null, because description.length() is called later.
        String description = space.description;
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) composerParam;
        composer.e0(-934940640);
        int dirty = changed | (composer.g(space) ? 4 : 2) | (composer.h(selected) ? 32 : 16)
                | (composer.g(actions) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            w.d_2 topArrangement = w.i_2.c;
            k1.g startAlignment = k1.b_2.v0;
            w.v_2 outerPolicy = w.u_2.a(topArrangement, startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            n1_2 outerLocals = composer.m();
            k1.n_2 baseModifier = k1.n_2.a;
            k1.q_2 outerMaterialized = k1.a_2.c(composer, baseModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            j2.e_2 setPolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setPolicy, outerPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocals, outerLocals);
            Integer integer = hashCode;
            j2.e_2 setHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setHash, integer);
            j2.d_2 applyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, applyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, outerMaterialized);
            k1.q_2 fullWidth = w1_2.e(baseModifier, 1.0F);
            r2.k_2 radioRole = new r2.k_2(3);
            int spaceBits = dirty & 0xe;
            // The selection handler captures actions and space, so it is rebuilt when the actions
            // group equals 256 or the space group equals 4.
            int selectChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (spaceBits == 4 ? 1 : 0);
            Object onSelect = composer.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (selectChanged != 0 || onSelect == empty) {
                // The handler is WorkLoadQuery kind 18, holding actions and space, and is passed
                // to a0.d_2.b with selected and role r2.k_2(3).
                onSelect = new WorkLoadQuery(18, actions, space);
                composer.n0(onSelect);
            }
            // The row has a minimum height of 56, where the buttons elsewhere use 48.
            k1.q_2 selectableModifier = w1_2.i(a0.d_2.b(fullWidth, selected, radioRole, (de.a_2) onSelect), 56, 0.0F,
                    2);
            k1.q_2 taggedModifier = ComposeUtilsKt.testTagWithId("memory.management.space.row.", space.spaceId,
                    selectableModifier);
            // The semantics block captures space and selected, so here the 0x70 group (selected),
            // not actions, rebuilds it. A change in selected alone refreshes it.
            int semanticsChanged = (spaceBits == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rowSemantics = composer.R();
            if (semanticsChanged != 0 || rowSemantics == empty) {
                rowSemantics = new LocalImageDrawLambda(space, selected, 5);
                composer.n0(rowSemantics);
            }
            k1.q_2 rowModifier = w.c_2.C(r2.q_2.b(taggedModifier, false, (de.k_2) rowSemantics), 0.0F, 10, 1);
            k1.h_2 centerVertically = k1.b_2.t0;
            w.b_2 startArrangement = w.i_2.a;
            s1_2 rowPolicy = r1_2.a(startArrangement, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            n1_2 rowLocals = composer.m();
            k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setPolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            HashUtils.setCompositeKeyHash(rowHash, composer, setHash, composer, applyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
            // Inlined weight validation; the constant weight always passes.
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            c1_2 weightModifier = new c1_2(1.0F, true);
            w.v_2 textColumnPolicy = w.u_2.a(topArrangement, startAlignment, composer, 0);
            int textColumnHash = Long.hashCode(composer.T);
            n1_2 textColumnLocals = composer.m();
            k1.q_2 textColumnMaterialized = k1.a_2.c(composer, weightModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setPolicy, textColumnPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, textColumnLocals);
            HashUtils.setCompositeKeyHash(textColumnHash, composer, setHash, composer, applyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, textColumnMaterialized);
            s1_2 titleRowPolicy = r1_2.a(startArrangement, centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(composer.T);
            n1_2 titleRowLocals = composer.m();
            k1.q_2 titleRowMaterialized = k1.a_2.c(composer, baseModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setPolicy, titleRowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, titleRowLocals);
            HashUtils.setCompositeKeyHash(titleRowHash, composer, setHash, composer, applyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, titleRowMaterialized);
            String name = space.displayName;
            z2_2 localTypography = nb_2.a;
            u2.m0_2 nameStyle = ((mb_2) composer.k(localTypography)).k;
            y2.k_2 nameWeight = y2.k_2.Y;
            z2_2 localColors = a1_2.a;
            xa_2.b(name, null, ((z0_2) composer.k(localColors)).q, 0L, nameWeight, null, 0L, null, 0L, 2, false, 1, 0,
                    nameStyle, composer, 1572864, 24960, 110522);
            // When selected is true, a spacer 8 wide and a fixed chip follow the name. Both
            // branches keep d0 and q(false) paired.
            if (selected) {
                composer.d0(186726451);
                w.c_2.g(composer, w1_2.t(baseModifier, 8));
                AgentHomeComponents.StyledText("\u5df2\u9009\u62e9", null, 0L, 0L, composer, 6, 14);
                composer.q(false);
            } else {
                composer.d0(186844654);
                composer.q(false);
            }
            composer.q(true);
            w.c_2.g(composer, w1_2.g(baseModifier, 2));
            // The count is shown as a bare number, for example itemCount 7 gives "7".
            String countText = "" + space.itemCount;
            u2.m0_2 countStyle = ((mb_2) composer.k(localTypography)).o;
            xa_2.b(countText, null, ((z0_2) composer.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    countStyle, composer, 0, 0, 131066);
            // The description text and its spacer of 4 appear only when description is not empty.
            // An empty string draws neither.
            if (description.length() > 0) {
                composer.d0(1552075612);
                w.c_2.g(composer, w1_2.g(baseModifier, 4));
                u2.m0_2 descriptionStyle = ((mb_2) composer.k(localTypography)).l_3;
                xa_2.b(description, null, ((z0_2) composer.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false,
                        2, 0, descriptionStyle, composer, 0, 24960, 110586);
                composer.q(false);
            } else {
                composer.d0(1552465778);
                composer.q(false);
            }
            // These two q(true) calls close the text column and then the row, and the final one
            // after s0.s_2.f closes the outer column.
            composer.q(true);
            composer.q(true);
            s0.s_2.f(null, 0.0F, ((z0_2) composer.k(localColors)).B, composer, 0, 3);
            composer.q(true);
        } else {
            composer.X();
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            // The restart is RowRestart kind 1, with selected passed last.
            restartScope.d = new RowRestart(changed, 1, space, actions, selected);
        }
    }
}
