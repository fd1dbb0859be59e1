/*
 * Emits one of three composable bodies, chosen by which constructor built the object, each reached
 * through a single two-argument invoke taking a Composer and an Integer flags mask. Kind 0
 * resolves a device scope and hands a lambda wrapping a DynamicObject to s_2.a. Kind 1 lays out a
 * chat message as a column: a horizontally scrolling row of image attachment tiles when the
 * attachment state holds any, then the message text when it is not blank. Kind 2 draws a video
 * node as a card followed by a column holding its label and a table that pairs input ports with
 * output ports row by row. Every kind first checks the flags mask and skips the whole body when U
 * says so.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.z2_2;

import app.adb.DeviceScope;
import app.adb.DeviceScopeHelper;
import app.agent.ui.ScreenComposables;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.Surface2;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.chat3.ComposeUtilsKt;
import app.chat3.ErrorMessages;
import app.chat3.ImageDisplayProjection;
import app.chat3.LoadState;
import app.chat3.TextLabels;
import app.checks.Preconditions;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdaKt;
import app.dispatch2.RowModifiers;
import app.feedback.ui.Dimens;
import app.foundation.ColumnArrangement;
import w.LayoutHelpers;
import w.ModifierChain;
import w.ModifierFactory;
import w.ModifierKt;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import w.SizeModifiers;
import layout.Spacing;
import app.foundation.WeightModifier;
import app.inference.ChatImageAttachment;
import app.inference.ChatMessage2;
import ui.AlignmentSpec;
import ui.HorizontalAlignment;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import app.math.MathUtils;
import app.runtime3.StringFormatter;
import text.TextAppearance;
import shape.RoundedShape;
import shape.Shapes;
import app.task.CollectionUtils;
import app.text.StringUtils;
import app.ui.ComposeLambda;
import app.video3.NodeLabels;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeInitializer;
import codec2.NodeSetter;
import codec2.NodeSetters;
import kotlin.Unit;
import video.model.VideoInputPortDecl;
import video.model.VideoNode;
import video.model.VideoOutputPortDecl;

import java.util.List;

public final class ContentComposable implements BinaryFunction {
    /**
     * Set only by the constructors: 0 for the device scope, 1 for the chat message and 2 for the
     * video node. It decides how content, extra and payload are cast in invoke.
     */
    public final int kind;
    /**
     * The meaning of content, extra and payload depends on kind. For kind 0 they hold the
     * DeviceScope, a Modifier2 and a StepKind; for kind 1 the ChatMessage2, the attachment
     * MutableState and a Context; for kind 2 the VideoNode, the input port list and the output
     * port list.
     */
    public final Object content;
    public final long color;
    public final Object extra;
    public final boolean isDark;
    public final Object payload;

    /**
     * Kind 1: unscans must hold a List of ChatImageAttachment, because invoke casts its value that
     * way for every item.
     */
    public ContentComposable(ChatMessage2 contentEntries, boolean isDark, MutableState unscans, Context textSurface, long color) {
        this.kind = 1;
        this.content = contentEntries;
        this.isDark = isDark;
        this.extra = unscans;
        this.payload = textSurface;
        this.color = color;
    }

    /**
     * Kind 2: list holds VideoInputPortDecl items and list2 holds VideoOutputPortDecl items. The
     * two lists may differ in length.
     */
    public ContentComposable(long color, VideoNode videoNode, boolean isDark, List list, List list2) {
        this.kind = 2;
        this.color = color;
        this.content = videoNode;
        this.isDark = isDark;
        this.extra = list;
        this.payload = list2;
    }

    /**
     * Kind 0: the modifier and the step kind are passed through to the DynamicObject built in
     * invoke.
     */
    public ContentComposable(DeviceScope deviceScope, long color, boolean isDark, Modifier2 modifier2, StepKind stepKind) {
        this.kind = 0;
        this.content = deviceScope;
        this.color = color;
        this.extra = modifier2;
        this.isDark = isDark;
        this.payload = stepKind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                DeviceScope deviceScope = (DeviceScope) content;
                Modifier2 modifier = (Modifier2) extra;
                StepKind stepKind = (StepKind) payload;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // Every branch runs the same test. The body is wanted unless the low two bits of
                // the mask equal 2: for example, a mask of 2 gives shouldRun false, while 0, 1 or
                // 3 give true. The lowest bit goes to U as its first argument.
                boolean shouldRun = (changedFlags & 3) != 2;
                int skipFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When U returns false, X is called instead of emitting anything, so the
                // previously emitted content stays as it was.
                if (composerImpl.U(skipFlag, shouldRun)) {
                    // Captures the colour, the dark flag, the modifier and the step kind for the
                    // lambda. The key 1260045569 must stay stable between runs for the lambda to
                    // be matched to its earlier instance.
                    DynamicObject dynamicObject = new DynamicObject(color, isDark, modifier, stepKind);
                    androidx.compose.runtime.s_2.a(DeviceScopeHelper.INSTANCE.resolve(deviceScope),
                            ComposableLambdaKt.lambda(1260045569, dynamicObject, composer), composer, 56);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChatMessage2 chatMessage = (ChatMessage2) content;
                State unscans = (State) extra;
                Context context = (Context) payload;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int skipFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(skipFlag, shouldRun)) {
                    ModifierCompanion screenHeader = ModifierCompanion.INSTANCE;
                    // The outer column fills the full width with padding values of 17 and 13.
                    Modifier2 modifier2 = LayoutHelpers.padding(ModifierKt.fillWidth(screenHeader, 1.0f), 17, 13);
                    Spacing parentId = SizeModifiers.spacedBy(10);
                    // Items in the column are spaced by 10 and centred horizontally.
                    ModifierChain rowPolicy = ModifierFactory.column(parentId, AlignmentSpec.CENTER_HORIZONTAL, composer, 6);
                    // Every node emitted in this file follows the same order: it takes a key hash
                    // from T, the locals from m, and materializes the modifier. It then calls g0,
                    // and then either creates the node through the factory with l when S is set or
                    // calls q0 when it is not. Finally it applies the measure policy, scope, key,
                    // init and modifier setters in that order. This sequence must stay intact, and
                    // each node must later be closed with q(true).
                    int keyHash = Long.hashCode(composerImpl.T);
                    n1_2 changed = composerImpl.m();
                    Modifier2 threadAttachmentsRow = LayoutBuilder.materialize(composer, modifier2);
                    ComposeUiNodes.Instance.getClass();
                    NodeFactory nodeInflater = NodeSetters.constructor;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeInflater);
                    } else {
                        composerImpl.q0();
                    }
                    NodeSetter set = NodeSetters.measurePolicy;
                    androidx.compose.runtime.s_2.P(composer, set, rowPolicy);
                    NodeSetter set2 = NodeSetters.scope;
                    androidx.compose.runtime.s_2.P(composer, set2, changed);
                    Integer key = keyHash;
                    NodeSetter keySetter = NodeSetters.key;
                    androidx.compose.runtime.s_2.P(composer, keySetter, key);
                    NodeInitializer initializer = NodeSetters.init;
                    // The init step runs after the key is set and before the modifier is applied,
                    // the same order used for each nested node.
                    androidx.compose.runtime.s_2.L(composer, initializer);
                    NodeSetter set3 = NodeSetters.modifier;
                    androidx.compose.runtime.s_2.P(composer, set3, threadAttachmentsRow);
                    // The attachment row is emitted only when the state holds at least one item.
                    // An empty list takes the else branch, which opens and closes an empty group
                    // under a different key, so both paths leave the group nesting balanced.
                    if (!((List) unscans.getValue()).isEmpty()) {
                        composerImpl.d0(605471634);
                        Spacing spacing2 = SizeModifiers.spacedBy(8);
                        // The row scrolls horizontally using a scroll state remembered through the
                        // composer, and its items are spaced by 8.
                        Modifier2 parentWidth = RowModifiers.scroll(screenHeader, RowModifiers.rememberScroll(composer), true, false);
                        RowMeasurePolicy rowPolicy2 = RowLayout.row(spacing2, AlignmentSpec.CENTER_VERTICAL, composer, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        n1_2 rowLocals = composerImpl.m();
                        Modifier2 rowModifier = LayoutBuilder.materialize(composer, parentWidth);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeInflater);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, set, rowPolicy2);
                        androidx.compose.runtime.s_2.P(composer, set2, rowLocals);
                        // updateKey stands in for the separate key and init setter calls made for
                        // the outer column, and it must still come before the modifier setter.
                        StringFormatter.updateKey(rowKeyHash, composer, keySetter, composer, initializer);
                        androidx.compose.runtime.s_2.P(composer, set3, rowModifier);
                        // Opens the group for the loop, which is closed by the first q(false)
                        // after the loop.
                        composerImpl.d0(1406474324);
                        for (ChatImageAttachment next : (List<ChatImageAttachment>) unscans.getValue()) {
                            // Each tile's group is keyed by the attachment's uriString, so a tile
                            // keeps its identity when the list is reordered. Each b0 here is
                            // closed by the q(false) at the end of the loop body.
                            composerImpl.b0(835060311, next.uriString);
                            // The same uriString is passed three times, together with the Context
                            // and the value 384.
                            ImageDisplayProjection image = ErrorMessages.loadImage(context, next.uriString, 384, next.uriString, next.uriString, composer);
                            // The bitmap stays null until the load phase is READY, so the tile
                            // content receives null while an image is still loading or has failed.
                            Bitmap bitmap = (Bitmap) (image.phase == LoadState.READY ? image.value : null);
                            RoundedShape surfaceContainerHighest = Shapes.rounded(14);
                            Modifier2 surface = ModifierKt.size(screenHeader, 104);
                            // The tile content gets the bitmap, the attachment, the load
                            // projection, the message and the attachment state, so that the
                            // content can act on the attachment list. The final 7 selects its
                            // variant inside ScreenComposables.
                            ComposableHolder composableLambdaInstance = ComposableLambdaKt.lambda(200826573, new ScreenComposables(bitmap, next, image, chatMessage, unscans, 7), composer);
                            // Each tile is a 104-size surface with a rounded shape of 14, filled
                            // with this object's colour.
                            Surface2.surface(surface, surfaceContainerHighest, color, 0L, 0.0f, 0.0f, null, composableLambdaInstance, composer, 12582918, 120);
                            composerImpl.q(false);
                        }
                        // Closes, in order, the loop group, the row node and the group opened
                        // under key 605471634.
                        composerImpl.q(false);
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(610499183);
                        composerImpl.q(false);
                    }
                    // The text label is skipped for blank text. The else branch keeps the group
                    // structure balanced in the same way as the attachment branch.
                    if (!StringUtils.isBlank(chatMessage.text)) {
                        composerImpl.d0(610582077);
                        String chatMessage2 = chatMessage.text;
                        long textColor;
                        // Dark mode reads mutedColor from the AppColorsLocal composition local.
                        // Light mode takes a colour from groupColor, which is passed the composer,
                        // a group key and a fixed colour value, and that call stands in for the
                        // group opened and closed in the dark branch.
                        if (isDark) {
                            composerImpl.d0(1128095013);
                            z2_2 localAppColors2 = AppColorsLocal.LOCAL;
                            textColor = ((AppColors2) composerImpl.k(localAppColors2)).mutedColor;
                            composerImpl.q(false);
                        } else {
                            textColor = ComposeUtilsKt.groupColor(composerImpl, 1128095780, false, 4280295716L);
                        }
                        z2_2 localAppColors3 = LocalTypography.LOCAL;
                        // The caption style from LocalTypography is copied with two sp overrides,
                        // 16 and 20. The other arguments are zeros and nulls, and the last value
                        // is a mask passed to copy.
                        TextAppearance textStyle = TextAppearance.copy(((AppColors) composerImpl.k(localAppColors3)).captionStyle, 0L, MathUtils.sp(16), null, null, 0L, MathUtils.sp(20), null, 16646141);
                        TextLabels.label(chatMessage2, textColor, textStyle, composer, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(611583439);
                        composerImpl.q(false);
                    }
                    // Closes the outer column node opened before the attachment check.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                VideoNode videoNode = (VideoNode) content;
                List list = (List) extra;
                List list2 = (List) payload;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int skipFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(skipFlag, shouldRun)) {
                    ColumnArrangement center = SizeModifiers.TOP;
                    HorizontalAlignment horizontalAlignment = AlignmentSpec.CENTER_HORIZONTAL;
                    // The outer column of the node card stacks its children from the top and
                    // centres them horizontally, with no modifier beyond the plain companion.
                    ModifierChain columnMeasurePolicy = ModifierFactory.column(center, horizontalAlignment, composer, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    n1_2 locals = composerImpl.m();
                    ModifierCompanion modifier22 = ModifierCompanion.INSTANCE;
                    Modifier2 nodeCardModifier = LayoutBuilder.materialize(composer, modifier22);
                    ComposeUiNodes.Instance.getClass();
                    NodeFactory nodeInflater2 = NodeSetters.constructor;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeInflater2);
                    } else {
                        composerImpl.q0();
                    }
                    NodeSetter set4 = NodeSetters.measurePolicy;
                    androidx.compose.runtime.s_2.P(composer, set4, columnMeasurePolicy);
                    NodeSetter set5 = NodeSetters.scope;
                    androidx.compose.runtime.s_2.P(composer, set5, locals);
                    Integer key2 = keyHash;
                    NodeSetter keySetter2 = NodeSetters.key;
                    androidx.compose.runtime.s_2.P(composer, keySetter2, key2);
                    NodeInitializer initializer2 = NodeSetters.init;
                    androidx.compose.runtime.s_2.L(composer, initializer2);
                    NodeSetter set6 = NodeSetters.modifier;
                    androidx.compose.runtime.s_2.P(composer, set6, nodeCardModifier);
                    // The card is a surface shaped by Dimens.SIZE_20 and filled with the stored
                    // colour. Its content comes from a ComposeLambda over the video node and the
                    // dark flag, with 11 selecting the variant.
                    RoundedShape surfaceContainerLow = Dimens.SIZE_20;
                    ComposableHolder style = ComposableLambdaKt.lambda(802801535, new ComposeLambda(videoNode, isDark, 11), composer);
                    Surface2.surface(null, surfaceContainerLow, color, 0L, 0.0f, 0.0f, null, style, composer, 12582912, 121);
                    // The table column is padded by 10 and 4 and uses the same top and centre
                    // arrangement as the outer column.
                    Modifier2 nodeTableModifier = LayoutHelpers.padding(modifier22, 10, 4);
                    ModifierChain columnMeasurePolicy2 = ModifierFactory.column(center, horizontalAlignment, composer, 0);
                    int tableKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 tableLocals = composerImpl.m();
                    Modifier2 nodeTableModifier2 = LayoutBuilder.materialize(composer, nodeTableModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeInflater2);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, set4, columnMeasurePolicy2);
                    androidx.compose.runtime.s_2.P(composer, set5, tableLocals);
                    StringFormatter.updateKey(tableKeyHash, composer, keySetter2, composer, initializer2);
                    androidx.compose.runtime.s_2.P(composer, set6, nodeTableModifier2);
                    // The node's title comes from NodeLabels and is drawn full width at height 32
                    // using the body style and the text colour from AppColorsLocal.
                    String nodeLabel = NodeLabels.labelForNode(videoNode);
                    z2_2 localAppColors4 = LocalTypography.LOCAL;
                    TextAppearance title = ((AppColors) composerImpl.k(localAppColors4)).bodyStyle;
                    long onSurface = ((AppColors2) composerImpl.k(AppColorsLocal.LOCAL)).textColor;
                    TextComposables.text(nodeLabel, ModifierKt.height(ModifierKt.fillWidth(modifier22, 1.0f), 32), onSurface, 0L, null, null, 0L, null, 0L, 2, false, 2, 2, title, composer, 48, 221568, 77816);
                    // Opens the group around the port rows, which is closed by the q(false) after
                    // the loop.
                    composerImpl.d0(1706381023);
                    // There is one row for every index up to the longer list. For example, with 3
                    // inputs and 1 output there are 3 rows, and rows 1 and 2 show an empty output
                    // column.
                    int rowCount = Math.max(list.size(), list2.size());
                    for (int i = 0; i < rowCount; i++) {
                        // Each row is full width at height 48, with its children arranged from the
                        // start and centred vertically.
                        Modifier2 nodeTableModifier3 = ModifierKt.height(ModifierKt.fillWidth(modifier22, 1.0f), 48);
                        VerticalAlignment rowAlignment = AlignmentSpec.CENTER;
                        RowMeasurePolicy rowPolicy3 = RowLayout.row(SizeModifiers.START, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        n1_2 rowLocals = composerImpl.m();
                        Modifier2 nodeTableModifier4 = LayoutBuilder.materialize(composer, nodeTableModifier3);
                        ComposeUiNodes.Instance.getClass();
                        NodeFactory rowInflater = NodeSetters.constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(rowInflater);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.measurePolicy, rowPolicy3);
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.scope, rowLocals);
                        Integer rowKey = rowKeyHash;
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.key, rowKey);
                        androidx.compose.runtime.s_2.L(composer, NodeSetters.init);
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.modifier, nodeTableModifier4);
                        // getOrNull yields null past the end of the shorter list, and that null
                        // becomes an empty string below so the text call still gets a value.
                        VideoInputPortDecl inputPort = (VideoInputPortDecl) CollectionUtils.getOrNull(list, i);
                        String outputLabel = null;
                        String inputLabel;
                        if (inputPort != null) {
                            // Input names are shown with a leading arrow, and output names with a
                            // trailing arrow further down.
                            inputLabel = "←".concat(inputPort.name);
                        } else {
                            inputLabel = null;
                        }
                        String outputText = "";
                        if (inputLabel == null) {
                            inputLabel = "";
                        }
                        z2_2 typographyLocal = LocalTypography.LOCAL;
                        TextAppearance maxLines = ((AppColors) composerImpl.k(typographyLocal)).bodyStyle;
                        z2_2 colorsLocal = AppColorsLocal.LOCAL;
                        long onSurface2 = ((AppColors2) composerImpl.k(colorsLocal)).textColor;
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The input label carries a WeightModifier of 1 and the output label has
                        // no modifier, so the input sits in the weighted slot of the row.
                        TextComposables.text(inputLabel, new WeightModifier(1.0F, true), onSurface2, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, maxLines, composer, 0, 24960, 110584);
                        VideoOutputPortDecl outputPort = (VideoOutputPortDecl) CollectionUtils.getOrNull(list2, i);
                        if (outputPort != null) {
                            outputLabel = outputPort.name.concat("→");
                        }
                        if (outputLabel != null) {
                            outputText = outputLabel;
                        }
                        TextAppearance logic = ((AppColors) composerImpl.k(typographyLocal)).bodyStyle;
                        long textColor = ((AppColors2) composerImpl.k(colorsLocal)).textColor;
                        TextComposables.text(outputText, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, logic, composer, 0, 24960, 110586);
                        // Closes this row's node, and it must run once per iteration to match the
                        // row's g0.
                        composerImpl.q(true);
                    }
                    // Closes the port group, then the table column node, then the outer column
                    // node.
                    composerImpl.q(false);
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
