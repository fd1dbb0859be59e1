/*
 * Composable lambda that emits a horizontal row, padded 14 by 9, with children spaced 7 apart and
 * centered vertically. The row holds a leading image icon, the bold text of the given
 * ImageModelSourceOption and a trailing dismiss icon. It builds the row node itself: it opens or
 * reuses the node, sets its measure policy, local map, key hash, reconcile step and modifier, then
 * emits the three children before q(true).
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.core.UnitValue;
import app.fonts.FontWeights;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import layout.Arrangements;
import layout.PaddingModifiers;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import app.layout.SizeModifiers;
import app.animation.ChatIcon;
import app.animation.TextComposables;
import codec2.ComposeUiNodes;
import codec2.NodeSetters;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.UiModifier;
import ui.VerticalAlignment;

public class ImageDisplayComposable implements BinaryFunction {
    /**
     * Color given both to the leading icon and to the label Text.
     */
    public final long backgroundColor;
    public final ImageModelSourceOption image;
    /**
     * Color given only to the trailing dismiss icon.
     */
    public final long textColor;

    public ImageDisplayComposable(long backgroundColor, ImageModelSourceOption image, long textColor) {
        this.backgroundColor = backgroundColor;
        this.image = image;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // As in the other lambdas, changed is false only when the two low bits of the flag word
        // are 2.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(flags, changed)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier padding = PaddingModifiers.padding(modifier, 14, 9);
            VerticalAlignment alignment = Alignments.centerVertically;
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(7), alignment, composer, 54);
            // The value is read from composerImpl.T and later written to the node through
            // NodeSetters.keyHash.
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            UiModifier materialized = ComposedModifiers.materialize(composer, padding);
            ComposeUiNodes.INSTANCE.getClass();
            codec2.NodeConstructor constructor = NodeSetters.constructor;
            // Row node: create it while inserting, otherwise reuse the existing one
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            // These setters run after the node is opened and before any child is emitted, so the
            // icons and text below belong to this row.
            s_2.P(composer, NodeSetters.measurePolicy, measurePolicy);
            s_2.P(composer, NodeSetters.scope, localMap);
            Integer keyHashValue = keyHash;
            s_2.P(composer, NodeSetters.keyHash, keyHashValue);
            s_2.L(composer, NodeSetters.reconcileNode);
            s_2.P(composer, NodeSetters.modifier, materialized);
            w1.f_2 imageVector = Icons.imageIcon;
            float f = IconPlateSizes.iconMediumSize;
            // Both icons use the same iconMediumSize square, built separately for each icon from
            // the empty modifier.
            UiModifier size = SizeModifiers.size(modifier, f);
            long j = this.backgroundColor;
            ChatIcon.draw(imageVector, null, size, j, composer, 48, 0);
            // The label comes from the image option and is drawn in bold, in the same color as the
            // leading icon.
            TextComposables.Text(this.image.text, null, j, 0L, FontWeights.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            ChatIcon.draw(Icons.dismiss, null, SizeModifiers.size(modifier, f), this.textColor, composer, 48, 0);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return UnitValue.INSTANCE;
    }

}
