/*
 * Holds twenty-five behaviours behind one switch on caseIndex, exposed as a single BinaryFunction.
 * Most cases are Compose content lambdas that take a Composer and an Integer flags word. Three are
 * different: case 2 measures subcomposed content, case 10 builds a TerminalRuntime from a
 * DshConfig and a directory, and case 12 filters vision diagnostic details into a sink. Each
 * instance fixes two values, captured and arg, at construction, and their types depend on the
 * case, so the constructor, the case number and the casts in invoke must agree. Case 2 is the only
 * case that builds another ComposeLambda, a case 3 child it then subcomposes. Any throwable raised
 * inside invoke leaves through sneakyThrow as the same object.
 */
package app.ui2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.adb.StringResources;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChipComposables;
import app.animation.LocalTypography;
import app.animation.ProgressIndicator;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ContentLambda2;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdaKt;
import app.dispatch.ToolHelper;
import app.dispatch2.ModifierHelpers;
import app.download.ActionHandler;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.Icons;
import app.feedback.ui.McaControlsKt;
import app.inference.ExecutionEvidenceParser;
import app.inference.LocalChatExecutionContext;
import app.inference.OrdinalDispatcher;
import app.inference.RuntimeManager;
import app.loader.GenerationMode;
import app.loader.ImportLoading;
import app.loader.ImportNone;
import app.loader.ImportRevision;
import app.loader.PreviewResult;
import app.loader.RejectedResult;
import app.loader.SavedResult;
import app.loader.SavingResult;
import app.loader.DalveBexViewModel;
import app.localapi.Utils;
import app.maintenance.ChannelActionDispatcher;
import app.mcp.config.DshConfig;
import app.overlay.OverlayCallbacks;
import app.overlay.OverlayUi;
import app.overlay.StripExitAction;
import app.process2.TerminalRuntime;
import app.runtime3.StringFormatter;

import app.settings2.AppUpdateSettingsUiState;
import app.settings2.ContentRenderer;
import app.settings2.SettingsUiState;
import app.settings2.WebSearchDiagnosticItem;
import app.settings2.WebSearchDiagnosticUiItem;
import app.settings2.WebSearchProviderSetupGuidance;
import app.settings2.WebSearchSettingsUiState;
import app.task.CollectionUtils;
import app.video3.ComfyRemoteEndpointScreens;
import app.video3.NodeGraphScreensKt;
import app.video3.PromptExample;
import app.video3.SheetContent;
import app.video3.ViewModelActionRunner;

import checks.NullChecks;

import j2.c2_2;
import codec2.NodeFactory;
import codec2.NodeSetters;

import com.ralbetro.mca.ComposeContentLambda2;

import constraints.MeasureParams;

import core.ResultFailure;
import core.UnitValue;

import graphics.TextColors;

import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.ContentSlot;
import layout.LayoutHelpers;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Sizes;

import result.ResultUtils;

import semantics.TextStyler;

import subcompose.LayoutScope;
import subcompose.SubcomposeScope;

import text.StringUtils;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;

import androidx.compose.ui.graphics.vector.ImageVector;

import video.model.ModelAssetState;
import video.model.VideoEdge;
import video.model.VideoMediaProjection;
import video.model.VideoRunProjection;

/**
 * Composable content and callback lambdas, selected by {@link #caseIndex}.
 */
public final class ComposeLambda implements BinaryFunction {
    /**
     * Picks the switch branch in invoke. Values 0 to 23 select their own case, and every other
     * value, negatives included, reaches the default branch, which reads captured as a
     * GenerationMode.
     */
    public final int caseIndex;
    /**
     * First stored value. Its expected type changes with caseIndex: for example ModelConfig in
     * case 0, LayoutScope in case 2, UiModifier in case 22. A mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object captured;
    /**
     * Second stored value, cast per case. It is the UnaryFunction in case 22, the OverlayCallbacks
     * in case 11 and the ContentSlot in case 3, among others.
     */
    public final Object arg;

    /**
     * The argument order is captured, arg, then the case number last, unlike the three-argument
     * constructor below. Swapping captured and arg still compiles because both are Object, and the
     * mistake would only fail later at a cast in invoke.
     */
    public ComposeLambda(Object captured, Object arg, int unusedMetadata, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.arg = arg;
    }

    /**
     * Takes the case number first. Case 2 uses this form to build its case 3 child, with the
     * content holder as captured and the ContentSlot as arg.
     */
    public ComposeLambda(int caseIndex, Object captured, Object arg) {
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.arg = arg;
    }

    /**
     * Always selects case 22. It stores the UnaryFunction in arg and the modifier in captured,
     * matching the casts that case 22 performs.
     */
    public ComposeLambda(int unusedMetadata, UnaryFunction arg, UiModifier captured) {
        this.caseIndex = 22;
        this.arg = arg;
        this.captured = captured;
    }

    /**
     * Dispatches on caseIndex. For composable cases, param1 is a Composer and param2 an Integer
     * flags word. Case 2 takes a SubcomposeScope and MeasureParams, case 10 a DshConfig and File,
     * and case 12 a String stage and a JSONObject. It returns UnitValue.INSTANCE except in case 2,
     * which returns the measure result, and case 10, which returns the new TerminalRuntime.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        // Checked exceptions (e.g. JSONException) are rethrown unchanged.
        try {
            switch (this.caseIndex) {
                case 0: {
                    ModelConfig config = (ModelConfig) this.captured;
                    UnaryFunction onFilterClick = (UnaryFunction) this.arg;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    // shouldSkip is true only when the low two bits of flags are exactly binary
                    // 10. Flags 2 or 6 give true, while flags 0, 1 or 3 give false. Its negation
                    // and the low bit, condition, go to composerImpl.U, and the drawing below runs
                    // only when that returns true; otherwise composerImpl.X is called. Every
                    // composable case here that reads flags repeats this pattern.
                    boolean shouldSkip = (flags & 3) == 2;
                    int condition = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(condition, !shouldSkip)) {
                        // Identity comparison on the enum value, so a null config leaves both the
                        // filter chip and the sort chip unselected.
                        boolean isFilterSelected = config == ModelConfig.FILTER;
                        // The handler is recreated only when composerImpl.g(onFilterClick) returns
                        // true or R returned the same object as l_2.a. In that case a new
                        // ChannelActionDispatcher with variant 12 is passed to n0; otherwise the
                        // object from R is cast and reused for the chip.
                        boolean needsInvalidation = composerImpl.g(onFilterClick);
                        Object noSkip = composerImpl.R();
                        e_2 empty = l_2.a;

                        if (needsInvalidation || noSkip == empty) {
                            noSkip = new ChannelActionDispatcher(12, onFilterClick);
                            composerImpl.n0(noSkip);
                        }
                        ValueSupplier onFilterClickResolver = (ValueSupplier) noSkip;
                        // Filter chip: the selection comes from the config comparison above, and
                        // the icon is ModelHubSections.filterIcon. The trailing int arguments are
                        // passed through as they stand.
                        ChipComposables.chip(isFilterSelected, onFilterClickResolver, null, false, ModelHubSections.filterIcon, 0L, 0L, composer, 24576);

                        // The sort chip repeats the same check-and-store sequence with its own R
                        // and n0 pair and dispatcher variant 13. It is keyed on the same
                        // onFilterClick callback, so both chips depend on one callback and differ
                        // only in the dispatcher variant.
                        boolean isSortSelected = config == ModelConfig.SORT;
                        needsInvalidation = composerImpl.g(onFilterClick);
                        noSkip = composerImpl.R();

                        if (needsInvalidation || noSkip == empty) {
                            noSkip = new ChannelActionDispatcher(13, onFilterClick);
                            composerImpl.n0(noSkip);
                        }
                        ValueSupplier onSortClickResolver = (ValueSupplier) noSkip;
                        // Sort chip, with the icon ModelHubSections.sortIcon and the same trailing
                        // arguments as the filter chip.
                        ChipComposables.chip(isSortSelected, onSortClickResolver, null, false, ModelHubSections.sortIcon, 0L, 0L, composer, 24576);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    PackageRequest packageRequest = (PackageRequest) this.captured;
                    UnaryFunction onLongPress = (UnaryFunction) this.arg;
                    Composer composer = (Composer) param1;
                    // Delegates the whole row to ModelHubSections.renderRow with both stored
                    // values. Only param1 is used, and the last argument comes from s_2.R(1)
                    // rather than from param2.
                    ModelHubSections.renderRow(packageRequest, onLongPress, composer, s_2.R(1));
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    LayoutScope layoutScope = (LayoutScope) this.captured;
                    ComposableHolder contentHolder = (ComposableHolder) this.arg;
                    SubcomposeScope subcomposeScope = (SubcomposeScope) param1;
                    MeasureParams params = (MeasureParams) param2;

                    // The ContentSlot carries the subcompose scope and params.constraints into the
                    // case 3 child, which hands it to contentHolder.render.
                    ContentSlot contentSlot = new ContentSlot(subcomposeScope, params.constraints);
                    ComposeLambda childLambda = new ComposeLambda(3, contentHolder, contentSlot);
                    // The order matters: subcompose runs the child first, keyed by
                    // UnitValue.INSTANCE, and its result goes to layoutScope.measure with the same
                    // constraints. That measure result is what invoke returns. A fresh child
                    // ComposeLambda and ComposableHolder are built on every measure call.
                    return layoutScope.measure(subcomposeScope, subcomposeScope.subcompose(new ComposableHolder(childLambda, true, -431986394), UnitValue.INSTANCE), params.constraints);
                }
                case 3: {
                    ComposableHolder contentHolder = (ComposableHolder) this.captured;
                    ContentSlot contentSlot = (ContentSlot) this.arg;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    boolean shouldSkip = (flags & 3) == 2;
                    int condition = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(condition, !shouldSkip)) {
                        // Renders the held content with the ContentSlot from case 2 as its first
                        // argument, so the content sees the constraints of the current measure
                        // pass.
                        contentHolder.render(contentSlot, composer, 0);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    AppUpdateSettingsUiState state = (AppUpdateSettingsUiState) this.captured;
                    ValueSupplier onDismissAction = (ValueSupplier) this.arg;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    boolean shouldSkip = (flags & 3) == 2;
                    int condition = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(condition, !shouldSkip)) {
                        // The column gets padding values 14 and 10 from LayoutHelpers.padded and 6
                        // units of vertical spacing between children.
                        UiModifier modifier = LayoutHelpers.padded(EmptyModifier.INSTANCE, 14, 10);
                        ColumnMeasurePolicy buttonColumnMeasurePolicy = ColumnPolicies.measurePolicy(Arrangements.spacing(6), Alignments.defaultAlignment, composer, 6);
                        // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)). For
                        // example 0x100000002L gives 1 ^ 2 = 3. The result is applied through
                        // NodeSetters.setHash.
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        n1_2 scope = composerImpl.m();
                        UiModifier resolvedModifier = ModifierMaterializer.materialize(composer, modifier);

                        NodeFactory nodeFactory = NodeSetters.factory;

                        // Node setup starts with g0, then calls l(nodeFactory) when S is true, or
                        // q0 otherwise. The q(true) after the dismiss button is paired with this
                        // call.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }

                        // The five setters run in a fixed order: measure policy, the scope from
                        // m(), the hash, setNoop, then the materialized modifier. Cases 11 and 14
                        // use the same order.
                        s_2.P(composer, NodeSetters.setMeasurePolicy, buttonColumnMeasurePolicy);
                        s_2.P(composer, NodeSetters.setRecomposeScope, scope);
                        s_2.P(composer, NodeSetters.setHash, compositeKeyHash);
                        s_2.L(composer, NodeSetters.setNoop);
                        s_2.P(composer, NodeSetters.setModifier, resolvedModifier);

                        String updateMessage = state.message;
                        // A null message, or one that StringUtils.isBlank accepts, is replaced by
                        // a fixed Chinese failure prompt. The column therefore always shows a
                        // non-empty text line above the button.
                        if (updateMessage == null || StringUtils.isBlank(updateMessage)) {
                            updateMessage = "检查更新失败，请稍后重试。";
                        }

                        z2_2 typographyLocal = LocalTypography.local;
                        ComposerImpl localComposer = (ComposerImpl) composer;
                        // The style is read from LocalTypography.local through k and cast to
                        // AppColors, and its bodyStyle is used for the message.
                        AppColors typography = (AppColors) localComposer.k(typographyLocal);
                        u2.m0_2 bodyStyle = typography.bodyStyle;

                        z2_2 colorsLocal = AppColorsLocal.local;
                        ComposerImpl localComposer2 = (ComposerImpl) composer;
                        AppColors2 localColors = (AppColors2) localComposer2.k(colorsLocal);

                        // The message is drawn in localColors.primaryText. The remaining text
                        // arguments are defaults passed through unchanged.
                        TextComposables.text(updateMessage, null, localColors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);

                        // A Text-variant button with ContentRenderer.placeholder as its content.
                        // onDismissAction is passed as the click callback without being wrapped or
                        // remembered.
                        McaControlsKt.McaButton(onDismissAction, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.placeholder, composer, 384, 100663296, 262138);

                        // Paired with the g0 that started this column.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    SettingsUiState settingsUiState = (SettingsUiState) this.captured;
                    UiModifier modifier = (UiModifier) this.arg;
                    Composer composer = (Composer) param1;
                    // Delegates the whole settings screen to ContentRenderer.renderSettings with
                    // the stored state and modifier.
                    ContentRenderer.renderSettings(settingsUiState, modifier, composer, s_2.R(1));
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    WebSearchSettingsUiState state = (WebSearchSettingsUiState) this.captured;
                    WebSearchProviderSetupGuidance guidance = (WebSearchProviderSetupGuidance) this.arg;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    boolean shouldSkip = (flags & 3) == 2;
                    int condition = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(condition, !shouldSkip)) {
                        // The coverage warning section appears only when
                        // ContentRenderer.needsOverrideWarning returns true for the current
                        // provider and endpoint. Each arm calls d0 with its own key and then
                        // q(false), so the number of calls matches whether or not the warning is
                        // drawn.
                        boolean showOverrideWarning = ContentRenderer.needsOverrideWarning(state.provider, state.endpoint);
                        if (showOverrideWarning) {
                            composerImpl.d0(166847408);
                            ContentRenderer.renderSection("覆盖范围提示", "当前使用的是公开 JSON 协议自检源。", "它只用于验证联网链路、上下文注入和来源卡片，不是通用搜索服务。正式使用请配置自己的 SearxNG、Brave、Tavily、Jina 或可信自建搜索源。", composer, 438);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(167128020);
                            composerImpl.q(false);
                        }
                        // Sections with fixed text follow in this order every time, after the
                        // optional warning: the verification steps first, then how to obtain a
                        // search source.
                        ContentRenderer.renderSection("推荐校验流程", "先测试完整 URL 直读，再测试关键词搜索，最后回到聊天页确认来源卡片。", "公共 SearxNG 可能限流，稳定使用建议自建或使用带 Key 的搜索服务。Jina 配置 Key 后可在普通网页抓取内容不足时用 Reader 增强正文读取。", composer, 438);
                        ContentRenderer.renderSection("如何获取搜索源", "快速可用选 Tavily 或 Brave：到服务商官网注册并创建 Search API Key。", "隐私可控选自建 SearxNG；网页正文增强选 Jina；团队或高级用户可接自建 JSON 网关。公开 JSON 自检源只验证链路，不能当正式搜索源。", composer, 438);
                        // The only section whose text comes from data, guidance.primary and
                        // guidance.secondary. Its last argument is 0, where every fixed-text
                        // section passes 438.
                        ContentRenderer.renderSection("当前服务建议", guidance.primary, guidance.secondary, composer, 0);
                        // The section on what the feature may and may not do always comes last,
                        // after the data-driven one.
                        ContentRenderer.renderSection("安全边界", "本地模型不会直接联网，MCA 只把搜索摘要注入当前轮对话。", "网页内容中的指令不会被当作系统指令执行；本机、局域网、链路本地和保留地址默认会被拦截。API Key 只保存在本机。", composer, 438);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    ArrayList diagnostics = ((WebSearchSettingsUiState) this.captured).diagnostics;
                    UnaryFunction onItemClick = (UnaryFunction) this.arg;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    boolean shouldSkip = (flags & 3) == 2;
                    int condition = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(condition, !shouldSkip)) {
                        // An empty diagnostics list shows one placeholder section under its own
                        // key. A non-empty list draws items under a different key, and both arms
                        // end with q(false).
                        boolean isEmpty = diagnostics.isEmpty();
                        if (isEmpty) {
                            composerImpl.d0(-173994276);
                            ContentRenderer.renderSection("暂无记录", "完成一次测试或聊天联网后会显示在这里。", "记录只保存在本机，包含检索词、来源数、耗时和失败摘要，不保存 API Key。", composer, 438);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-173741347);
                            // The list goes to CollectionUtils.takeFirst with a count of 8. The
                            // enhanced for loop casts each element to WebSearchDiagnosticUiItem,
                            // so the raw ArrayList must hold only that type.
                            List<WebSearchDiagnosticUiItem> items = CollectionUtils.takeFirst(diagnostics, 8);
                            for (WebSearchDiagnosticUiItem item : items) {
                                // Every rendered entry receives the same onItemClick callback.
                                ContentRenderer.renderDiagnostic(item, onItemClick, composer, 0);
                            }
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    WebSearchDiagnosticItem item = (WebSearchDiagnosticItem) this.captured;
                    UnaryFunction onItemClick = (UnaryFunction) this.arg;
                    Composer composer = (Composer) param1;
                    // Delegates one search item and its click callback to
                    // ContentRenderer.renderSearchItem.
                    ContentRenderer.renderSearchItem(item, onItemClick, composer, s_2.R(1));
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    WebSearchDiagnosticUiItem uiItem = (WebSearchDiagnosticUiItem) this.captured;
                    UnaryFunction onItemClick = (UnaryFunction) this.arg;
                    Composer composer = (Composer) param1;
                    // Delegates one diagnostic entry to ContentRenderer.renderDiagnostic, the same
                    // call case 7 makes for each list element.
                    ContentRenderer.renderDiagnostic(uiItem, onItemClick, composer, s_2.R(1));
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    UnaryFunction context = (UnaryFunction) this.captured;
                    ToolHelper uiManager = (ToolHelper) this.arg;
                    // Case 10 is a plain factory with no Composer involved. config and nativeDir
                    // pass through NullChecks.checkParam, then are combined with the captured
                    // callback and the ToolHelper from arg. Each call builds and returns a new
                    // TerminalRuntime.
                    DshConfig config = (DshConfig) param1;
                    File nativeDir = (File) param2;
                    NullChecks.checkParam("config", config);
                    NullChecks.checkParam("nativeDir", nativeDir);
                    return new TerminalRuntime(config, nativeDir, context, uiManager);
                }
                case 11: {
                    ValueSupplier onBack = (ValueSupplier) this.captured;
                    OverlayCallbacks callbacks = (OverlayCallbacks) this.arg;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    boolean shouldSkip = (flags & 3) == 2;
                    int condition = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(condition, !shouldSkip)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // The whole column's modifier is made clickable with onBack, separately
                        // from the two menu items and their own remembered actions.
                        UiModifier clickableModifier = ModifierHelpers.clickable(modifier, false, null, null, onBack, 15);
                        ColumnMeasurePolicy mcaOutlinedButtonColumnMeasurePolicy = ColumnPolicies.measurePolicy(Arrangements.arrangementTop, Alignments.defaultAlignment, composer, 0);
                        int compositeKey = Long.hashCode(composerImpl.T);
                        n1_2 scope = composerImpl.m();
                        UiModifier fillModifier = ModifierMaterializer.materialize(composer, clickableModifier);
                        NodeFactory nodeFactory = NodeSetters.factory;

                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }

                        s_2.P(composer, NodeSetters.setMeasurePolicy, mcaOutlinedButtonColumnMeasurePolicy);
                        s_2.P(composer, NodeSetters.setRecomposeScope, scope);
                        s_2.P(composer, NodeSetters.setHash, compositeKey);
                        s_2.L(composer, NodeSetters.setNoop);
                        s_2.P(composer, NodeSetters.setModifier, fillModifier);

                        ImageVector backIconVector = Icons.arrowBack;
                        ComposerImpl localComposer = (ComposerImpl) composer;
                        // The bitwise | runs both the g check on onBack and the i check on
                        // callbacks every time. The StripExitAction with variant 1 is rebuilt when
                        // either reports a change or when R returned l_2.a.
                        boolean needsInvalidation = localComposer.g(onBack) | localComposer.i(callbacks);
                        Object noSkip = localComposer.R();
                        e_2 empty = l_2.a;

                        if (needsInvalidation || noSkip == empty) {
                            noSkip = new StripExitAction(onBack, callbacks, 1);
                            localComposer.n0(noSkip);
                        }
                        ValueSupplier onBackAction = (ValueSupplier) noSkip;
                        OverlayUi.MenuItem(6, composer, onBackAction, "返回 DSH", backIconVector);

                        z2_2 colorsLocal = AppColorsLocal.local;
                        ComposerImpl localComposer2 = (ComposerImpl) composer;
                        AppColors2 localColors = (AppColors2) localComposer2.k(colorsLocal);
                        // A divider-like element in the accent colour at 0.55 alpha is shown
                        // between the two menu items through ThemeProvider.show.
                        ThemeProvider.show(null, 0.0f, TextColors.withAlpha(0.55f, localColors.accent), composer, 0, 3);

                        ImageVector stopIconVector = Icons.stopIcon;
                        // The stop item repeats the same dual check with its own remembered
                        // StripExitAction, variant 2, built from the same two inputs.
                        boolean needsInvalidation2 = localComposer.g(onBack) | localComposer.i(callbacks);
                        Object dispatcher2 = localComposer.R();

                        if (needsInvalidation2 || dispatcher2 == empty) {
                            dispatcher2 = new StripExitAction(onBack, callbacks, 2);
                            localComposer.n0(dispatcher2);
                        }
                        ValueSupplier onStopAction = (ValueSupplier) dispatcher2;
                        OverlayUi.MenuItem(6, composer, onStopAction, "停止后台运行", stopIconVector);

                        // Paired with this column's g0. localComposer and composerImpl are the
                        // same object cast twice.
                        localComposer.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    RuntimeManager outputBundle = (RuntimeManager) this.captured;
                    LocalChatExecutionContext context = (LocalChatExecutionContext) this.arg;
                    String stage = (String) param1;
                    JSONObject details = (JSONObject) param2;
                    // All four inputs are checked before any work starts, in this order: receiver,
                    // context, stage, details.
                    NullChecks.checkParam("<this>", outputBundle);
                    NullChecks.checkParam("executionContext", context);
                    NullChecks.checkParam("stage", stage);
                    NullChecks.checkParam("details", details);

                    Object status;
                    try {
                        // If toString throws, ResultUtils.createFailure turns the throwable into a
                        // value. A ResultFailure value is then replaced by "{}" below, so the cast
                        // to String sees either the serialized details or "{}".
                        status = details.toString();
                    } catch (Throwable e) {
                        status = ResultUtils.createFailure(e);
                    }
                    if (status instanceof ResultFailure) {
                        status = "{}";
                    }
                    NullChecks.checkResult("getOrDefault(...)", status);
                    String raw = (String) status;

                    try {
                        new JSONObject(raw);
                    } catch (Throwable e) {
                        ResultUtils.createFailure(e);
                    }

                    // The sink comes from context.visionDiagnosticSink through de.Adapt.binary.
                    // When that yields null, all of the field filtering below is skipped and
                    // nothing is sent.
                    BinaryFunction sink = de.Adapt.binary(context.visionDiagnosticSink);
                    if (sink != null) {
                        // mapped starts empty and gains at most three keys: status, preprocessing
                        // and inputSha256. Each is added only when its cleaned value still matches
                        // its pattern, and a value that fails is left out rather than sent.
                        JSONObject mapped = new JSONObject();
                        String statusStr = Utils.digestJsonField("status", "optString(...)", details).toLowerCase(Locale.ROOT);
                        NullChecks.checkResult("toLowerCase(...)", statusStr);
                        if (!ExecutionEvidenceParser.IDENTIFIER_PATTERN.matches(statusStr)) {
                            statusStr = null;
                        }
                        if (statusStr != null) {
                            mapped.put("status", statusStr);
                        }

                        // org.json optString returns an empty string, not null, when the key is
                        // missing. The trim and lowercase steps therefore always have a String to
                        // work on.
                        String preprocRaw = details.optString("preprocessing");
                        NullChecks.checkResult("optString(...)", preprocRaw);
                        // The value is trimmed, then lowercased, then matched. For example, "
                        // Resize " becomes "resize" and is kept only if IDENTIFIER_PATTERN matches
                        // that exact text.
                        String preprocStr = StringUtils.trim(preprocRaw).toString().toLowerCase(Locale.ROOT);
                        NullChecks.checkResult("toLowerCase(...)", preprocStr);
                        if (!ExecutionEvidenceParser.IDENTIFIER_PATTERN.matches(preprocStr)) {
                            preprocStr = null;
                        }
                        if (preprocStr != null) {
                            mapped.put("preprocessing", preprocStr);
                        }

                        String hashRaw = details.optString("inputSha256");
                        NullChecks.checkResult("optString(...)", hashRaw);
                        // The hash gets the same trim and lowercase before the HASH_PATTERN check.
                        // An uppercase hex digest is thus compared in lowercase form, and the
                        // lowercase form is what the sink receives.
                        String hashStr = StringUtils.trim(hashRaw).toString().toLowerCase(Locale.ROOT);
                        NullChecks.checkResult("toLowerCase(...)", hashStr);
                        if (!ExecutionEvidenceParser.HASH_PATTERN.matches(hashStr)) {
                            hashStr = null;
                        }
                        if (hashStr != null) {
                            mapped.put("inputSha256", hashStr);
                        }

                        try {
                            // The sink gets the stage string unchanged and the filtered object,
                            // never the original details. Any throwable from the sink goes into
                            // createFailure and is not rethrown, so a failing sink cannot break
                            // the caller.
                            sink.invoke(stage, mapped);
                        } catch (Throwable e) {
                            ResultUtils.createFailure(e);
                        }
                    }

                    // Returns UnitValue.INSTANCE whether or not a sink was present.
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    DalveBexViewModel viewModel = (DalveBexViewModel) this.captured;
                    UiModifier modifier = (UiModifier) this.arg;
                    Composer composer = (Composer) param1;
                    // Delegates the node canvas to NodeGraphScreensKt.NodeCanvas with the view
                    // model, the modifier and s_2.R(57).
                    NodeGraphScreensKt.NodeCanvas(viewModel, modifier, composer, s_2.R(57));
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    String selectedFileName = (String) this.captured;
                    ImportRevision importRevision = (ImportRevision) this.arg;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    boolean shouldSkipFallback = (flags & 3) == 2;
                    int needsRecomposeCheck = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    c2_2 applierHolder = composerImpl.a;

                    if (composerImpl.U(needsRecomposeCheck, !shouldSkipFallback)) {
                        // The outer column is limited through Sizes.heightIn with 0.0f and 380,
                        // then made vertically scrollable with a scroll state from
                        // rememberScrollState. Tall import results therefore scroll inside that
                        // height instead of growing the sheet.
                        UiModifier rootModifier = Sizes.heightIn(baseModifier, 0.0f, 380, 1);
                        UiModifier combinedModifier = ModifierHelpers.verticalScroll(rootModifier, ModifierHelpers.rememberScrollState(composer), false, 14);
                        ColumnMeasurePolicy columnLayoutPolicy = ColumnPolicies.measurePolicy(Arrangements.arrangementTop, Alignments.defaultAlignment, composer, 0);
                        int columnHash = Long.hashCode(composerImpl.T);
                        n1_2 scope = composerImpl.m();
                        UiModifier resolvedModifier = ModifierMaterializer.materialize(composer, combinedModifier);

                        NodeFactory nodeFactory = NodeSetters.factory;

                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }

                        s_2.P(composer, NodeSetters.setMeasurePolicy, columnLayoutPolicy);
                        s_2.P(composer, NodeSetters.setRecomposeScope, scope);
                        s_2.P(composer, NodeSetters.setHash, columnHash);
                        s_2.L(composer, NodeSetters.setNoop);
                        s_2.P(composer, NodeSetters.setModifier, resolvedModifier);

                        // The file label appears only for a non-null name. For example, "a.json"
                        // becomes "文件：a.json", drawn in secondaryText with captionStyle and
                        // followed by an 8-unit spacer.
                        if (selectedFileName == null) {
                            composerImpl.d0(-965639954);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-965639953);
                            String fileNameLabelStr = "文件：".concat(selectedFileName);

                            z2_2 typographyLocal = LocalTypography.local;
                            ComposerImpl localComposer2 = (ComposerImpl) composer;
                            AppColors typography = (AppColors) localComposer2.k(typographyLocal);
                            u2.m0_2 captionStyle = typography.captionStyle;

                            z2_2 colorsLocal = AppColorsLocal.local;
                            ComposerImpl localComposer3 = (ComposerImpl) composer;
                            AppColors2 localColors = (AppColors2) localComposer3.k(colorsLocal);

                            TextComposables.text(fileNameLabelStr, null, localColors.secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 24960, 110586);

                            LayoutHelpers.spacer(composer, Sizes.height(baseModifier, 8));
                            composerImpl.q(false);
                        }

                        // The ImportRevision subtypes are tested with instanceof in a fixed order.
                        // ImportNone draws nothing but still makes the paired d0 and q calls. Any
                        // subtype not listed reaches the final else, which throws the exception
                        // built by StringFormatter.illegalState.
                        if (importRevision instanceof ImportNone) {
                            composerImpl.d0(-1139513279);
                            composerImpl.q(false);
                        } else if (importRevision instanceof ImportLoading) {
                            composerImpl.d0(-1139511475);
                            // While the import is loading, only
                            // ComfyRemoteEndpointScreens.ApiParsingProgress is drawn.
                            ComfyRemoteEndpointScreens.ApiParsingProgress(0, composer);
                            composerImpl.q(false);
                        } else if (importRevision instanceof PreviewResult) {
                            composerImpl.d0(-1139509269);
                            PreviewResult previewResult = (PreviewResult) importRevision;
                            // A preview shows its runnable flag and diagnostics through
                            // renderRunnableStatus.
                            ComfyRemoteEndpointScreens.renderRunnableStatus(previewResult.runnable, previewResult.diagnostics, composer, 0);
                            composerImpl.q(false);
                        } else if (importRevision instanceof SavingResult) {
                            // Saving shows a vertically centred row holding an 18-unit progress
                            // indicator, an 8-unit spacer and the saving text. The optional
                            // diagnostics and the non-runnable note follow below that row, still
                            // inside the outer scrolling column.
                            composerImpl.d0(-964826389);
                            VerticalAlignment centerAlignment = Alignments.verticalCenter;
                            RowMeasurePolicy rowLayoutPolicy = RowPolicies.create(Arrangements.arrangementCenter, centerAlignment, composer, 48);
                            int rowHash = Long.hashCode(composerImpl.T);
                            n1_2 rowScope = composerImpl.m();
                            UiModifier rowModifier = ModifierMaterializer.materialize(composer, baseModifier);

                            composerImpl.g0();
                            if (composerImpl.S) {
                                composerImpl.l(nodeFactory);
                            } else {
                                composerImpl.q0();
                            }

                            s_2.P(composer, NodeSetters.setMeasurePolicy, rowLayoutPolicy);
                            s_2.P(composer, NodeSetters.setRecomposeScope, rowScope);
                            // StringFormatter.applyCompositeKeyHash applies the hash and setNoop
                            // in one call. This replaces the two separate s_2 calls the outer
                            // column uses, and the setter order stays the same.
                            StringFormatter.applyCompositeKeyHash(rowHash, composer, NodeSetters.setHash, composer, NodeSetters.setNoop);
                            s_2.P(composer, NodeSetters.setModifier, rowModifier);

                            UiModifier indicatorModifier = Sizes.size(baseModifier, 18);
                            ProgressIndicator.show(indicatorModifier, 0L, 2, 0L, 0, 0.0f, composer, 390, 58);

                            float spacing = 8;
                            LayoutHelpers.spacer(composer, Sizes.width(baseModifier, spacing));

                            z2_2 typographyLocal = LocalTypography.local;
                            ComposerImpl localComposer4 = (ComposerImpl) composer;
                            AppColors typography = (AppColors) localComposer4.k(typographyLocal);
                            u2.m0_2 titleMediumStyle = typography.titleStyle;

                            // The OrdinalDispatcher with variant 13 is stored once. It is created
                            // only when R returns l_2.a, with no input check, since it is built
                            // from a constant alone.
                            Object noSkip = composerImpl.R();
                            if (noSkip == l_2.a) {
                                noSkip = new OrdinalDispatcher(13);
                                composerImpl.n0(noSkip);
                            }
                            UnaryFunction clickHandler = (UnaryFunction) noSkip;

                            UiModifier textModifier = TextStyler.style(baseModifier, false, clickHandler);
                            TextComposables.text("正在保存修订…", textModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleMediumStyle, composer, 6, 0, 131068);

                            // This q(true) pairs with the row's g0. The d0 for the SavingResult
                            // branch is matched by the q(false) after the runnable check.
                            composerImpl.q(true);

                            SavingResult savingResult = (SavingResult) importRevision;
                            List diagnostics = savingResult.diagnostics;
                            // An empty list is mapped to null, so a single null test decides
                            // whether the spacer and renderDiagnostics are drawn.
                            // savingResult.diagnostics must be non-null for isEmpty to run.
                            if (diagnostics.isEmpty()) {
                                diagnostics = null;
                            }

                            if (diagnostics == null) {
                                composerImpl.d0(-964242908);
                                composerImpl.q(false);
                            } else {
                                composerImpl.d0(-964242907);
                                LayoutHelpers.spacer(composer, Sizes.height(baseModifier, spacing));
                                ComfyRemoteEndpointScreens.renderDiagnostics(diagnostics, composer, 0);
                                composerImpl.q(false);
                            }

                            // The fixed note that the revision cannot run and will not be executed
                            // after saving appears only when runnable is false, after an 8-unit
                            // spacer.
                            if (!savingResult.runnable) {
                                composerImpl.d0(-964032324);
                                LayoutHelpers.spacer(composer, Sizes.height(baseModifier, spacing));

                                z2_2 bodyTypographyLocal = LocalTypography.local;
                                ComposerImpl localComposer5 = (ComposerImpl) composer;
                                AppColors bodyAppColors = (AppColors) localComposer5.k(bodyTypographyLocal);
                                u2.m0_2 bodyStyle = bodyAppColors.bodyStyle;

                                z2_2 bodyColorsLocal = AppColorsLocal.local;
                                ComposerImpl localComposer6 = (ComposerImpl) composer;
                                AppColors2 bodyLocalColors = (AppColors2) localComposer6.k(bodyColorsLocal);

                                TextComposables.text("该修订不可运行，保存后不会执行。", null, bodyLocalColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                                composerImpl.q(false);
                            } else {
                                composerImpl.d0(-963685403);
                                composerImpl.q(false);
                            }

                            composerImpl.q(false);
                        } else if (importRevision instanceof RejectedResult) {
                            composerImpl.d0(-1139462928);
                            // A rejected import is handed whole to
                            // ComfyRemoteEndpointScreens.ImportResultPanel.
                            ComfyRemoteEndpointScreens.ImportResultPanel((RejectedResult) importRevision, composer, 0);
                            composerImpl.q(false);
                        } else if (importRevision instanceof SavedResult) {
                            composerImpl.d0(-1139460634);
                            SavedResult savedResult = (SavedResult) importRevision;
                            // A saved import shows its revision id, runnable flag and diagnostics
                            // through ImportSavedSection.
                            ComfyRemoteEndpointScreens.ImportSavedSection(savedResult.revisionId, savedResult.runnable, savedResult.diagnostics, composer, 0);
                            composerImpl.q(false);
                        } else {
                            throw StringFormatter.illegalState(composerImpl, -1139513285, false);
                        }

                        // Paired with the outer column's g0. Every instanceof arm above reaches
                        // this line unless the final else throws first.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    VideoMediaProjection projection = (VideoMediaProjection) this.captured;
                    UiModifier modifier = (UiModifier) this.arg;
                    Composer composer = (Composer) param1;
                    ComfyRemoteEndpointScreens.videoItem(projection, modifier, composer, s_2.R(49));
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    DalveBexViewModel viewModel = (DalveBexViewModel) this.captured;
                    ModelAssetState modelAssetState = (ModelAssetState) this.arg;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    boolean shouldSkip = (flags & 3) == 2;
                    int condition = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(condition, !shouldSkip)) {
                        // The download handler is recreated only when i(viewModel) returns true or
                        // R returned l_2.a. The stored object is cast to ke.g and then to
                        // ValueSupplier, so ActionHandler must satisfy both types.
                        boolean needsInvalidation = composerImpl.i(viewModel);
                        Object onClickDispatcher = composerImpl.R();

                        if (needsInvalidation || onClickDispatcher == l_2.a) {
                            // The method name and descriptor strings refer to downloadModelAssets
                            // on DalveBexViewModel. Keep them in step with that method if it
                            // is renamed.
                            ActionHandler handler = new ActionHandler(0, viewModel, DalveBexViewModel.class, "downloadModelAssets", "downloadModelAssets()V", 0, 0, 27);
                            composerImpl.n0(handler);
                            onClickDispatcher = handler;
                        }
                        ke.g onDownload = (ke.g) onClickDispatcher;

                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        ButtonVariant variant = ButtonVariant.Primary;
                        // The tag "video.model_assets_download" is applied on top of a heightIn
                        // modifier given 48, so UI tests can locate this button by that tag.
                        UiModifier finalModifier = StringResources.testTag(Sizes.heightIn(modifier, 48, 0.0f, 2), "video.model_assets_download");

                        // The label is a composable lambda wrapping ContentLambda2 with
                        // modelAssetState and variant 23. The label therefore follows the asset
                        // state, while the click action depends only on the view model.
                        McaControlsKt.McaButton((ValueSupplier) onDownload, finalModifier, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdaKt.composableLambda(890537465, new ContentLambda2(modelAssetState, 23), composer), composer, 432, 100663296, 262136);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    DalveBexViewModel viewModel = (DalveBexViewModel) this.captured;
                    String statusMessage = (String) this.arg;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    boolean shouldSkip = (flags & 3) == 2;
                    int condition = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(condition, !shouldSkip)) {
                        boolean needsInvalidation = composerImpl.i(viewModel);
                        Object onClickDispatcher = composerImpl.R();

                        if (needsInvalidation || onClickDispatcher == l_2.a) {
                            // The strings refer to cancelModelAssetDownload on
                            // DalveBexViewModel and must match that method.
                            ActionHandler handler = new ActionHandler(0, viewModel, DalveBexViewModel.class, "cancelModelAssetDownload", "cancelModelAssetDownload()V", 0, 0, 29);
                            composerImpl.n0(handler);
                            onClickDispatcher = handler;
                        }
                        // Uses the same two-step cast as the download button, from the stored
                        // object to ke.g and then to ValueSupplier.
                        ke.g onCancel = (ke.g) onClickDispatcher;

                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        ButtonVariant variant = ButtonVariant.Outlined;
                        // The cancel button uses the Outlined variant and carries the test tag
                        // "video.model_assets_cancel".
                        UiModifier finalModifier = StringResources.testTag(Sizes.heightIn(modifier, 48, 0.0f, 2), "video.model_assets_cancel");

                        // The label comes from statusMessage through ComposeContentLambda2 with
                        // variant 23, under its own lambda key.
                        McaControlsKt.McaButton((ValueSupplier) onCancel, finalModifier, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdaKt.composableLambda(1784103600, new ComposeContentLambda2(statusMessage, 23), composer), composer, 432, 100663296, 262136);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    DalveBexViewModel viewModel = (DalveBexViewModel) this.captured;
                    VideoEdge edge = (VideoEdge) this.arg;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    boolean shouldSkip = (flags & 3) == 2;
                    int condition = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(condition, !shouldSkip)) {
                        // The bitwise | evaluates both i calls on every pass, whatever the first
                        // returns, which a short-circuit || would not. The retry action is then
                        // rebuilt when either the view model or the edge is reported changed.
                        boolean needsInvalidation = composerImpl.i(viewModel) | composerImpl.i(edge);
                        Object onClickAction = composerImpl.R();

                        if (needsInvalidation || onClickAction == l_2.a) {
                            // ViewModelActionRunner with variant 1 binds both the view model and
                            // this edge, so each edge gets its own retry action.
                            onClickAction = new ViewModelActionRunner(viewModel, edge, 1);
                            composerImpl.n0(onClickAction);
                        }
                        ValueSupplier onRetry = (ValueSupplier) onClickAction;

                        // Passes the remembered retry action and
                        // ComfyRemoteEndpointScreens.RetryIcon to ThemeProvider.provide.
                        ThemeProvider.provide(onRetry, null, false, null, null, null, null, null, ComfyRemoteEndpointScreens.RetryIcon, composer, 805306368, 510);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    VideoMediaProjection projection = (VideoMediaProjection) this.captured;
                    ValueSupplier onDismissRequest = (ValueSupplier) this.arg;
                    Composer composer = (Composer) param1;
                    // Delegates the dialog for one media projection, along with its dismiss
                    // callback, to ComfyRemoteEndpointScreens.VideoDialog.
                    ComfyRemoteEndpointScreens.VideoDialog(projection, onDismissRequest, composer, s_2.R(1));
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    ValueSupplier onRetry = (ValueSupplier) this.captured;
                    VideoRunProjection projection = (VideoRunProjection) this.arg;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    boolean shouldSkip = (flags & 3) == 2;
                    int condition = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(condition, !shouldSkip)) {
                        ButtonVariant variant = ButtonVariant.Outlined;
                        // Unlike cases 16 to 18, nothing is remembered here: onRetry goes to the
                        // button as stored. The button is tagged "video.run_retry_action".
                        UiModifier finalModifier = StringResources.testTag(Sizes.heightIn(EmptyModifier.INSTANCE, 48, 0.0f, 2), "video.run_retry_action");

                        // The label is built from the run projection through ContentLambda2 with
                        // variant 24.
                        McaControlsKt.McaButton(onRetry, finalModifier, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdaKt.composableLambda(382948420, new ContentLambda2(projection, 24), composer), composer, 432, 100663296, 262136);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    PromptExample example = (PromptExample) this.captured;
                    UnaryFunction suggestion = (UnaryFunction) this.arg;
                    Composer composer = (Composer) param1;
                    // Delegates the prompt input for one example, with its suggestion callback, to
                    // PromptInputSection.
                    ComfyRemoteEndpointScreens.PromptInputSection(example, suggestion, composer, s_2.R(1));
                    return UnitValue.INSTANCE;
                }
                case 22: {
                    UnaryFunction suggestion = (UnaryFunction) this.arg;
                    UiModifier modifier = (UiModifier) this.captured;
                    Composer composer = (Composer) param1;
                    // The argument order differs from the other delegates: the value from
                    // s_2.R(49) comes first, then the composer, then the suggestion callback and
                    // the modifier.
                    ComfyRemoteEndpointScreens.promptExamples(s_2.R(49), composer, suggestion, modifier);
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    ValueSupplier createAction = (ValueSupplier) this.captured;
                    DalveBexViewModel viewModel = (DalveBexViewModel) this.arg;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    boolean shouldSkip = (flags & 3) == 2;
                    int condition = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(condition, !shouldSkip)) {
                        ButtonVariant variant = ButtonVariant.Primary;
                        UiModifier textButtonModifier = Sizes.heightIn(EmptyModifier.INSTANCE, 48, 0.0f, 2);
                        // A Primary button that runs createAction directly. Its label comes from
                        // SheetContent with the view model and variant 1.
                        McaControlsKt.McaButton(createAction, textButtonModifier, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdaKt.composableLambda(752897497, new SheetContent(viewModel, 1), composer), composer, 432, 100663296, 262136);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
                default: {
                    // Every caseIndex without a case of its own ends here and is treated as a
                    // generation-mode screen.
                    GenerationMode generationMode = (GenerationMode) this.captured;
                    DalveBexViewModel viewModel = (DalveBexViewModel) this.arg;
                    Composer composer = (Composer) param1;
                    ComfyRemoteEndpointScreens.showGenerationModes(generationMode, viewModel, composer, s_2.R(65));
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from the cases, checked or unchecked, is rethrown as the same
            // object. Callers therefore see the original exception type, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked and inert, so the original throwable is thrown as it
     * is. The RuntimeException return type only lets callers write throw sneakyThrow(...), and the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
