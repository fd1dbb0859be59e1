/*
 * Builds a settings panel as two nested columns. The outer column's height is capped by LimitState
 * and it scrolls through scrollState. The inner column is padded and reports its measured size
 * through a TextStateUpdater bound to selectedState. Inside the inner column it emits eight rows
 * in a fixed order through AssistantEditor.CompactInputActionRow: image generation, role image
 * generation, camera, photo, file, library add, web search and research mode. Every row takes its
 * enabled flag from config.openState.isAvailable(). Every row takes its click handler from an
 * action object that is rebuilt when a captured input reports a change through g or h, or when R
 * returns l_2.a.
 */
package app.chat3;

import agent.lease.AgentLeaseState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.core.UnitValue;
import foundation.ScrollModifiers;
import app.dispatch2.ScrollPosition;
import app.feedback.ui.HapticFeedbackHelper;
import app.layout.LayoutHelpers;
import w.ModifierChain;
import w.ModifierFactory;
import app.layout.ModifierKt;
import app.layout.SpacingRules;
import ui.AlignmentSpec;
import ui.AlignmentValue;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import app.nodes.NodeUpdates;
import app.observe.SizeObservers;
import app.runtime3.StringFormatter;
import app.text.StringUtils;
import codec2.NodeFactory;
import codec2.NodeSetters;

/**
 * All inputs arrive as final fields set once in the constructor, and invoke reads them on every
 * call. Showing different values therefore needs a new instance.
 */
public final class ImageGenSettingsContent implements BinaryFunction {
    /**
     * Supplies maxHeightDp, where Integer.MAX_VALUE or more means no height cap, and the
     * scrollable flag passed straight to verticalScrollable.
     */
    public final LimitState state;
    public final ScrollPosition scrollState;
    /**
     * Never read directly by invoke; it is only handed to the TextStateUpdater used as the inner
     * column's onMeasured callback.
     */
    public final e1_2 selectedState;
    public final boolean imageInChat;
    /**
     * Its openState gives the enabled flag of every row, and the holder itself is captured by each
     * row's action object.
     */
    public final SheetStateHolder config;
    public final HapticFeedbackHelper host;
    public final ValueSupplier onImageToggle;
    public final boolean roleAutoAuthorize;
    public final boolean roleEnabled;
    /**
     * Used as the role row subtitle only when roleEnabled is false; every other case uses fixed
     * text.
     */
    public final String roleHint;
    public final boolean roleAutoGenerate;
    public final UnaryFunction onRoleSettingChange;
    public final ValueSupplier onCameraClick;
    public final ValueSupplier onPhotoClick;
    public final ValueSupplier onFileClick;
    public final ValueSupplier onLibraryAddClick;
    public final boolean webSearchEnabled;
    public final boolean webSearchAuto;
    /**
     * Matched as a substring against three fixed markers to pick the web label. When auto mode is
     * on and this value is not blank, it is shown as the subtitle itself.
     */
    public final String webSearchMode;
    /**
     * When auto mode is on and this is not blank, it is appended to the web label and takes
     * priority over the mode markers.
     */
    public final String webSearchKeyword;
    public final boolean webSearchThisRound;
    public final ValueSupplier onWebSearchClick;
    /**
     * A blank value makes the research label show the fixed automatic text instead.
     */
    public final String researchMode;
    public final boolean researchNextRoundOnly;
    public final UnaryFunction onResearchModeChange;
    /**
     * Captured by the research action and included in that action's change check.
     */
    public final String researchValue;

    public ImageGenSettingsContent(
        LimitState state, 
        ScrollPosition scrollState, 
        e1_2 selectedState, 
        boolean imageInChat, 
        SheetStateHolder config, 
        HapticFeedbackHelper host, 
        ValueSupplier onImageToggle, 
        boolean roleAutoAuthorize, 
        boolean roleEnabled, 
        String roleHint, 
        boolean roleAutoGenerate, 
        UnaryFunction onRoleSettingChange, 
        ValueSupplier onCameraClick, 
        ValueSupplier onPhotoClick, 
        ValueSupplier onFileClick, 
        ValueSupplier onLibraryAddClick, 
        boolean webSearchEnabled, 
        boolean webSearchAuto, 
        String webSearchMode, 
        String webSearchKeyword, 
        boolean webSearchThisRound, 
        ValueSupplier onWebSearchClick, 
        String researchMode, 
        boolean researchNextRoundOnly, 
        UnaryFunction onResearchModeChange, 
        String researchValue
    ) {
        this.state = state;
        this.scrollState = scrollState;
        this.selectedState = selectedState;
        this.imageInChat = imageInChat;
        this.config = config;
        this.host = host;
        this.onImageToggle = onImageToggle;
        this.roleAutoAuthorize = roleAutoAuthorize;
        this.roleEnabled = roleEnabled;
        this.roleHint = roleHint;
        this.roleAutoGenerate = roleAutoGenerate;
        this.onRoleSettingChange = onRoleSettingChange;
        this.onCameraClick = onCameraClick;
        this.onPhotoClick = onPhotoClick;
        this.onFileClick = onFileClick;
        this.onLibraryAddClick = onLibraryAddClick;
        this.webSearchEnabled = webSearchEnabled;
        this.webSearchAuto = webSearchAuto;
        this.webSearchMode = webSearchMode;
        this.webSearchKeyword = webSearchKeyword;
        this.webSearchThisRound = webSearchThisRound;
        this.onWebSearchClick = onWebSearchClick;
        this.researchMode = researchMode;
        this.researchNextRoundOnly = researchNextRoundOnly;
        this.onResearchModeChange = onResearchModeChange;
        this.researchValue = researchValue;
    }

    /**
     * obj2 must be an Integer holding the change flags. Both the early exit and the full path
     * return UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // shouldRender is false only when the low two bits equal 2. For example, flags 2 or 6 give
        // false, while 0, 1 or 3 give true. When U returns false, X is called and no rows are
        // emitted.
        boolean shouldRender = (changedFlags & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.U(changedFlags & 1, shouldRender)) {
            composerImpl.X();
            return UnitValue.INSTANCE;
        }
        LimitState state = this.state;
        int maxHeight = state.maxHeightDp;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Example: maxHeightDp 480 gives limitHeight(companion, 0, 480, 1). Integer.MAX_VALUE
        // leaves the bare companion, so no cap is added.
        Modifier2 heightModifier = maxHeight >= Integer.MAX_VALUE ? modifierCompanion : ModifierKt.limitHeight(modifierCompanion, 0.0f, maxHeight, 1);
        boolean scrollable = state.scrollable;
        ScrollPosition scrollPosition = this.scrollState;
        // Built on top of heightModifier, so any height cap stays in the outer chain whether
        // scrollable is true or false.
        Modifier2 scrollModifier = ScrollModifiers.verticalScrollable(heightModifier, scrollPosition, scrollable, 12);
        AlignmentValue start = AlignmentSpec.start;
        // The outer column uses SpacingRules.top with start alignment; the inner column below uses
        // spaced(4) with the same alignment.
        ModifierChain outerPolicy = ModifierFactory.columnPolicy(SpacingRules.top, start, composer, 0);
        // The hash of T is taken before g0 opens the column. It is stored later through the
        // keyHash setter, followed by keyHashAction.
        int outerKeyHash = Long.hashCode(composerImpl.T);
        n1_2 outerLocals = composerImpl.m();
        Modifier2 outerModifier = LayoutBuilder.materialize(composer, scrollModifier);
        NodeFactory nodeFactory = NodeSetters.create;
        // After g0, the S flag picks either l(nodeFactory) or q0(). The setters that follow apply
        // the measure policy, locals, key hash and modifier in that order.
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.q0();
        }
        s_2.P(composer, NodeSetters.measurePolicy, outerPolicy);
        s_2.P(composer, NodeSetters.localMap, outerLocals);
        Integer outerKeyHashValue = Integer.valueOf(outerKeyHash);
        s_2.P(composer, NodeSetters.keyHash, outerKeyHashValue);
        s_2.L(composer, NodeSetters.keyHashAction);
        s_2.P(composer, NodeSetters.modifier, outerModifier);
        e1_2 mutableState = this.selectedState;
        // Created only when R returns l_2.a. Unlike the row actions, it has no change check, so a
        // different selectedState instance does not replace the existing updater here.
        Object sizeCallback = composerImpl.R();
        e_2 empty = l_2.a;
        if (sizeCallback == empty) {
            sizeCallback = new TextStateUpdater(2, mutableState);
            composerImpl.n0(sizeCallback);
        }
        // onMeasured is applied to the bare companion first, and the 10 and 12 padding is appended
        // after it in the chain.
        Modifier2 innerBaseModifier = LayoutHelpers.withPadding(SizeObservers.onMeasured(modifierCompanion, (UnaryFunction) sizeCallback), 10, 12);
        ModifierChain innerPolicy = ModifierFactory.columnPolicy(SpacingRules.spaced(4), start, composer, 6);
        int innerKeyHash = Long.hashCode(composerImpl.T);
        n1_2 innerLocals = composerImpl.m();
        Modifier2 innerModifier = LayoutBuilder.materialize(composer, innerBaseModifier);
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.q0();
        }
        s_2.P(composer, NodeSetters.measurePolicy, innerPolicy);
        s_2.P(composer, NodeSetters.localMap, innerLocals);
        // Performs the same key-hash step as the outer column, but through one helper call instead
        // of separate P and L calls.
        NodeUpdates.updateKeyHash(innerKeyHash, composer, NodeSetters.keyHash, composer, NodeSetters.keyHashAction);
        s_2.P(composer, NodeSetters.modifier, innerModifier);
        ComposableHolder composableHolder = de.Adapt.composableHolder(DictionaryFiles.lambda103);
        // imageInChat true selects the exit text; false selects the start-in-chat text.
        String imageLabel = this.imageInChat ? "退出聊天生图" : "在聊天中生成图片";
        SheetStateHolder sheetStateHolder = this.config;
        AgentLeaseState agentLeaseState = sheetStateHolder.openState;
        boolean imageEnabled = agentLeaseState.isAvailable();
        HapticFeedbackHelper hapticFeedbackHelper = this.host;
        ValueSupplier imageToggle = this.onImageToggle;
        // The three g results are joined with non-short-circuit |, so every check runs on each
        // pass even when an earlier one is already true.
        boolean imageChanged = composerImpl.g(hapticFeedbackHelper) | composerImpl.g(sheetStateHolder) | composerImpl.g(imageToggle);
        Object imageAction = composerImpl.R();
        if (imageChanged || imageAction == empty) {
            // Tag 0 marks the image row. The camera, photo, file, library and web rows reuse
            // DispatchAction with tags 1 through 5 and the same three kinds of captured values.
            imageAction = new DispatchAction(hapticFeedbackHelper, sheetStateHolder, imageToggle, 0);
            composerImpl.n0(imageAction);
        }
        AssistantEditor.CompactInputActionRow(composableHolder, imageLabel, null, false, imageEnabled, (ValueSupplier) imageAction, composer, 6, 12);
        ComposableHolder composableHolder2 = de.Adapt.composableHolder(DictionaryFiles.lambda104);
        boolean autoAuthorize = this.roleAutoAuthorize;
        String roleLabel = autoAuthorize ? "角色生图：本对话自动授权" : "角色生图：每次询问";
        boolean roleEnabled = this.roleEnabled;
        boolean roleAutoGenerate = this.roleAutoGenerate;
        // Subtitle precedence: roleEnabled false shows roleHint. Otherwise, roleAutoGenerate false
        // shows the create-a-conversation-first text. Otherwise, autoAuthorize picks the
        // direct-generate text over the confirmation-card text. Example: enabled true,
        // autoGenerate true and autoAuthorize false give the confirmation-card text.
        String roleSubtitle = !roleEnabled ? this.roleHint : !roleAutoGenerate ? "发送一条消息创建对话后即可设置" : autoAuthorize ? "Responses 角色请求将直接生成，可随时关闭" : "Responses 角色请求会先显示确认卡片";
        // True only when both flags are true, which are exactly the cases where the subtitle
        // depends on autoAuthorize.
        boolean roleHighlighted = roleEnabled && roleAutoGenerate;
        boolean roleRowEnabled = agentLeaseState.isAvailable();
        UnaryFunction roleSettingChange = this.onRoleSettingChange;
        // autoAuthorize is checked through h because ChatShellCallback captures it as a plain
        // boolean. Without that check, a toggled value would keep the old action holding the
        // previous flag.
        boolean roleChanged = composerImpl.g(hapticFeedbackHelper) | composerImpl.g(sheetStateHolder) | composerImpl.g(roleSettingChange) | composerImpl.h(autoAuthorize);
        Object roleAction = composerImpl.R();
        if (roleChanged || roleAction == empty) {
            roleAction = new ChatShellCallback(hapticFeedbackHelper, sheetStateHolder, roleSettingChange, autoAuthorize);
            composerImpl.n0(roleAction);
        }
        AssistantEditor.CompactInputActionRow(composableHolder2, roleLabel, roleSubtitle, roleHighlighted, roleRowEnabled, (ValueSupplier) roleAction, composer, 6, 0);
        ComposableHolder composableHolder3 = de.Adapt.composableHolder(DictionaryFiles.lambda105);
        boolean cameraEnabled = agentLeaseState.isAvailable();
        ValueSupplier cameraClick = this.onCameraClick;
        boolean cameraChanged = composerImpl.g(hapticFeedbackHelper) | composerImpl.g(sheetStateHolder) | composerImpl.g(cameraClick);
        Object cameraAction = composerImpl.R();
        if (cameraChanged || cameraAction == empty) {
            cameraAction = new DispatchAction(hapticFeedbackHelper, sheetStateHolder, cameraClick, 1);
            composerImpl.n0(cameraAction);
        }
        // The camera, photo, file and library rows have no subtitle and no highlight. They differ
        // only in holder, fixed label, callback and tag.
        AssistantEditor.CompactInputActionRow(composableHolder3, "相机", null, false, cameraEnabled, (ValueSupplier) cameraAction, composer, 54, 12);
        ComposableHolder composableHolder4 = de.Adapt.composableHolder(DictionaryFiles.lambda106);
        boolean photoEnabled = agentLeaseState.isAvailable();
        ValueSupplier photoClick = this.onPhotoClick;
        boolean photoChanged = composerImpl.g(hapticFeedbackHelper) | composerImpl.g(sheetStateHolder) | composerImpl.g(photoClick);
        Object photoAction = composerImpl.R();
        if (photoChanged || photoAction == empty) {
            photoAction = new DispatchAction(hapticFeedbackHelper, sheetStateHolder, photoClick, 2);
            composerImpl.n0(photoAction);
        }
        AssistantEditor.CompactInputActionRow(composableHolder4, "照片", null, false, photoEnabled, (ValueSupplier) photoAction, composer, 54, 12);
        ComposableHolder composableHolder5 = de.Adapt.composableHolder(DictionaryFiles.lambda107);
        boolean fileEnabled = agentLeaseState.isAvailable();
        ValueSupplier fileClick = this.onFileClick;
        boolean fileChanged = composerImpl.g(hapticFeedbackHelper) | composerImpl.g(sheetStateHolder) | composerImpl.g(fileClick);
        Object fileAction = composerImpl.R();
        if (fileChanged || fileAction == empty) {
            fileAction = new DispatchAction(hapticFeedbackHelper, sheetStateHolder, fileClick, 3);
            composerImpl.n0(fileAction);
        }
        AssistantEditor.CompactInputActionRow(composableHolder5, "文件", null, false, fileEnabled, (ValueSupplier) fileAction, composer, 54, 12);
        ComposableHolder composableHolder6 = de.Adapt.composableHolder(DictionaryFiles.lambda108);
        boolean libraryEnabled = agentLeaseState.isAvailable();
        ValueSupplier libraryAddClick = this.onLibraryAddClick;
        boolean libraryChanged = composerImpl.g(hapticFeedbackHelper) | composerImpl.g(sheetStateHolder) | composerImpl.g(libraryAddClick);
        Object libraryAction = composerImpl.R();
        if (libraryChanged || libraryAction == empty) {
            libraryAction = new DispatchAction(hapticFeedbackHelper, sheetStateHolder, libraryAddClick, 4);
            composerImpl.n0(libraryAction);
        }
        AssistantEditor.CompactInputActionRow(composableHolder6, "从文件库添加", null, false, libraryEnabled, (ValueSupplier) libraryAction, composer, 54, 12);
        ComposableHolder composableHolder7 = de.Adapt.composableHolder(DictionaryFiles.lambda109);
        boolean webEnabled = this.webSearchEnabled;
        boolean webAuto = this.webSearchAuto;
        String webMode = this.webSearchMode;
        // Web label precedence: webSearchEnabled false gives the enable prompt. With auto off, a
        // mode containing the self-check source marker gives the self-check label, and any other
        // mode gives the direct-read label. With auto on, a non-blank keyword is appended to the
        // prefix; otherwise the smart marker, then the always marker, then webSearchThisRound
        // choose the label, with the manual label as the last fallback. Example: enabled, auto on,
        // blank keyword and a mode containing the always marker give the always-on label.
        String webLabel = !webEnabled ? "联网检索：去启用" : (webAuto || !StringUtils.contains(webMode, "协议自检源", false)) ? !webAuto ? "联网检索：网页直读" : !StringUtils.isBlank(this.webSearchKeyword) ? "联网检索：".concat(this.webSearchKeyword) : StringUtils.contains(webMode, "智能", false) ? "联网检索：智能判断" : StringUtils.contains(webMode, "始终", false) ? "联网检索：始终开启" : this.webSearchThisRound ? "联网检索：本轮开启" : "联网检索：手动开启" : "联网检索：协议自检";
        // The subtitle follows the same first two splits as the label. With auto on, it is
        // webSearchMode itself, or null when that is blank, which is the same value the plain rows
        // pass.
        String webSubtitle = !webEnabled ? "设置中开启" : (webAuto || !StringUtils.contains(webMode, "协议自检源", false)) ? !webAuto ? "可读取链接 · 搜索未配置" : StringUtils.isBlank(webMode) ? null : webMode : "可直读链接 · 关键词搜索未接入";
        boolean webRowEnabled = agentLeaseState.isAvailable();
        ValueSupplier webSearchClick = this.onWebSearchClick;
        boolean webChanged = composerImpl.g(hapticFeedbackHelper) | composerImpl.g(sheetStateHolder) | composerImpl.g(webSearchClick);
        Object webAction = composerImpl.R();
        if (webChanged || webAction == empty) {
            webAction = new DispatchAction(hapticFeedbackHelper, sheetStateHolder, webSearchClick, 5);
            composerImpl.n0(webAction);
        }
        AssistantEditor.CompactInputActionRow(composableHolder7, webLabel, webSubtitle, false, webRowEnabled, (ValueSupplier) webAction, composer, 6, 8);
        ComposableHolder composableHolder8 = de.Adapt.composableHolder(DictionaryFiles.lambda110);
        String researchModeText = this.researchMode;
        // Example: an empty researchMode yields the prefix joined with the fixed automatic text,
        // while a mode of deep yields the prefix joined with deep.
        String researchLabel = StringFormatter.join("研究模式：", StringUtils.isBlank(researchModeText) ? "自动" : researchModeText);
        // Disabled web search is checked first, so it wins over researchNextRoundOnly.
        String researchSubtitle = !webEnabled ? "先启用联网检索" : this.researchNextRoundOnly ? "仅影响下一轮发送" : "跟随联网检索默认设置";
        boolean researchEnabled = agentLeaseState.isAvailable();
        UnaryFunction researchModeChange = this.onResearchModeChange;
        String researchValue = this.researchValue;
        // webEnabled and researchValue are both checked because ActionCallback captures them;
        // webEnabled goes through h as a boolean.
        boolean researchChanged = composerImpl.g(hapticFeedbackHelper) | composerImpl.h(webEnabled) | composerImpl.g(sheetStateHolder) | composerImpl.g(researchModeChange) | composerImpl.g(researchValue);
        Object researchAction = composerImpl.R();
        if (researchChanged || researchAction == empty) {
            researchAction = new ActionCallback(hapticFeedbackHelper, webEnabled, sheetStateHolder, researchModeChange, researchValue);
            composerImpl.n0(researchAction);
        }
        AssistantEditor.CompactInputActionRow(composableHolder8, researchLabel, researchSubtitle, false, researchEnabled, (ValueSupplier) researchAction, composer, 6, 8);
        // These two q(true) calls match the two g0 calls above. Any nested column added between
        // them needs its own matching call.
        composerImpl.q(true);
        composerImpl.q(true);
        return UnitValue.INSTANCE;
    }
}
