/*
 * Holds one of several composable bodies, chosen at invoke by $kind, and works as a BinaryFunction
 * callback. Each case casts the captured $this_ColumnGrid to the type that body needs and reads
 * $p1 as a flag that switches text, color, weight or an extra element. Most cases take a Composer
 * and an Integer changed mask, then either run their body or call X. The layout cases first build
 * a column, row or box node, set its measure policy, scope, hash and modifier, add Text children,
 * and end with q(true). Case 7 instead draws a stroke from a progress indicator scope, and cases
 * 0, 8, 9 and the default hand both values straight to another composable.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.agent4.AgentDeleteConfirmationUi;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.Dimens;
import app.animation.LocalTypography;
import app.animation.ProgressColors;
import app.animation.ProgressIndicator;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.chat.ui.MessageState;
import app.chat3.BubbleSize;
import app.chat3.ImageModelSourceOption;
import app.chat3.ComposeUtilsKt;
import app.chat3.ImageTextualInversionUiItem;
import app.chat3.ThemeColors;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdaKt;
import app.dispatch2.Scrolls;
import app.feedback.ui.IconPlates;
import app.feedback.ui.Scaffolds;
import app.localapi.Utils;
import app.models.ModelConfig;
import app.runtime3.StringFormatter;

import app.ui.compose.ScreenLambda;
import app.ui2.DownloadComposables;
import app.video3.ComfyRemoteEndpointScreens;
import app.video3.NodeLabels;
import kotlin.Unit;
import checks.Preconditions;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import com.ralbetro.mca.ContentImportPreview;
import com.ralbetro.mca.OwnerKey;
import drawing.ProgressIndicatorScope;
import font.FontWeight;
import geometry.ScrollState;
import graphics.TextColors;
import layout.BoxHelpers;
import layout.LayoutHelpers;
import layout.MeasurePolicy;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.RowPolicies;
import layout.RowWeight;
import layout.SizeModifiers;
import layout.Placeable;
import modifier.AlignmentSpec;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import screens.Screens;
import strings.StringUtils;
import video.model.VideoNode;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

// Several composable bodies share this class: $kind picks the body, $this_ColumnGrid holds the captured value
// and $p1 the captured flag.
public class ComposeLambda implements BinaryFunction {
    /**
     * Selects the switch case in invoke: 0 through 11 each have their own body, and any other
     * value falls to the default, which renders runnable status from a List.
     */
    public final int $kind;
    /**
     * Flag read by each case with its own meaning: show progress, show a deleting line, bold the
     * label, show a warning mark, or choose between two messages.
     */
    public final boolean $p1;
    /**
     * Captured value, cast in invoke to the type its case expects: MessageState for 0,
     * ContentImportPreview for 1, AgentDeleteConfirmationUi for 2, VideoNode for 11, a List for
     * the default, and so on. A value of the wrong type for $kind throws ClassCastException only
     * when invoke runs, not at construction.
     */
    public final Object $this_ColumnGrid;

    /**
     * General form: the caller supplies kind directly, so the caller must pair it with a matching
     * captured object.
     */
    public ComposeLambda(Object obj, boolean z, int kind) {
        this.$kind = kind;
        this.$this_ColumnGrid = obj;
        this.$p1 = z;
    }

    /**
     * Always selects kind 0, so invoke renders this message through MessageItem whatever i holds.
     */
    public ComposeLambda(MessageState message, boolean z, int i) {
        this.$kind = 0;
        this.$this_ColumnGrid = message;
        this.$p1 = z;
    }

    /**
     * Always selects kind 10, so invoke builds the delete or release text for this model.
     */
    public ComposeLambda(boolean z, ModelConfig model) {
        this.$kind = 10;
        this.$p1 = z;
        this.$this_ColumnGrid = model;
    }

    /**
     * Same as the general form with the flag first; kind comes from the last argument and i has no
     * effect on the fields.
     */
    public ComposeLambda(boolean z, Object obj, int i, int kind) {
        this.$kind = kind;
        this.$p1 = z;
        this.$this_ColumnGrid = obj;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // ModifierCompanion is read before the switch because several layout cases start their
        // modifier chains from it.
        int i2 = this.$kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (i2) {
            case 0:
                // Kind 0 reads the changed mask but does not use it; MessageItem receives s_2.R(1)
                // in its place.
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Rect2.MessageItem((MessageState) this.$this_ColumnGrid, this.$p1, $composer, s_2.R(1));
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                // Only the low two bits of $changed matter here: 2 gives $execute false (2 & 3 =
                // 2), while 0, 1 or 3 give true; bit 0 goes separately to U.
                boolean $execute = ($changed & 3) != 2;
                ComposerImpl $composer3 = (ComposerImpl) $composer2;
                // The body runs only when U returns true; otherwise control reaches X at the end
                // of this case and nothing is emitted.
                if ($composer3.U($changed & 1, $execute)) {
                    ContentImportPreview contentImportPreview = (ContentImportPreview) this.$this_ColumnGrid;
                    OwnerKey ownerKey = contentImportPreview.owner;
                    // Starts from the companion and bounds height with 0 and 440 before adding
                    // vertical scrolling from a remembered scroll state, so long previews scroll
                    // inside the column instead of growing it.
                    Modifier2 modifierGrow = Scrolls.verticalScroll(ModifierKt.heightIn(modifierCompanion, 0.0f, 440, 1), Scrolls.rememberScrollState($composer2), false, 14);
                    // Column children are spaced 8 apart and aligned to the start.
                    ModifierChain columnMeasurePolicy = ModifierFactory.columnPolicy(SizeModifiers.spacedBy(8), AlignmentSpec.Start, $composer2, 6);
                    // The hash of T is taken before the node is set up so it can be written into
                    // the node through setHash below.
                    int hash = Long.hashCode($composer3.T);
                    n1_2 localMap = $composer3.m();
                    Modifier2 modifierComposed = ModifierMaterializer.layoutInto($composer2, modifierGrow);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeSetters.factory;
                    $composer3.g0();
                    // When S is set the node is created through the factory with l; otherwise q0
                    // runs. Both branches are followed by the same setter calls.
                    if ($composer3.S) {
                        $composer3.l(nodeFactory);
                    } else {
                        $composer3.q0();
                    }
                    // Setters run in a fixed order each time: measure policy, scope, hash, update,
                    // then the materialized modifier. The layout cases 2, 4 and 11 repeat this
                    // sequence.
                    s_2.P($composer2, NodeSetters.setMeasurePolicy, columnMeasurePolicy);
                    s_2.P($composer2, NodeSetters.setScope, localMap);
                    Integer hashKey = Integer.valueOf(hash);
                    s_2.P($composer2, NodeSetters.setHash, hashKey);
                    s_2.L($composer2, NodeSetters.update);
                    s_2.P($composer2, NodeSetters.setModifier, modifierComposed);
                    String format = contentImportPreview.format;
                    z2_2 typographyKey = LocalTypography.key;
                    ComposerImpl $composer4 = (ComposerImpl) $composer2;
                    TextComposables.Text(format, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) $composer4.consume(typographyKey)).titleStyle, $composer2, 0, 0, 131070);
                    // Shows the source hash after passing it through StringUtils.truncate with 16,
                    // prefixed with the fixed label.
                    TextComposables.Text("SHA-256 ".concat(StringUtils.truncate(16, contentImportPreview.sourceHash)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) $composer4.consume(typographyKey)).subtitleStyle, $composer2, 0, 0, 131070);
                    // A non-null conversation name picks the conversation prefix; otherwise the
                    // role prefix is joined to roleName with Utils.concatTwo.
                    String ownerLine = ownerKey.conversationName != null ? "所属对话：".concat(ownerKey.conversationName) : Utils.concatTwo("所属角色：", ownerKey.roleName);
                    TextComposables.Text(ownerLine, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) $composer4.consume(typographyKey)).subtitleStyle, $composer2, 0, 0, 131070);
                    // The d0 call here is matched by q(false) after the loop, so the loop's Text
                    // calls sit between one fixed pair.
                    $composer3.d0(1090308527);
                    // Each Pair must hold Strings in both slots; the casts throw otherwise. An
                    // empty list renders no field lines.
                    for (Pair pair : (List<Pair>) contentImportPreview.fields) {
                        String key = (String) pair.getFirst();
                        String value = (String) pair.getSecond();
                        TextComposables.Text(key, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) $composer4.consume(typographyKey)).titleStyle, $composer2, 0, 0, 131070);
                        // A blank value still gets its own line: for example a field with value "
                        // " shows "(empty)" under its key.
                        if (StringUtils.isBlank(value)) {
                            value = "(empty)";
                        }
                        TextComposables.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) $composer4.consume(typographyKey)).bodyStyle, $composer2, 0, 0, 131070);
                    }
                    $composer3.q(false);
                    $composer3.d0(1090316561);
                    // Each warning is one Text in the accent color with body style; an empty list
                    // adds none.
                    Iterator it = contentImportPreview.warnings.iterator();
                    while (it.hasNext()) {
                        String warning = (String) it.next();
                        TextComposables.Text(warning, null, ((AppColors2) $composer4.consume(AppColorsLocal.key)).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) $composer4.consume(LocalTypography.key)).bodyStyle, $composer2, 0, 0, 131066);
                    }
                    $composer3.q(false);
                    // Both branches call d0 with different constants and share the q(false) below,
                    // so the pairing holds whether or not the progress indicator is shown.
                    if (this.$p1) {
                        $composer3.d0(1090322509);
                        ProgressIndicator.show(null, 0L, 0L, 0, 0.0f, $composer2, 0, 31);
                    } else {
                        $composer3.d0(-559716562);
                    }
                    $composer3.q(false);
                    // q(true) comes after all children, closing the column opened with g0 above.
                    $composer3.q(true);
                } else {
                    $composer3.X();
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer5 = (Composer) obj;
                int $changed2 = ((Integer) obj2).intValue();
                boolean $execute2 = ($changed2 & 3) != 2;
                ComposerImpl $composer6 = (ComposerImpl) $composer5;
                if ($composer6.U($changed2 & 1, $execute2)) {
                    AgentDeleteConfirmationUi agentDeleteConfirmationUi = (AgentDeleteConfirmationUi) this.$this_ColumnGrid;
                    // This column fills its space and starts from the bare companion modifier.
                    ModifierChain columnMeasurePolicy2 = ModifierFactory.columnPolicy(SizeModifiers.Fill, AlignmentSpec.Start, $composer5, 0);
                    int hash2 = Long.hashCode($composer6.T);
                    n1_2 localMap2 = $composer6.m();
                    Modifier2 modifierComposed2 = ModifierMaterializer.layoutInto($composer5, modifierCompanion);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeFactory nodeFactory2 = NodeSetters.factory;
                    $composer6.g0();
                    if ($composer6.S) {
                        $composer6.l(nodeFactory2);
                    } else {
                        $composer6.q0();
                    }
                    s_2.P($composer5, NodeSetters.setMeasurePolicy, columnMeasurePolicy2);
                    s_2.P($composer5, NodeSetters.setScope, localMap2);
                    Integer hashKey2 = Integer.valueOf(hash2);
                    s_2.P($composer5, NodeSetters.setHash, hashKey2);
                    s_2.L($composer5, NodeSetters.update);
                    s_2.P($composer5, NodeSetters.setModifier, modifierComposed2);
                    String goal = agentDeleteConfirmationUi.goal;
                    z2_2 typographyKey2 = LocalTypography.key;
                    ComposerImpl $composer7 = (ComposerImpl) $composer5;
                    // The goal line uses the secondary text color and label style and passes 2 and
                    // 3 in the two integer slots after the default-width arguments.
                    TextComposables.Text(goal, null, ((AppColors2) $composer7.consume(AppColorsLocal.key)).textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, ((AppColors) $composer7.consume(typographyKey2)).labelStyle, $composer5, 0, 24960, 110586);
                    LayoutHelpers.Spacer($composer5, ModifierKt.padding(modifierCompanion, 8));
                    // Fixed explanatory text about stopping, deleting and irreversibility, drawn
                    // muted under an 8 padding spacer.
                    TextComposables.Text("如果任务仍在运行，会先停止当前运行并等待停止完成，然后删除任务与工作区。已提交的产物会按删除策略清理；此操作不可撤销。", null, ((AppColors2) $composer7.consume(AppColorsLocal.key)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) $composer7.consume(typographyKey2)).bodyStyle, $composer5, 0, 0, 131066);
                    // When $p1 is set a spacer and a deleting status line follow; otherwise only
                    // the d0 and q(false) pair runs, keeping the two branches matched.
                    if (this.$p1) {
                        $composer6.d0(1856071268);
                        LayoutHelpers.Spacer($composer5, ModifierKt.padding(modifierCompanion, 8));
                        TextComposables.Text("正在删除…", null, ((AppColors2) $composer7.consume(AppColorsLocal.key)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) $composer7.consume(typographyKey2)).titleStyle, $composer5, 6, 0, 131066);
                        $composer6.q(false);
                    } else {
                        $composer6.d0(1856361490);
                        $composer6.q(false);
                    }
                    $composer6.q(true);
                } else {
                    $composer6.X();
                }
                return Unit.INSTANCE;
            case 3:
                Composer $composer8 = (Composer) obj;
                int $changed3 = ((Integer) obj2).intValue();
                boolean $execute3 = ($changed3 & 3) != 2;
                if (((ComposerImpl) $composer8).U($changed3 & 1, $execute3)) {
                    // Renders an icon plate sized 32 that gets the message's pinned value and $p1,
                    // with a surface color and inner content built by ScreenLambda kind 27 over
                    // the same message, wrapped by composableLambda under a fixed key.
                    IconPlates.IconPlate(null, 32, null, ((app.inference.ChatMessage2) this.$this_ColumnGrid).pinned, this.$p1, ThemeColors.surface, null, null, false, ComposableLambdaKt.composableLambda(2124597769, new ScreenLambda((app.inference.ChatMessage2) this.$this_ColumnGrid, 27), $composer8), $composer8, 805306416, 453);
                } else {
                    ((ComposerImpl) $composer8).X();
                }
                return Unit.INSTANCE;
            case 4:
                Composer $composer9 = (Composer) obj;
                int $changed4 = ((Integer) obj2).intValue();
                boolean $execute4 = ($changed4 & 3) != 2;
                ComposerImpl $composer10 = (ComposerImpl) $composer9;
                if ($composer10.U($changed4 & 1, $execute4)) {
                    BubbleSize bubbleSize = (BubbleSize) this.$this_ColumnGrid;
                    // A box rather than a column or row holds the single label, aligned with Fill.
                    layout.MeasurePolicy placeableBoxAlign = BoxHelpers.boxAlign(AlignmentSpec.Fill, false);
                    int hash3 = Long.hashCode($composer10.T);
                    n1_2 localMap3 = $composer10.m();
                    Modifier2 modifierComposed3 = ModifierMaterializer.layoutInto($composer9, modifierCompanion);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeFactory nodeFactory3 = NodeSetters.factory;
                    $composer10.g0();
                    if ($composer10.S) {
                        $composer10.l(nodeFactory3);
                    } else {
                        $composer10.q0();
                    }
                    s_2.P($composer9, NodeSetters.setMeasurePolicy, placeableBoxAlign);
                    s_2.P($composer9, NodeSetters.setScope, localMap3);
                    Integer hashKey3 = Integer.valueOf(hash3);
                    s_2.P($composer9, NodeSetters.setHash, hashKey3);
                    s_2.L($composer9, NodeSetters.update);
                    s_2.P($composer9, NodeSetters.setModifier, modifierComposed3);
                    // The label joins the size, narrowed to int, with the bubble label using a
                    // single space.
                    String sizeLabel = ComposeUtilsKt.concatWithInt((int) bubbleSize.size, bubbleSize.label, " ");
                    z2_2 typographyKey3 = LocalTypography.key;
                    ComposerImpl $composer11 = (ComposerImpl) $composer9;
                    u2.m0_2 textStyle = ((AppColors) $composer11.consume(typographyKey3)).subtitleStyle;
                    // $p1 marks the selected size: it is drawn SemiBold in TextColors.Disabled,
                    // while unselected sizes use Normal weight and the muted theme color.
                    FontWeight fontWeight = this.$p1 ? FontWeight.SemiBold : FontWeight.Normal;
                    long textColor = TextColors.Disabled;
                    // Both branches call d0 then q(false); only the unselected branch reads the
                    // muted color between them.
                    if (this.$p1) {
                        $composer10.d0(1252960977);
                        $composer10.q(false);
                    } else {
                        $composer10.d0(1252962172);
                        textColor = ((AppColors2) $composer11.consume(AppColorsLocal.key)).muted;
                        $composer10.q(false);
                    }
                    TextComposables.Text(sizeLabel, null, textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer9, 0, 0, 131002);
                    $composer10.q(true);
                } else {
                    $composer10.X();
                }
                return Unit.INSTANCE;
            case 5:
                Composer $composer12 = (Composer) obj;
                int $changed5 = ((Integer) obj2).intValue();
                boolean $execute5 = ($changed5 & 3) != 2;
                if (((ComposerImpl) $composer12).U($changed5 & 1, $execute5)) {
                    // A CLOUD source always shows the no-cloud-model text; any other source shows
                    // the loading text when $p1 is set and the no-local-model text when it is not.
                    TextComposables.Text(((ImageModelSourceOption) this.$this_ColumnGrid) == ImageModelSourceOption.CLOUD ? "暂无云端生图模型" : this.$p1 ? "正在加载本地生图模型…" : "暂无本地生图模型", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 0, 0, 262142);
                } else {
                    ((ComposerImpl) $composer12).X();
                }
                return Unit.INSTANCE;
            case 6:
                Composer $composer13 = (Composer) obj;
                int $changed6 = ((Integer) obj2).intValue();
                boolean $execute6 = ($changed6 & 3) != 2;
                if (((ComposerImpl) $composer13).U($changed6 & 1, $execute6)) {
                    ImageTextualInversionUiItem textualInversionEntry = (ImageTextualInversionUiItem) this.$this_ColumnGrid;
                    // A non-null entry shows the enabled label whatever $p1 is; for a null entry,
                    // $p1 true shows the limit-reached label and false the enable label.
                    String stateLabel = textualInversionEntry != null ? "已启用" : this.$p1 ? "已达上限" : "启用";
                    TextComposables.Text(stateLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 0, 0, 262142);
                } else {
                    ((ComposerImpl) $composer13).X();
                }
                return Unit.INSTANCE;
            case 7:
                Dimens dimens = Dimens.INSTANCE;
                // Kind 7 gets a ProgressIndicatorScope and a ScrollState instead of a composer and
                // mask. The stroke color comes from ProgressColors.color with $p1 and true, and
                // the second argument is half of Dimens.size converted by toPx.
                long color = ((ProgressColors) this.$this_ColumnGrid).color(this.$p1, true);
                float size = Dimens.size;
                ProgressIndicatorScope progressIndicatorScope = (ProgressIndicatorScope) obj;
                ProgressIndicatorScope.drawStroke(progressIndicatorScope, color, progressIndicatorScope.toPx(size) / 2.0f, ((ScrollState) obj2).color, null, 120);
                return Unit.INSTANCE;
            case 8:
                Composer $composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Hands $p1 and the captured BinaryFunction to Screens.Screen and ignores the
                // changed mask.
                Screens.Screen(this.$p1, (BinaryFunction) this.$this_ColumnGrid, $composer14, s_2.R(1));
                return Unit.INSTANCE;
            case 9:
                Composer $composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Hands $p1 and the captured holder to PageScaffold, passing s_2.R(49) in place of
                // the changed mask.
                Scaffolds.PageScaffold(this.$p1, (ComposableHolder) this.$this_ColumnGrid, $composer15, s_2.R(49));
                return Unit.INSTANCE;
            case 10:
                Composer $composer16 = (Composer) obj;
                int $changed7 = ((Integer) obj2).intValue();
                boolean $execute7 = ($changed7 & 3) != 2;
                ComposerImpl $composer17 = (ComposerImpl) $composer16;
                if ($composer17.U($changed7 & 1, $execute7)) {
                    // $p1 set gives the running-model text, which offers releasing the runtime or
                    // deleting files after unloading; unset gives the plain delete confirmation.
                    // Both wrap the display name in corner brackets.
                    String message = this.$p1 ? StringFormatter.join("「", DownloadComposables.displayName(((ModelConfig) this.$this_ColumnGrid).name), "」正在运行。可以只释放当前运行时，也可以在安全卸载后一并删除本地模型文件。") : StringFormatter.join("确定删除「", DownloadComposables.displayName(((ModelConfig) this.$this_ColumnGrid).name), "」吗？这会移除 MCA 中的模型记录和本地模型文件，且无法撤销。");
                    TextComposables.Text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 0, 0, 262142);
                } else {
                    $composer17.X();
                }
                return Unit.INSTANCE;
            case 11:
                Composer $composer18 = (Composer) obj;
                int $changed8 = ((Integer) obj2).intValue();
                boolean $execute8 = ($changed8 & 3) != 2;
                ComposerImpl $composer19 = (ComposerImpl) $composer18;
                if ($composer19.U($changed8 & 1, $execute8)) {
                    VideoNode videoNode = (VideoNode) this.$this_ColumnGrid;
                    // Fills the width with sizeOf 1.0, pads by 30, then applies an inset of 10.
                    Modifier2 modifierPadding = LayoutHelpers.inset(ModifierKt.padding(ModifierKt.sizeOf(modifierCompanion, 1.0f), 30), 10, 0.0f, 2);
                    VerticalAlignment vertical2 = AlignmentSpec.Center;
                    // Children are laid out from the start and centered vertically.
                    MeasurePolicy rowMeasurePolicy = RowPolicies.rowPolicy(SizeModifiers.Start, vertical2, $composer18, 48);
                    int hash4 = Long.hashCode($composer19.T);
                    n1_2 localMap4 = $composer19.m();
                    Modifier2 modifierComposed4 = ModifierMaterializer.layoutInto($composer18, modifierPadding);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeFactory nodeFactory4 = NodeSetters.factory;
                    $composer19.g0();
                    if ($composer19.S) {
                        $composer19.l(nodeFactory4);
                    } else {
                        $composer19.q0();
                    }
                    s_2.P($composer18, NodeSetters.setMeasurePolicy, rowMeasurePolicy);
                    s_2.P($composer18, NodeSetters.setScope, localMap4);
                    Integer hashKey4 = Integer.valueOf(hash4);
                    s_2.P($composer18, NodeSetters.setHash, hashKey4);
                    s_2.L($composer18, NodeSetters.update);
                    s_2.P($composer18, NodeSetters.setModifier, modifierComposed4);
                    List labels = NodeLabels.nodeTypes;
                    // The node's typeId is turned into a label through NodeLabels.labelForTypeId.
                    String nodeLabel = NodeLabels.labelForTypeId(videoNode.typeId);
                    z2_2 typographyKey4 = LocalTypography.key;
                    ComposerImpl $composer20 = (ComposerImpl) $composer18;
                    u2.m0_2 textStyle2 = ((AppColors) $composer20.consume(typographyKey4)).headlineStyle;
                    z2_2 colorsKey = AppColorsLocal.key;
                    long secondaryColor = ((AppColors2) $composer20.consume(colorsKey)).textSecondary;
                    // The weight must be greater than zero or throwIllegalArgument runs; the
                    // constant 1.0 passes.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The label takes weight 1.0 with fill true, so it occupies the row's
                    // remaining width and the warning mark, when present, sits at the end.
                    TextComposables.Text(nodeLabel, new RowWeight(1.0f, true), secondaryColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle2, $composer18, 0, 24960, 110584);
                    // $p1 adds a "!" in the accent color; the other branch only runs the matching
                    // d0 and q(false) pair.
                    if (this.$p1) {
                        $composer19.d0(-109520353);
                        TextComposables.Text("!", null, ((AppColors2) $composer20.consume(colorsKey)).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) $composer20.consume(typographyKey4)).titleStyle, $composer18, 6, 0, 131066);
                        $composer19.q(false);
                    } else {
                        $composer19.d0(-109402305);
                        $composer19.q(false);
                    }
                    $composer19.q(true);
                } else {
                    $composer19.X();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any $kind outside 0 to 11 lands here and passes $p1 and the captured List to
                // renderRunnableStatus.
                ComfyRemoteEndpointScreens.renderRunnableStatus(this.$p1, (List) this.$this_ColumnGrid, $composer21, s_2.R(1));
                return Unit.INSTANCE;
        }
    }
}
