/*
 * Draws the chat input bar. Each argument gets a per-parameter change code, and the combined test
 * is passed to composerImpl.U. When U returns true, the body builds local sheet, tools-menu and
 * dialog state, derives slash-command matches, shown statuses and attachment presence from the
 * inputs, and keeps four display states in step through an effect. It then hands everything to
 * AttachmentMenu, WebSearchModeMenu, a row of reasoning mode chips and a surface whose content is
 * ComposerBar, shifting change codes into each callee's slot layout. In every case a restart
 * object holding all arguments is registered at the end.
 */
package app.chat3;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import app.agent.ui2.ImageGenSectionLambda;
import app.agent.ui2.ModelScreenLambda;
import com.ralbetro.mca.CallbackAdapter;
import app.feedback.ui.IconPlateSprings;
import app.inference.ReasoningMode;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds the chat input bar composable and the enter / exit transitions shared by it.
 */
public abstract class ChatInputBar {
    /**
     * Both objects are built once when the class loads and never reassigned; enterTransition and
     * exitTransition below refer to these same two instances.
     */
    public static final n.v0_2 inputTextStyle = n.q0.d(o.b_2.v(140, 6, null), 2).a(n.q0.c(IconPlateSprings.bouncyOffsetSpring, 12));

    public static final n.w0_2 inputLabelStyle = n.q0.e(o.b_2.v(90, 6, null), 2).a(n.q0.h(IconPlateSprings.bouncyOffsetSpring, 12));

    /** The same two values under the names ComposerBar reads: inputTextStyle is an EnterTransition (fade in, expand), inputLabelStyle an ExitTransition (fade out, shrink). */
    public static final n.v0_2 enterTransition = inputTextStyle;
    public static final n.w0_2 exitTransition = inputLabelStyle;

    /**
     * Every argument is forwarded unchanged to ChatInputBarRestart. Adding or reordering a
     * parameter therefore needs the same change there, a change-code slot below, and matching
     * edits to the shifted masks for AttachmentMenu and WebSearchModeMenu.
     */
    public static final void InputBarContent(de.a_2 onOpenModels, String input, boolean modelReady, String modelName,
            boolean modelSupportsImages, boolean assistantImageToolAvailable, String assistantImageToolUnavailableReason,
            boolean assistantImageToolEnabled, boolean assistantImageToolAutoApproved, boolean showStatus,
            String statusMessage, de.k_2 onInputChange, de.a_2 onDismissStatusMessage, de.a_2 onSend,
            boolean isGenerating, de.a_2 onSendImagePrompt, de.k_2 onSetAssistantImageToolAutoApproval,
            de.a_2 onStop, de.a_2 onOpenCamera, de.a_2 onOpenPhoto, de.a_2 onOpenFile, de.a_2 onOpenFileLibrary,
            ReasoningMode reasoningMode, de.k_2 onReasoningModeChange, boolean webSearchAvailable,
            boolean webSearchEnabled, boolean webSearchForTurn, String webSearchStatus, String webSearchLabel,
            String webSearchResearchMode, String webSearchResearchModeLabel, boolean webSearchConfigured,
            String webSearchProviderLabel, String visionCapabilityLabel, String visionCapabilityDetail,
            boolean visionSupported, de.a_2 onToggleWebSearchForTurn, de.k_2 onSelectWebSearchResearchMode,
            de.a_2 onOpenWebSearchSettings, ChatQuotedMessage quotedMessage, de.a_2 onClearQuote,
            de.k_2 onBarSizeChanged, k1.q_2 modifier, Composer composer, int changed) {
        // Only these reference parameters go through ee.l_2.i; modelName, statusMessage,
        // webSearchStatus, webSearchLabel, quotedMessage, onClearQuote, onBarSizeChanged and
        // modifier do not. Of those, only statusMessage and webSearchStatus are null-tested
        // further down.
        ee.l_2.i("onOpenModels", onOpenModels);
        ee.l_2.i("input", input);
        ee.l_2.i("assistantImageToolUnavailableReason", assistantImageToolUnavailableReason);
        ee.l_2.i("onInputChange", onInputChange);
        ee.l_2.i("onDismissStatusMessage", onDismissStatusMessage);
        ee.l_2.i("onSend", onSend);
        ee.l_2.i("onSendImagePrompt", onSendImagePrompt);
        ee.l_2.i("onSetAssistantImageToolAutoApproval", onSetAssistantImageToolAutoApproval);
        ee.l_2.i("onStop", onStop);
        ee.l_2.i("onOpenCamera", onOpenCamera);
        ee.l_2.i("onOpenPhoto", onOpenPhoto);
        ee.l_2.i("onOpenFile", onOpenFile);
        ee.l_2.i("onOpenFileLibrary", onOpenFileLibrary);
        ee.l_2.i("reasoningMode", reasoningMode);
        ee.l_2.i("onReasoningModeChange", onReasoningModeChange);
        ee.l_2.i("webSearchResearchMode", webSearchResearchMode);
        ee.l_2.i("webSearchResearchModeLabel", webSearchResearchModeLabel);
        ee.l_2.i("webSearchProviderLabel", webSearchProviderLabel);
        ee.l_2.i("visionCapabilityLabel", visionCapabilityLabel);
        ee.l_2.i("visionCapabilityDetail", visionCapabilityDetail);
        ee.l_2.i("onToggleWebSearchForTurn", onToggleWebSearchForTurn);
        ee.l_2.i("onSelectWebSearchResearchMode", onSelectWebSearchResearchMode);
        ee.l_2.i("onOpenWebSearchSettings", onOpenWebSearchSettings);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1186920196);
        // Change flags of the parameters, in groups of ten
        int dirty = changed | (composerImpl.i(onOpenModels) ? 4 : 2) | (composerImpl.g(input) ? 32 : 16)
                | (composerImpl.h(modelReady) ? 256 : 128) | (composerImpl.g(modelName) ? 2048 : 1024)
                | (composerImpl.h(modelSupportsImages) ? 16384 : 8192)
                | (composerImpl.h(assistantImageToolAvailable) ? 131072 : 65536)
                | (composerImpl.g(assistantImageToolUnavailableReason) ? 1048576 : 524288)
                | (composerImpl.h(assistantImageToolEnabled) ? 8388608 : 4194304)
                | (composerImpl.h(assistantImageToolAutoApproved) ? 67108864 : 33554432)
                | (composerImpl.h(showStatus) ? 536870912 : 268435456);
        // This copy is set to null below when statusMessage is null or accepted by ah.q_2.J0. The
        // restart still receives the original statusMessage.
        String shownStatusMessage = statusMessage;
        // Slots follow argument order, and slot k of a group uses bits 3k+1 to 3k+3. A slot holds
        // the lower code (2, 16, 128, ...) when its check returns false and the upper code (4, 32,
        // 256, ...) when it returns true. Only dirty merges in the caller's changed; dirty1 to
        // dirty4 start from zero.
        int dirty1 = (composerImpl.g(statusMessage) ? 4 : 2) | (composerImpl.i(onInputChange) ? 32 : 16)
                | (composerImpl.i(onDismissStatusMessage) ? 256 : 128) | (composerImpl.i(onSend) ? 2048 : 1024)
                | (composerImpl.h(isGenerating) ? 16384 : 8192) | (composerImpl.i(onSendImagePrompt) ? 131072 : 65536)
                | (composerImpl.i(onSetAssistantImageToolAutoApproval) ? 1048576 : 524288)
                | (composerImpl.i(onStop) ? 8388608 : 4194304) | (composerImpl.i(onOpenCamera) ? 67108864 : 33554432)
                | (composerImpl.i(onOpenPhoto) ? 536870912 : 268435456);
        // reasoningMode and onReasoningModeChange take slots 2 and 3 here (bits 6..11), and the
        // skip mask for dirty2 covers them like every other slot (the chips read both).
        int dirty2 = (composerImpl.i(onOpenFile) ? 4 : 2) | (composerImpl.i(onOpenFileLibrary) ? 32 : 16)
                | (composerImpl.g(reasoningMode) ? 256 : 128)
                | (composerImpl.i(onReasoningModeChange) ? 2048 : 1024)
                | (composerImpl.h(webSearchAvailable) ? 16384 : 8192)
                | (composerImpl.h(webSearchEnabled) ? 131072 : 65536)
                | (composerImpl.h(webSearchForTurn) ? 1048576 : 524288)
                | (composerImpl.g(webSearchStatus) ? 8388608 : 4194304)
                | (composerImpl.g(webSearchLabel) ? 67108864 : 33554432)
                | (composerImpl.g(webSearchResearchMode) ? 536870912 : 268435456);
        // Slot 9 of this group is quotedMessage, in bits 28 to 30. The sync key below tests it as
        // (dirty3 & 0x70000000) == 536870912, meaning it holds the upper code alone.
        int dirty3 = (composerImpl.g(webSearchResearchModeLabel) ? 4 : 2)
                | (composerImpl.h(webSearchConfigured) ? 32 : 16)
                | (composerImpl.g(webSearchProviderLabel) ? 256 : 128)
                | (composerImpl.g(visionCapabilityLabel) ? 2048 : 1024)
                | (composerImpl.g(visionCapabilityDetail) ? 16384 : 8192)
                | (composerImpl.h(visionSupported) ? 131072 : 65536)
                | (composerImpl.i(onToggleWebSearchForTurn) ? 1048576 : 524288)
                | (composerImpl.i(onSelectWebSearchResearchMode) ? 8388608 : 4194304)
                | (composerImpl.i(onOpenWebSearchSettings) ? 67108864 : 33554432)
                | (composerImpl.g(quotedMessage) ? 536870912 : 268435456);
        // Slot 0 is onClearQuote and slot 2 is modifier. The constant 0x30 fills slot 1, the place
        // of onBarSizeChanged, with both codes; that sets the bit the mask 0x93 tests, so this
        // slot never turns the test true.
        int dirty4 = 0x30 | (composerImpl.i(onClearQuote) ? 4 : 2) | (composerImpl.g(modifier) ? 256 : 128);
        // The mask 0x12492493 keeps bit 0 and the lower-code bit of every slot. A group equals
        // 306783378 (0x12492492) only when bit 0 is clear and every slot carries its lower code.
        // For example, if input's check returned true, slot 1 of dirty holds 32 instead of 16, bit
        // 4 is clear, and the whole condition is true. dirty4 applies the same rule over its three
        // slots with 0x93 and 146.
        if (composerImpl.U(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x93) != 146)) {
            // Each stored object below comes from composerImpl.R() and is reused unless it is the
            // value l_2.a, in which case a new one is built and passed to n0. Objects with extra
            // keys are also rebuilt whenever one of those key checks returns true.
            Object remembered = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (remembered == empty) {
                remembered = new DefaultStateFactory(1);
                composerImpl.n0(remembered);
            }
            de.a_2 sheetStateFactory = (de.a_2) remembered;
            // DefaultStateFactory variants 1, 2 and 3 feed the sheet state (through
            // SheetStateHolder.SAVER), the tools-menu flag and the auto-approval dialog flag, each
            // factory being stored once.
            SheetStateHolder sheetState = (SheetStateHolder) h1.k_2.f(new Object[0], SheetStateHolder.SAVER,
                    sheetStateFactory, composerImpl, 384);
            Object menuStateFactory = composerImpl.R();
            if (menuStateFactory == empty) {
                menuStateFactory = new DefaultStateFactory(2);
                composerImpl.n0(menuStateFactory);
            }
            MutableState toolsMenuExpanded = (MutableState) h1.k_2.d(new Object[0], (de.a_2) menuStateFactory,
                    composerImpl, 48);
            Object dialogStateFactory = composerImpl.R();
            if (dialogStateFactory == empty) {
                dialogStateFactory = new DefaultStateFactory(3);
                composerImpl.n0(dialogStateFactory);
            }
            MutableState autoApprovalDialogVisible = (MutableState) h1.k_2.d(new Object[0],
                    (de.a_2) dialogStateFactory, composerImpl, 48);
            Context context = (Context) composerImpl.k(k2.h0_2.b);
            // Each of the five colours reads a field of the s0.z0_2 value from
            // composerImpl.k(s0.a1_2.a) when darkTheme is true, and a ThemeColors constant
            // otherwise. In dark theme, textColor and hintColor both read field r, so they are
            // equal there.
            boolean darkTheme = q.n_2.u(composerImpl);
            long barColor;
            if (darkTheme) {
                composerImpl.d0(1831068739);
                barColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).p;
                composerImpl.q(false);
            } else {
                composerImpl.d0(1831069161);
                composerImpl.q(false);
                barColor = ThemeColors.barColor;
            }
            long textColor;
            if (darkTheme) {
                composerImpl.d0(1831071754);
                textColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).r;
                composerImpl.q(false);
            } else {
                composerImpl.d0(1831072393);
                composerImpl.q(false);
                textColor = ThemeColors.textColor;
            }
            long hintColor;
            if (darkTheme) {
                composerImpl.d0(1831075178);
                hintColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).r;
                composerImpl.q(false);
            } else {
                composerImpl.d0(1831075823);
                composerImpl.q(false);
                hintColor = ThemeColors.hintColor;
            }
            long accentColor;
            if (darkTheme) {
                composerImpl.d0(1831078565);
                accentColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).q;
                composerImpl.q(false);
            } else {
                composerImpl.d0(1831079048);
                composerImpl.q(false);
                accentColor = ThemeColors.accentColor;
            }
            long mutedColor;
            if (darkTheme) {
                composerImpl.d0(1831081804);
                mutedColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                composerImpl.q(false);
            } else {
                composerImpl.d0(1831082511);
                composerImpl.q(false);
                mutedColor = ThemeColors.mutedColor;
            }
            // Commands are matched on textBeforeAttachments(input), not on input itself. The match
            // list is cached and recomputed only when that text's check returns true or nothing
            // has been stored yet.
            String commandText = ImageAttachmentUtils.textBeforeAttachments(input);
            boolean textChanged = composerImpl.g(commandText);
            Object matchingCommands = composerImpl.R();
            if (textChanged || matchingCommands == empty) {
                List availableCommands = ItemDefaults.items;
                ee.l_2.i("input", commandText);
                // Slash commands matching the first word of the first line
                String firstLine = ah.q_2.p1(ah.q_2.f1('\n', commandText, commandText)).toString();
                // Only a first line that ah.q_2.Z0 accepts with '/' can yield matches; every other
                // case stores od.w_2.a.
                if (ah.q_2.Z0(firstLine, '/')) {
                    String command = ah.q_2.v0(1, firstLine);
                    int length = command.length();
                    // Cuts command at the first character that ge.a_2.a0 accepts; if no character
                    // is accepted, command keeps its full length.
                    for (int index = 0; index < length; index++) {
                        if (ge.a_2.a0(command.charAt(index))) {
                            command = command.substring(0, index);
                            ee.l_2.h("substring(...)", command);
                            break;
                        }
                    }
                    // The index command.length() + 1 steps past the '/' and the command. The
                    // catalog is filtered only when D0 returns null there or a character that a0
                    // rejects; a character a0 accepts stores od.w_2.a.
                    Character next = ah.q_2.D0(firstLine, command.length() + 1);
                    if (next == null || !ge.a_2.a0(next)) {
                        Iterable commandCatalog = ItemDefaults.items;
                        ArrayList matches = new ArrayList<>();
                        for (Object item : commandCatalog) {
                            ((ImageSlashCommand) item).getClass();
                            // The test reads only command and never the item, so each pass keeps
                            // either every catalog entry or none of them.
                            if (ah.x_2.m0(ah.q_2.S0("/", "/image"), command, true)) {
                                matches.add(item);
                            }
                        }
                        matchingCommands = matches;
                    } else {
                        matchingCommands = od.w_2.a;
                    }
                } else {
                    matchingCommands = od.w_2.a;
                }
                // The list is stored whichever branch produced it, so later passes reuse it until
                // commandText's check returns true.
                composerImpl.n0(matchingCommands);
            }
            List slashCommands = (List) matchingCommands;
            // A status that is null or accepted by ah.q_2.J0 is shown as no status;
            // webSearchStatus is treated the same way just below.
            if (statusMessage == null || ah.q_2.J0(statusMessage)) {
                shownStatusMessage = null;
            }
            String shownWebSearchStatus;
            if (webSearchStatus != null && !ah.q_2.J0(webSearchStatus)) {
                shownWebSearchStatus = webSearchStatus;
            } else {
                shownWebSearchStatus = null;
            }
            // inputDirty is input's slot, bits 4 to 6. It equals 32 only when input's check
            // returned true and changed added nothing else to that slot, and that is when
            // attachment presence is recomputed.
            int inputDirty = dirty & 0x70;
            Object hasAttachment = composerImpl.R();
            if (inputDirty == 32 || hasAttachment == empty) {
                // Attachment presence means extractAttachmentName finds a name anywhere in the
                // full input.
                hasAttachment = ImageAttachmentUtils.extractAttachmentName(input) != null;
                composerImpl.n0(hasAttachment);
            }
            boolean inputHasAttachment = (Boolean) hasAttachment;
            // These four states take their starting values from the first pass only. Later values
            // reach them through InputStateSyncEffect, never by rebuilding the state objects.
            Object statusState = composerImpl.R();
            if (statusState == empty) {
                statusState = androidx.compose.runtime.s_2.F(shownStatusMessage);
                composerImpl.n0(statusState);
            }
            MutableState statusMessageState = (MutableState) statusState;
            Object webSearchState = composerImpl.R();
            if (webSearchState == empty) {
                webSearchState = androidx.compose.runtime.s_2.F(shownWebSearchStatus);
                composerImpl.n0(webSearchState);
            }
            MutableState webSearchStatusState = (MutableState) webSearchState;
            Object attachmentState = composerImpl.R();
            if (attachmentState == empty) {
                // Starts as the input itself when it has an attachment, and null otherwise.
                attachmentState = androidx.compose.runtime.s_2.F(inputHasAttachment ? input : null);
                composerImpl.n0(attachmentState);
            }
            MutableState attachmentInputState = (MutableState) attachmentState;
            Object quoteState = composerImpl.R();
            if (quoteState == empty) {
                quoteState = androidx.compose.runtime.s_2.F(quotedMessage);
                composerImpl.n0(quoteState);
            }
            MutableState quotedMessageState = (MutableState) quoteState;
            // The effect is rebuilt when the shown status, the shown web search status, the
            // attachment flag, input or quotedMessage registers a change. Each rebuild captures
            // the current values together with the four state objects it updates.
            boolean syncChanged = composerImpl.g(shownStatusMessage) | composerImpl.g(shownWebSearchStatus)
                    | composerImpl.h(inputHasAttachment) | inputDirty == 32 | (dirty3 & 0x70000000) == 536870912;
            Object syncEffect = composerImpl.R();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new InputStateSyncEffect(shownStatusMessage, statusMessageState, shownWebSearchStatus,
                        webSearchStatusState, inputHasAttachment, attachmentInputState, input, quotedMessage,
                        quotedMessageState);
                composerImpl.n0(syncEffect);
            }
            // The stored effect object is passed to s_2.k on every pass, whether or not it was
            // just rebuilt.
            androidx.compose.runtime.s_2.k((de.a_2) syncEffect, composerImpl);
            // The dialog is composed only while autoApprovalDialogVisible holds true. Its dismiss
            // action, StateResetAction variant 12, is rebuilt when the state object's check
            // returns true.
            if ((Boolean) autoApprovalDialogVisible.getValue()) {
                composerImpl.d0(930622244);
                boolean dialogStateChanged = composerImpl.g(autoApprovalDialogVisible);
                Object dismissDialog = composerImpl.R();
                if (dialogStateChanged || dismissDialog == empty) {
                    dismissDialog = new StateResetAction(12, autoApprovalDialogVisible);
                    composerImpl.n0(dismissDialog);
                }
                // One content block gets onSetAssistantImageToolAutoApproval and the visibility
                // state, another gets only that state, and a third gets modelName and
                // modelSupportsImages.
                ComponentFactory.renderDialog((de.a_2) dismissDialog,
                        e1.l_2.d(2010499634, new PromptExamplesContent(0, onSetAssistantImageToolAutoApproval,
                        autoApprovalDialogVisible), composerImpl), null,
                        e1.l_2.d(-597397776, new ModelScreenLambda(9, (androidx.compose.runtime.e1_2) autoApprovalDialogVisible), composerImpl),
                        DictionaryFiles.lambda113,
                        e1.l_2.d(-214276595, new ImageGenSectionLambda(modelName, modelSupportsImages, 7), composerImpl),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772592, 16276);
                composerImpl.q(false);
            } else {
                composerImpl.d0(931608230);
                composerImpl.q(false);
            }
            // Back closes the sheet only while the keyboard is hidden
            boolean closeOnBack;
            // closeOnBack is false whenever sheetState.isAnyOpen() is false. Otherwise it is the
            // negation of the boolean read from w.b_2.e(composerImpl).c.d.
            if (sheetState.isAnyOpen()) {
                composerImpl.d0(1831180310);
                WeakHashMap insetsHolders = w.j2_2.w_3;
                closeOnBack = !(Boolean) w.b_2.e(composerImpl).c.d.getValue();
                composerImpl.q(false);
            } else {
                composerImpl.d0(932015999);
                composerImpl.q(false);
                closeOnBack = false;
            }
            boolean sheetStateChanged = composerImpl.g(sheetState);
            Object hideSheet = composerImpl.R();
            if (sheetStateChanged || hideSheet == empty) {
                // ChannelCloser variant 1 wraps sheetState and is handed with closeOnBack to
                // org.mozilla.gecko.util.e_2.a. It is rebuilt only when sheetState's check returns
                // true.
                hideSheet = new ChannelCloser(sheetState, 1);
                composerImpl.n0(hideSheet);
            }
            org.mozilla.gecko.util.e_2.a(closeOnBack, (de.a_2) hideSheet, composerImpl, 0, 0);
            boolean menuStateChanged = composerImpl.g(toolsMenuExpanded);
            Object toggleMenu = composerImpl.R();
            if (menuStateChanged || toggleMenu == empty) {
                // StateResetAction variant 13 wraps toolsMenuExpanded and reaches AttachmentMenu
                // as its toggleToolsMenu argument.
                toggleMenu = new StateResetAction(13, toolsMenuExpanded);
                composerImpl.n0(toggleMenu);
            }
            de.a_2 toggleToolsMenu = (de.a_2) toggleMenu;
            // (dirty1 & 0x380000) == 1048576 means onSetAssistantImageToolAutoApproval, in dirty1
            // slot 6 (bits 19 to 21), carried the upper code alone. Either that or a change to the
            // dialog state rebuilds the handler around the current callback.
            boolean approvalChanged = composerImpl.g(autoApprovalDialogVisible) | (dirty1 & 0x380000) == 1048576;
            Object approvalHandler = composerImpl.R();
            if (approvalChanged || approvalHandler == empty) {
                approvalHandler = new AutoApprovalChangeHandler(0, onSetAssistantImageToolAutoApproval,
                        autoApprovalDialogVisible);
                composerImpl.n0(approvalHandler);
            }
            de.k_2 autoApprovalChange = (de.k_2) approvalHandler;
            boolean toolsMenuOpen = (Boolean) toolsMenuExpanded.getValue();
            // These shifts move each argument's 3-bit code from its slot here to the same
            // argument's slot in the callee's groups. For example, onOpenCamera is dirty1 slot 8,
            // and its upper code 67108864 is bit 26. dirty1 >> 21 turns that into 32, the upper
            // code of slot 1, and the 0x3f0 mask keeps it as AttachmentMenu's second argument.
            int dirty2Shl9 = dirty2 << 9;
            int dirtyShl3 = dirty << 3;
            int dirty3Shr12 = dirty3 >> 12;
            int dirty2Shl3 = dirty2 << 3;
            // Arguments are grouped ten per code int. In the second int, autoApprovalChange and
            // toolsMenuOpen are built locally and get no code bits. The third int carries dirty3
            // slots 0 to 2 in place, plus modifier moved from dirty4 slot 2 to slot 3.
            AssistantEditor.AttachmentMenu(sheetState, onOpenCamera, onOpenPhoto, onOpenFile, onOpenFileLibrary,
                    toggleToolsMenu, assistantImageToolAvailable, assistantImageToolUnavailableReason,
                    assistantImageToolEnabled, assistantImageToolAutoApproved, autoApprovalChange, toolsMenuOpen,
                    onToggleWebSearchForTurn, onSelectWebSearchResearchMode, onOpenWebSearchSettings,
                    webSearchAvailable, webSearchEnabled, webSearchForTurn, webSearchLabel, webSearchResearchMode,
                    webSearchResearchModeLabel, webSearchConfigured, webSearchProviderLabel, modifier, composerImpl,
                    dirty1 >> 21 & 0x3f0 | dirty2Shl9 & 0x1c00 | dirty2Shl9 & 0xe000 | dirtyShl3 & 0x380000
                    | dirtyShl3 & 0x1c00000 | dirtyShl3 & 0xe000000 | dirtyShl3 & 0x70000000,
                    dirty3Shr12 & 0xff80 | dirty2Shl3 & 0x70000 | 0x380000 & dirty2Shl3 | 0x1c00000 & dirty2Shl3
                    | dirty2 & 0xe000000 | dirty2 & 0x70000000,
                    dirty3 & 0x3fe | dirty4 << 3 & 0x1c00);
            // The same remapping is applied to four arguments, placed in slots 1 to 4:
            // webSearchResearchMode from dirty2 slot 9, webSearchConfigured from dirty3 slot 1,
            // onSelectWebSearchResearchMode from dirty3 slot 7 and modifier from dirty4 slot 2.
            // sheetState in slot 0 gets no code.
            AssistantEditor.WebSearchModeMenu(sheetState, webSearchResearchMode, webSearchConfigured,
                    onSelectWebSearchResearchMode, modifier, composerImpl,
                    dirty3 << 3 & 0x380 | dirty2 >> 24 & 0x70 | dirty3Shr12 & 0x1c00 | dirty4 << 6 & 0xe000);
            // The reasoning mode chips (ReasoningMode's 关闭 / 标准 / 高级), above the bar: a chip hands its mode to
            // onReasoningModeChange; the current mode's chip is off.
            app.ui2.DownloadComposables.row(composerImpl, w.c_2.E(modifier, 0.0F, 0.0F, 0.0F, 64.0F, 7), () -> {
                for (Object mode : ReasoningMode.ENTRIES) {
                    app.ui2.DownloadComposables.itemButton(composerImpl, ((ReasoningMode) mode).displayName, onReasoningModeChange,
                            mode, mode != reasoningMode && !isGenerating);
                }
            });
            // fullWidth, wrapped with the size callback and then padding, becomes the modifier of
            // the surface that holds the bar.
            k1.q_2 fullWidth = w.w1_2.e(modifier, 1.0F);
            Object sizeCallback = composerImpl.R();
            // Only the value l_2.a triggers a build here, so the adapter keeps the
            // onBarSizeChanged from the first pass even if a later pass supplies a different one.
            if (sizeCallback == empty) {
                sizeCallback = new CallbackAdapter(11, onBarSizeChanged);
                composerImpl.n0(sizeCallback);
            }
            // barColor is used only here. The other four colours, the shown statuses, the
            // slash-command list, the attachment flag and all four local states go into
            // ComposerBar together with the callbacks and raw input.
            s0.r9_2.a(w.c_2.B(h2.z_2.n(fullWidth, (de.k_2) sizeCallback), 16, 10), b0.e_2.b(36), barColor, 0L, 0.0F,
                    4, q.n_2.a((float) 0.5, r1.t_2.b(0.55F, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).B)),
                    e1.l_2.d(-1586014249,
                    new ComposerBar(shownStatusMessage, shownWebSearchStatus, quotedMessage,
                    inputHasAttachment, modelReady, slashCommands, (androidx.compose.runtime.e1_2) statusMessageState, onOpenModels,
                    onDismissStatusMessage, (androidx.compose.runtime.e1_2) webSearchStatusState, webSearchForTurn, (androidx.compose.runtime.e1_2) toolsMenuExpanded, showStatus,
                    modelName, modelSupportsImages, mutedColor, (androidx.compose.runtime.e1_2) quotedMessageState, onClearQuote,
                    (androidx.compose.runtime.e1_2) attachmentInputState, visionCapabilityLabel, visionCapabilityDetail, visionSupported,
                    onInputChange, input, commandText, darkTheme, textColor, accentColor, sheetState, hintColor,
                    isGenerating, onStop, onSendImagePrompt, onSend), composerImpl), composerImpl, 12779520, 24);
        } else {
            // This path is reached when composerImpl.U returns false. No state, effect or child is
            // touched here, but the restart below is still registered.
            composerImpl.X();
        }
        // The restart captures the original arguments and the original changed, not the computed
        // dirty groups, so a redraw runs every change check again from the start.
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ChatInputBarRestart(onOpenModels, input, modelReady, modelName, modelSupportsImages,
                    assistantImageToolAvailable, assistantImageToolUnavailableReason, assistantImageToolEnabled,
                    assistantImageToolAutoApproved, showStatus, statusMessage, onInputChange, onDismissStatusMessage,
                    onSend, isGenerating, onSendImagePrompt, onSetAssistantImageToolAutoApproval, onStop,
                    onOpenCamera, onOpenPhoto, onOpenFile, onOpenFileLibrary, reasoningMode, onReasoningModeChange,
                    webSearchAvailable, webSearchEnabled, webSearchForTurn, webSearchStatus, webSearchLabel,
                    webSearchResearchMode, webSearchResearchModeLabel, webSearchConfigured, webSearchProviderLabel,
                    visionCapabilityLabel, visionCapabilityDetail, visionSupported, onToggleWebSearchForTurn,
                    onSelectWebSearchResearchMode, onOpenWebSearchSettings, quotedMessage, onClearQuote,
                    onBarSizeChanged, modifier, changed);
        }
    }
}
