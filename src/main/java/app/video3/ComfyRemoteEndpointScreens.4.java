package app.video3;

import app.agent3.TrialRowsContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z2_2;
import androidx.media3.exoplayer.q0;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ImageAssetContentLambda;
import app.task.CollectionUtils;
import com.ralbetro.mca.ActionContentLambda;
import app.composables.ComposableHolder;
import dispatch.Options;
import dispatch.StrokeFactory;
import app.feedback.ui.ContainerColors;
import app.feedback.ui.McaDimens;
import app.importer.SharedHelpers;
import layout.ChatImageState;
import layout.ExecutionResult;
import layout.LayoutHelpers;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.SizeModifiers;
import lists.MutableFileList;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import material.EngineSettingsRestart;
import app.animation.LocalTypography;
import app.animation.Surface2;
import app.animation.TextComposables;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import app.adb.StringResources;
import strings.HashUtils;
import textutil.StringUtils;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import app.runtime3.StringFormatter;
import video.model.PipelineStage;
import video.model.Severity;
import video.model.VideoEdge;
import video.model.VideoImportDiagnostic;
import video.model.VideoNode;
import video.model.VideoWorkflowDocument;
import app.ui2.ComposeLambda;
import app.loader.DalveBexViewModel;
import java.util.ArrayList;
import java.util.List;

public abstract class ComfyRemoteEndpointScreens {
    public static final ComposableHolder contentAlpha;
    public static final ComposableHolder contentBeta;
    public static final ComposableHolder contentGamma;
    public static final ComposableHolder contentDelta;
    public static final ComposableHolder contentEpsilon;
    public static final ComposableHolder contentZeta;
    public static final ComposableHolder contentEta;
    public static final ComposableHolder contentTheta;

    public static final void renderImportScreen(
            final boolean remoteEndpointAvailable,
            final ValueSupplier onImportLocalFile,
            final Composer composer,
            final int changed
    ) {
        final ComposerImpl endpoints = (ComposerImpl) composer;
        endpoints.e0(-285056816);
        // Each argument sets one of two bits: 4 or 2 for the first, and 32 or 16 for the second,
        // depending on whether it differs from the last composition. Bits passed in by the caller
        // are merged in as well.
        final int $dirty = (endpoints.h(remoteEndpointAvailable) ? 4 : 2) | changed | (endpoints.i(onImportLocalFile) ? 32 : 16);
        // 18 means both arguments are unchanged. Only then, and only when the caller allows it, is
        // the body skipped in favour of X().
        if (endpoints.U($dirty & 1, ($dirty & 0x13) != 18)) {
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            final Modifier2 fillWidth = ModifierKt.fillMaxWidth(companion, 1.0F);
            final ModifierChain chain = ModifierFactory.columnMeasurePolicy(SizeModifiers.top, AlignmentSpec.START, endpoints, 0);
            final int hashCode = Long.hashCode(endpoints.T);
            final n1_2 localMap = endpoints.m();
            final Modifier2 modifier = LayoutBuilder.materialize(endpoints, fillWidth);
            ComposeUiNodes.Companion.getClass();
            final NodeFactory b = NodeSetters.constructor;
            endpoints.g0();
            if (endpoints.S) {
                endpoints.l(b);
            } else {
                endpoints.q0();
            }
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setMeasurePolicy, chain);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setLocalMap, localMap);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setCompositeKeyHash, hashCode);
            androidx.compose.runtime.s_2.L(endpoints, NodeSetters.applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setModifier, modifier);
            // The hint is given only when the import endpoint is unavailable. In that case the
            // button is also passed remoteEndpointAvailable as false.
            final String hint = !remoteEndpointAvailable ? "导入端口尚未接入" : null;
            ClickableIcon("导入 ComfyUI（API 格式）", onImportLocalFile, ModifierKt.fillMaxWidth(companion, 1.0F), hint,
                    remoteEndpointAvailable, null,
                    e1.l_2.d(962257924, new ActionContentLambda(onImportLocalFile, remoteEndpointAvailable, 18), endpoints),
                    endpoints, $dirty & 0x70 | 0xc00186 | $dirty << 12 & 0xe000, 96);
            // Both branches open and close a group with their own key. This keeps the slot layout
            // consistent when availability flips between compositions.
            if (!remoteEndpointAvailable) {
                endpoints.d0(1666742763);
                final u2.m0_2 bodyMedium = ((AppColors) endpoints.k(LocalTypography.local)).bodyMedium;
                final long onSurfaceVariant = ((AppColors2) endpoints.k(AppColorsLocal.local)).onSurfaceVariant;
                TextComposables.text("ComfyUI 导入尚未接入：预览与保存需要注入导入端口。",
                        LayoutHelpers.padding(companion, 0.0F, 4, 0.0F, 0.0F, 13), onSurfaceVariant, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, bodyMedium, endpoints, 54, 0, 131064);
                endpoints.q(false);
            } else {
                endpoints.d0(1666995816);
                endpoints.q(false);
            }
            endpoints.q(true);
        } else {
            endpoints.X();
        }
        // The restart block captures the original arguments and changed flags, so a recomposition
        // of this scope calls the function again with the same inputs.
        final t1_2 scope = endpoints.u();
        if (scope != null) {
            scope.d = new ActionContentLambda(remoteEndpointAvailable, onImportLocalFile, changed, 19);
        }
    }

    public static final String stageLabel(final PipelineStage pipelineStage) {
        ee.l_2.i("stage", pipelineStage);
        // The labels depend on the declaration order of PipelineStage. A new or reordered constant
        // changes the mapping or falls into the throwing default.
        return switch (pipelineStage.ordinal()) {
            case 0 -> "无阶段";
            case 1 -> "准备输入";
            case 2 -> "加载模型";
            case 3 -> "文本编码";
            case 4 -> "采样";
            case 5 -> "解码";
            case 6 -> "编码";
            case 7 -> "校验";
            case 8 -> "发布";
            case 9 -> "收尾";
            default -> throw new q0(false);
        };
    }

    public static final void renderConnections(
            final VideoNode videoNode,
            final DalveBexViewModel dalveBexViewModel,
            final Composer composer,
            final int changed
    ) {
        // The node id is read once and used both to filter edges and, through the view model, in
        // the disconnect actions.
        final String id = videoNode.id;
        final ComposerImpl endpoints = (ComposerImpl) composer;
        endpoints.e0(1773692498);
        final int $dirty = (endpoints.i(videoNode) ? 4 : 2) | changed | (endpoints.i(dalveBexViewModel) ? 32 : 16);
        if (endpoints.U($dirty & 1, ($dirty & 0x13) != 18)) {
            final VideoWorkflowDocument workflow = dalveBexViewModel.workflowState.getValue();
            final Iterable<?> edges = (Iterable<?>) workflow.edges;
            // Only edges whose target is this node are kept; order follows workflow.edges.
            final ArrayList<Object> incoming = new ArrayList<>();
            for (final Object edge : edges) {
                if (ee.l_2.e(((VideoEdge) edge).targetNode, id)) {
                    incoming.add(edge);
                }
            }
            final Iterable<?> edges2 = (Iterable<?>) workflow.edges;
            // Only edges whose source is this node are kept; order follows workflow.edges.
            final ArrayList<Object> outgoing = new ArrayList<>();
            for (final Object edge : edges2) {
                if (ee.l_2.e(((VideoEdge) edge).sourceNode, id)) {
                    outgoing.add(edge);
                }
            }
            // A node with no connections draws nothing. The return skips the column, but the
            // restart block is still registered so the section can recompose once edges appear.
            if (incoming.isEmpty() && outgoing.isEmpty()) {
                final t1_2 scope = endpoints.u();
                if (scope != null) {
                    scope.d = new InfoTextComposable(videoNode, dalveBexViewModel, changed, 1);
                }
                return;
            }
            final ModifierChain chain = ModifierFactory.columnMeasurePolicy(SizeModifiers.top, AlignmentSpec.START, endpoints, 0);
            final int hashCode = Long.hashCode(endpoints.T);
            final n1_2 localMap = endpoints.m();
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            final Modifier2 modifier = LayoutBuilder.materialize(endpoints, companion);
            ComposeUiNodes.Companion.getClass();
            final NodeFactory b = NodeSetters.constructor;
            endpoints.g0();
            if (endpoints.S) {
                endpoints.l(b);
            } else {
                endpoints.q0();
            }
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setMeasurePolicy, chain);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setLocalMap, localMap);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setCompositeKeyHash, hashCode);
            androidx.compose.runtime.s_2.L(endpoints, NodeSetters.applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setModifier, modifier);
            final u2.m0_2 titleSmall = ((AppColors) endpoints.k(LocalTypography.local)).titleSmall;
            TextComposables.text("连线", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, titleSmall,
                    endpoints, 1572870, 0, 131006);
            LayoutHelpers.spacer(endpoints, ModifierKt.height(companion, 4));
            endpoints.d0(56596122);
            // Incoming edges are listed before outgoing ones. An edge whose source and target are
            // both this node passes both filters, so it shows up twice.
            for (final VideoEdge videoEdge3 : (List<VideoEdge>) CollectionUtils.plus(incoming, outgoing)) {
                final Modifier2 rowModifier = LayoutHelpers.paddingSymmetric(ModifierKt.fillMaxWidth(companion, 1.0F), 0.0F, 2, 1);
                final k1.h_2 alignment = AlignmentSpec.CENTER_VERTICALLY;
                final ChatImageState row = ExecutionResult.rowMeasurePolicy(SizeModifiers.spaceBetween, alignment, endpoints, 54);
                final int hashCode2 = Long.hashCode(endpoints.T);
                final n1_2 localMap2 = endpoints.m();
                final Modifier2 modifier2 = LayoutBuilder.materialize(endpoints, rowModifier);
                ComposeUiNodes.Companion.getClass();
                final NodeFactory b2 = NodeSetters.constructor;
                endpoints.g0();
                if (endpoints.S) {
                    endpoints.l(b2);
                } else {
                    endpoints.q0();
                }
                androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setMeasurePolicy, row);
                androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setLocalMap, localMap2);
                androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setCompositeKeyHash, hashCode2);
                androidx.compose.runtime.s_2.L(endpoints, NodeSetters.applyCompositeKeyHash);
                androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setModifier, modifier2);
                final String sourceNode = videoEdge3.sourceNode;
                final String targetPort = videoEdge3.targetPort;
                final String targetNode = videoEdge3.targetNode;
                final String sourcePort = videoEdge3.sourcePort;
                // The row label shows the source and target, for example "a.out → b.in".
                final String s = StringFormatter.concatPath(sourceNode, ".", sourcePort, " → ", targetNode) + "." + targetPort;
                TextComposables.text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppColors) endpoints.k(LocalTypography.local)).bodyMedium, endpoints, 0, 0, 131070);
                // This text goes to the disconnect button and names the same edge, for example
                // "断开连线 a.out → b.in".
                final String d2 = HashUtils.concat(
                        HashUtils.concatChain("断开连线 ", videoEdge3.sourceNode, ".", sourcePort, " → "), targetNode, ".", targetPort);
                final boolean changed2 = endpoints.i(dalveBexViewModel) | endpoints.i(videoEdge3);
                Object r = endpoints.R();
                // The disconnect action is rebuilt and stored only when the view model or this
                // edge changes. Otherwise the stored instance is reused, so the button keeps the
                // same callback across recompositions.
                if (changed2 || r == androidx.compose.runtime.l_2.a) {
                    r = new ViewModelActionRunner(dalveBexViewModel, videoEdge3, 0);
                    endpoints.n0(r);
                }
                // The click action is the stored runner from above, not a new lambda, so unchanged
                // edges do not get a fresh callback.
                ClickableIcon(d2, (ValueSupplier) r, null, null, false, null,
                        e1.l_2.d(208544705, new ComposeLambda(18, dalveBexViewModel, videoEdge3), endpoints),
                        endpoints, 12582912, 124);
                endpoints.q(true);
            }
            endpoints.q(false);
            endpoints.q(true);
        } else {
            endpoints.X();
        }
        final t1_2 scope2 = endpoints.u();
        if (scope2 != null) {
            // The restart block uses variant 2, unlike the early return, which registers variant
            // 1.
            scope2.d = new InfoTextComposable(videoNode, dalveBexViewModel, changed, 2);
        }
    }

    public static final void renderDiagnostics(
            final List<VideoImportDiagnostic> list,
            final Composer composer,
            final int changed
    ) {
        final ComposerImpl endpoints = (ComposerImpl) composer;
        endpoints.e0(-2033602664);
        final int $dirty;
        // If the caller already supplied the list's bits in changed, the list is not compared
        // again here.
        if ((changed & 6) == 0) {
            $dirty = changed | (endpoints.i(list) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        // 2 is the "list unchanged" value, so the body is skipped only when the list is the same.
        if (endpoints.U($dirty & 1, ($dirty & 3) != 2)) {
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            final Modifier2 fillWidth = ModifierKt.fillMaxWidth(companion, 1.0F);
            final ModifierChain chain = ModifierFactory.columnMeasurePolicy(SizeModifiers.top, AlignmentSpec.START, endpoints, 0);
            final int hashCode = Long.hashCode(endpoints.T);
            final n1_2 localMap = endpoints.m();
            final Modifier2 modifier = LayoutBuilder.materialize(endpoints, fillWidth);
            ComposeUiNodes.Companion.getClass();
            final NodeFactory b = NodeSetters.constructor;
            endpoints.g0();
            if (endpoints.S) {
                endpoints.l(b);
            } else {
                endpoints.q0();
            }
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setMeasurePolicy, chain);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setLocalMap, localMap);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setCompositeKeyHash, hashCode);
            androidx.compose.runtime.s_2.L(endpoints, NodeSetters.applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setModifier, modifier);
            endpoints.d0(-1028210437);
            ee.l_2.i("diagnostics", list);
            String text;
            // An empty list gives the fixed summary "无诊断" and skips all counting.
            if (list.isEmpty()) {
                text = "无诊断";
            } else {
                int errors = 0;
                if (!list.isEmpty()) {
                    for (final VideoImportDiagnostic next : list) {
                        // The count can only turn negative after passing Integer.MAX_VALUE. That
                        // overflow is reported through throwCountOverflow rather than producing a
                        // wrong total.
                        if (next.severity == Severity.ERROR && ++errors < 0) {
                            SharedHelpers.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int warnings = 0;
                if (!list.isEmpty()) {
                    for (final VideoImportDiagnostic next : list) {
                        if (next.severity == Severity.WARNING && ++warnings < 0) {
                            SharedHelpers.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int infos = 0;
                if (!list.isEmpty()) {
                    for (final VideoImportDiagnostic next : list) {
                        if (next.severity == Severity.INFO && ++infos < 0) {
                            SharedHelpers.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                final MutableFileList list2 = SharedHelpers.newListBuilder();
                // Zero counts are left out of the summary. For example, 2 errors and 1 info out of
                // 3 diagnostics gives "3 条诊断：2 个错误、1 个提示".
                if (errors > 0) {
                    list2.add(errors + " 个错误");
                }
                if (warnings > 0) {
                    list2.add(warnings + " 个警告");
                }
                if (infos > 0) {
                    list2.add(infos + " 个提示");
                }
                final MutableFileList l = SharedHelpers.buildList(list2);
                // The size counts every diagnostic in the list, not only the ones matched by the
                // three counters.
                final int size = list.size();
                final String t0 = CollectionUtils.joinToString(l, "、", null, null, null, 62);
                final StringBuilder sb = new StringBuilder();
                sb.append(size);
                sb.append(" 条诊断：");
                sb.append(t0);
                text = sb.toString();
            }
            final z2_2 typographyLocal = LocalTypography.local;
            final u2.m0_2 labelMedium = ((AppColors) endpoints.k(typographyLocal)).labelMedium;
            final z2_2 colorsLocal = AppColorsLocal.local;
            final long onSurfaceVariant = ((AppColors2) endpoints.k(colorsLocal)).onSurfaceVariant;
            // The summary text carries the test tag "video.import_summary", so UI tests can find
            // it by that tag.
            TextComposables.text(text, StringResources.testTag(companion, "video.import_summary"), onSurfaceVariant, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, labelMedium, endpoints, 48, 0, 131064);
            // For an empty list an explanatory line follows the summary. Otherwise each diagnostic
            // gets its own line, separated by 6 dp spacers.
            if (list.isEmpty()) {
                endpoints.d0(-1027951309);
                LayoutHelpers.spacer(endpoints, ModifierKt.height(companion, 4));
                final u2.m0_2 bodyMedium = ((AppColors) endpoints.k(typographyLocal)).bodyMedium;
                TextComposables.text("没有需要处理的诊断。", null, ((AppColors2) endpoints.k(colorsLocal)).onSurfaceVariant,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, endpoints, 6, 0, 131066);
                endpoints.q(false);
            } else {
                endpoints.d0(-1027692800);
                endpoints.q(false);
                endpoints.d0(-1418623482);
                for (final VideoImportDiagnostic videoImportDiagnostic : list) {
                    LayoutHelpers.spacer(endpoints, ModifierKt.height(companion, 6));
                    ee.l_2.i("diagnostic", videoImportDiagnostic);
                    final Severity a = videoImportDiagnostic.severity;
                    final String d = videoImportDiagnostic.message;
                    final MutableFileList list3 = SharedHelpers.newListBuilder();
                    // A null or blank node id is treated as absent, so no "节点" part is added.
                    String b2 = videoImportDiagnostic.nodeId;
                    if (b2 != null) {
                        if (StringUtils.isBlank(b2)) {
                            b2 = null;
                        }
                        if (b2 != null) {
                            list3.add("节点 " + b2);
                        }
                    }
                    // A null or blank path is treated as absent in the same way.
                    String c = videoImportDiagnostic.path;
                    if (c != null) {
                        if (StringUtils.isBlank(c)) {
                            c = null;
                        }
                        if (c != null) {
                            list3.add("路径 " + c);
                        }
                    }
                    final MutableFileList l2 = SharedHelpers.buildList(list3);
                    final String s2;
                    // The labels follow the declaration order of Severity: ordinal 0 is 提示, 1 is
                    // 警告 and 2 is 错误. Reordering the enum swaps the labels, and any added constant
                    // throws.
                    switch (a.ordinal()) {
                        case 0: {
                            s2 = "提示";
                            break;
                        }
                        case 1: {
                            s2 = "警告";
                            break;
                        }
                        case 2: {
                            s2 = "错误";
                            break;
                        }
                        default: {
                            throw new q0(false);
                        }
                    }
                    final String s3 = "[" + s2 + "]";
                    final String f;
                    // Without context the line reads "[错误] msg". With context it reads "[错误] 节点 n1
                    // · 路径 p：msg", with the parts joined by " · ".
                    if (l2.isEmpty()) {
                        f = s3 + " " + d;
                    } else {
                        final String t2 = CollectionUtils.joinToString(l2, " · ", null, null, null, 62);
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append(s3);
                        sb2.append(' ');
                        sb2.append(t2);
                        sb2.append("：");
                        sb2.append(d);
                        f = sb2.toString();
                    }
                    final u2.m0_2 bodyMedium2 = ((AppColors) endpoints.k(LocalTypography.local)).bodyMedium;
                    final long n5;
                    // The colour choice uses the same ordinal order as the labels. Each branch
                    // opens and closes its own group with a distinct key, so switching severity
                    // does not mix up stored slots.
                    switch (a.ordinal()) {
                        case 0: {
                            endpoints.d0(-660868382);
                            n5 = ((AppColors2) endpoints.k(AppColorsLocal.local)).onSurfaceVariant;
                            endpoints.q(false);
                            break;
                        }
                        case 1: {
                            endpoints.d0(-660871077);
                            n5 = ((AppColors2) endpoints.k(AppColorsLocal.local)).onSurface;
                            endpoints.q(false);
                            break;
                        }
                        case 2: {
                            endpoints.d0(-660873737);
                            n5 = ((AppColors2) endpoints.k(AppColorsLocal.local)).error;
                            endpoints.q(false);
                            break;
                        }
                        default: {
                            throw StringFormatter.unexpectedGroup(endpoints, -660876765, false);
                        }
                    }
                    TextComposables.text(f, null, n5, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium2, endpoints,
                            0, 0, 131066);
                }
                endpoints.q(false);
            }
            endpoints.q(false);
            endpoints.q(true);
        } else {
            endpoints.X();
        }
        final t1_2 scope = endpoints.u();
        if (scope != null) {
            scope.d = new TrialRowsContent(list, changed);
        }
    }

    public static final void renderEngineSettings(
            final boolean mirrorOffload,
            final UnaryFunction onMirrorOffloadChange,
            final boolean selected,
            final UnaryFunction onSelectedRuntimeChange,
            final Modifier2 modifier,
            final Composer composer,
            final int changed
    ) {
        final ComposerImpl engine = (ComposerImpl) composer;
        engine.e0(1671898865);
        // Only the first four parameters are compared here. The modifier's bits come solely from
        // the caller's changed value.
        final int $dirty = changed | (engine.h(mirrorOffload) ? 4 : 2) | (engine.i(onMirrorOffloadChange) ? 32 : 16)
                | (engine.h(selected) ? 256 : 128) | (engine.i(onSelectedRuntimeChange) ? 2048 : 1024);
        // 9362 is 0x2492, the unchanged bit for each of the five parameter slots. Skipping
        // therefore also needs the caller to report the modifier as unchanged.
        if (engine.U($dirty & 1, ($dirty & 0x2493) != 9362)) {
            final long surfaceColor = ((AppColors2) engine.k(AppColorsLocal.local)).surface;
            final b0.d_2 shape = McaDimens.cardShape;
            final Options border = StrokeFactory.create(ContainerColors.halfAlpha, ContainerColors.containerAlphaColor(false, engine, 1));
            // The caller's modifier is extended to full width and tagged "video.engine_settings".
            // The settings content is drawn inside the surface using the same four values passed
            // in here.
            Surface2.surface(StringResources.testTag(ModifierKt.fillMaxWidth(modifier, 1.0F), "video.engine_settings"), shape,
                    surfaceColor, 0L, 0.0F, 0.0F, border,
                    e1.l_2.d(527966924, new ImageAssetContentLambda(mirrorOffload, onMirrorOffloadChange, selected, onSelectedRuntimeChange), engine),
                    engine, 12582912, 56);
        } else {
            engine.X();
        }
        final t1_2 scope = engine.u();
        if (scope != null) {
            scope.d = new EngineSettingsRestart(mirrorOffload, onMirrorOffloadChange, selected, onSelectedRuntimeChange, modifier, changed);
        }
    }
}
