/*
 * Draws parts of an artifact information card from one AgentArtifactUi, chosen by branch. Branch 1
 * builds a column holding a rounded, bordered surface, a spacer of 10 and a fixed caption. That
 * surface's content is a new ProductInfoContent with branch 2, which falls into the default case
 * and lists five labelled rows: media type, size, short SHA-256, status and creation text. Branch
 * 0 builds a row with a 34-size icon surface, a gap, and a column holding a fixed title and the
 * artifact's relative path. Each case reads a Composer and an int of change flags from its two
 * arguments and returns EmptyResult.INSTANCE.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import app.agent4.AgentArtifactUi;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.AppTypographyLocal;
import app.animation.Surface2;
import app.animation.TextComposables;
import app.border.BorderStrokes;
import app.callbacks.BinaryFunction;
import app.compose.NodeHelpers;
import app.dispatch2.EmptyResult;
import app.graphics.ColorUtils;
import app.composables.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import app.layout.LayoutHelpers;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import app.layout.SizeModifiers;
import shape.CornerShape;
import shape.CornerShapes;
import text.TextStyleSpec;
import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier2;
import ui.ModifierMaterializer;
import ui.VerticalAlign;
import j2.c2_2;
import codec2.NodeFactory;
import codec2.NodeSetter;
import codec2.NodeSetters;
import codec2.NodeUpdate;

/**
 * info is the only data read; branch only chooses which layout is emitted.
 */
public final class ProductInfoContent implements BinaryFunction {
    public final int branch;
    public final AgentArtifactUi info;

    public ProductInfoContent(AgentArtifactUi agentArtifactUi, int n) {
        this.branch = n;
        this.info = agentArtifactUi;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.branch) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // Only bits 0 and 1 of changed matter. changed 2 gives a masked value of 2, so
                    // shouldRun is false, while 0, 1 or 3 make it true.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    c2_2 applier = composerImpl.a;
                    if (composerImpl.U(force, shouldRun)) {
                        VerticalAlign rowAlignment = Alignments.rowVerticalAlignment;
                        // The row's policy is built from the row arrangement and vertical
                        // alignment, with 48 as its flag.
                        RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
                        // The hash, the locals and the materialized modifier are all read before
                        // g0. They are then handed to the node only through the NodeSetters
                        // setters that follow it.
                        int rowHash = Long.hashCode(composerImpl.T);
                        n1_2 rowLocals = composerImpl.m();
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        Modifier2 rowModifier = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory constructor = NodeSetters.constructor;
                        composerImpl.g0();
                        // When S is set, l is called with the node constructor, and otherwise q0
                        // is called. The setter calls below run in both cases.
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        // The setters are applied in this order: measure policy, locals and key
                        // hash, then initNode through L, then the modifier.
                        s_2.P(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        s_2.P(composer, setLocals, rowLocals);
                        Integer hashValue = rowHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        s_2.P(composer, setKeyHash, hashValue);
                        NodeUpdate initNode = NodeSetters.initNode;
                        s_2.L(composer, initNode);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        s_2.P(composer, setModifier, rowModifier);
                        // gap 10 serves both as the icon's corner value for CornerShapes.rounded
                        // and as the spacer width after the icon.
                        float gap = 10;
                        CornerShape iconShape = CornerShapes.rounded(gap);
                        z2_2 colorsKey = AppColorsLocal.KEY;
                        ComposerImpl localReader = (ComposerImpl) composer;
                        // The icon background is the iconContainer colour, read through k with the
                        // AppColorsLocal key and cast to AppColors2.
                        long iconColor = ((AppColors2) localReader.k(colorsKey)).iconContainer;
                        // The surface is sized 34 and draws AgentUiParts.artifactIcon as its
                        // content.
                        Surface2.render(SizeModifiers.size(modifier, 34), iconShape, iconColor, 0L, 0.0F, 0.0F, null, AgentUiParts.artifactIcon, composer, 12582918, 120);
                        LayoutHelpers.spacer(composer, SizeModifiers.width(modifier, gap));
                        // The inner column uses the column arrangement and horizontal alignment,
                        // and goes through the same g0, S check and setter order as the row.
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.columnHorizontalAlignment, composer, 0);
                        int columnHash = Long.hashCode(composerImpl.T);
                        n1_2 columnLocals = composerImpl.m();
                        Modifier2 columnModifier = ModifierMaterializer.materialize(composer, modifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        s_2.P(composer, setMeasurePolicy, columnPolicy);
                        s_2.P(composer, setLocals, columnLocals);
                        // NodeHelpers.applyKeyHash takes the hash, the setKeyHash setter and
                        // initNode together, in place of the separate P and L calls that the row
                        // made.
                        NodeHelpers.applyKeyHash(columnHash, composer, setKeyHash, composer, initNode);
                        s_2.P(composer, setModifier, columnModifier);
                        z2_2 typographyKey = AppTypographyLocal.KEY;
                        // A fixed title string drawn with the sectionTitle style read from the
                        // typography key.
                        TextComposables.text("\u4ea7\u7269\u4fe1\u606f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppColors) localReader.k(typographyKey)).sectionTitle, composer, 6, 0, 131070);
                        // The artifact's relativePath is drawn in the mutedText colour with the
                        // bodyText style, and its int arguments differ from the title's.
                        String path = this.info.relativePath;
                        TextStyleSpec bodyStyle = ((AppColors) localReader.k(typographyKey)).bodyText;
                        TextComposables.text(path, null, ((AppColors2) localReader.k(colorsKey)).mutedText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer,
                                0, 24960, 110586);
                        // q(true) is called twice, once for each g0 call in this branch.
                        composerImpl.q(true);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return EmptyResult.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(force, shouldRun)) {
                        // This column uses the plain base modifier, with no padding of its own.
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.columnHorizontalAlignment, composer, 0);
                        int columnHash = Long.hashCode(composerImpl.T);
                        n1_2 columnLocals = composerImpl.m();
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        Modifier2 columnModifier = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory constructor = NodeSetters.constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        s_2.P(composer, NodeSetters.setMeasurePolicy, columnPolicy);
                        s_2.P(composer, NodeSetters.setLocals, columnLocals);
                        Integer hashValue = columnHash;
                        s_2.P(composer, NodeSetters.setKeyHash, hashValue);
                        s_2.L(composer, NodeSetters.initNode);
                        s_2.P(composer, NodeSetters.setModifier, columnModifier);
                        // The card uses a corner value of 14.
                        CornerShape cardShape = CornerShapes.rounded(14);
                        z2_2 colorsKey = AppColorsLocal.KEY;
                        ComposerImpl localReader = (ComposerImpl) composer;
                        // The surface has no modifier, the cardContainer colour and a border of
                        // width 1 in borderBase at alpha 0.55. Its content is a ProductInfoContent
                        // over the same info with branch 2, passed through rememberLambda with key
                        // -616339423.
                        Surface2.render(null, cardShape, ((AppColors2) localReader.k(colorsKey)).cardContainer, 0L, 0.0F, 0.0F,
                                BorderStrokes.stroke(1, ColorUtils.withAlpha(0.55F, ((AppColors2) localReader.k(colorsKey)).borderBase)),
                                ComposableLambdas.rememberLambda(-616339423, new ProductInfoContent(this.info, 2), composer), composer, 12582912, 57);
                        // A spacer of height 10 separates the card from the caption below it.
                        LayoutHelpers.spacer(composer, SizeModifiers.height(modifier, 10));
                        TextStyleSpec captionStyle = ((AppColors) localReader.k(AppTypographyLocal.KEY)).captionText;
                        // A fixed caption string drawn in the mutedText colour with the
                        // captionStyle read from the typography key.
                        TextComposables.text("\u8fd9\u91cc\u53ea\u5c55\u793a\u5df2\u7ecf\u767b\u8bb0\u7684\u4ea7\u7269\u5143\u6570\u636e\u3002",
                                null, ((AppColors2) localReader.k(colorsKey)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer,
                                6, 0, 131066);
                        // One q(true) call, matching the single g0 call in this branch.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return EmptyResult.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(force, shouldRun)) {
                        // Padding of 12 on every side goes into the materialized modifier of this
                        // column, so the rows sit inset inside the card.
                        Modifier2 paddedModifier = LayoutHelpers.paddingAll(BaseModifier.INSTANCE, 12);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.columnHorizontalAlignment, composer, 0);
                        int columnHash = Long.hashCode(composerImpl.T);
                        n1_2 columnLocals = composerImpl.m();
                        Modifier2 columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                        NodeFactory constructor = NodeSetters.constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        s_2.P(composer, NodeSetters.setMeasurePolicy, columnPolicy);
                        s_2.P(composer, NodeSetters.setLocals, columnLocals);
                        Integer hashValue = columnHash;
                        s_2.P(composer, NodeSetters.setKeyHash, hashValue);
                        s_2.L(composer, NodeSetters.initNode);
                        s_2.P(composer, NodeSetters.setModifier, columnModifier);
                        AgentArtifactUi info = this.info;
                        // Each row pairs a fixed label with a preformatted string from info and
                        // passes flag 6. The third label is the literal SHA-256, paired with
                        // sha256Short.
                        AgentUiParts.infoRow("\u7c7b\u578b", info.mediaType, composer, 6);
                        AgentUiParts.infoRow("\u5927\u5c0f", info.sizeText, composer, 6);
                        AgentUiParts.infoRow("SHA-256", info.sha256Short, composer, 6);
                        AgentUiParts.infoRow("\u72b6\u6001", info.statusText, composer, 6);
                        AgentUiParts.infoRow("\u521b\u5efa\u65f6\u95f4", info.createdText, composer, 6);
                        // One q(true) call, matching the single g0 call in this branch.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return EmptyResult.INSTANCE;
                }
        }
    }
}
