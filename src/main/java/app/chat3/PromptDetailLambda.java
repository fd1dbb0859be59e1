/*
 * A composable block that takes one image asset item and renders one of two views chosen by tag.
 * Tag 0 builds a scrollable column, 12 apart, that always shows generationDetails and then, when a
 * prompt text is available, a fixed label followed by that text; a blank generationPrompt falls
 * back to prompt. Any other tag shows a single icon chosen by the item's favorite flag.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.animation.AppColors;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.feedback.ui.Icons;
import w.ModifierFactory;
import scrolling.ScrollPosition;
import kotlin.Unit;
import layout.ColumnLayout;
import w.ModifierChain;
import app.layout.SizeModifiers;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import app.text.StringUtils;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import app.ui.Modifier4;
import ui.ModifierCompanion;

public final class PromptDetailLambda implements BinaryFunction {
    public final int tag;
    public final ImageAssetUiItem prompt;

    /**
     * The item's fields are read on each invoke, so the output follows their values at that time.
     */
    public PromptDetailLambda(ImageAssetUiItem imageAssetUiItem, int i) {
        this.tag = i;
        this.prompt = imageAssetUiItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false only when the two low bits of the Integer are exactly 2; i is the
                // lowest bit. Both go to composerImpl.U.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(i, z)) {
                    // The column's own modifier is only the scroll modifier built on
                    // rememberScroll's position. The measure policy spaces children by 12 and uses
                    // COLUMN_ALIGNMENT.
                    ScrollPosition scrollPosition = ModifierFactory.rememberScroll(composer);
                    Modifier4 modifier4Z = ModifierFactory.scroll(ModifierCompanion.INSTANCE, scrollPosition, false, 14);
                    ModifierChain modifierChainA = ColumnLayout.measurePolicy(SizeModifiers.spacedBy(12), AlignmentSpec.COLUMN_ALIGNMENT, composer, 6);
                    int hashCode = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier4 modifier4C = LayoutBuilder.materialize(composer, modifier4Z);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory factory = NodeSetters.factory;
                    composerImpl.g0();
                    // l receives the node factory when S is true, and q0 runs otherwise. The
                    // setters then run in a fixed order, and q(true) further down pairs with this
                    // g0.
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, NodeSetters.setPolicy, modifierChainA);
                    s_2.P(composer, NodeSetters.setLocals, localMap);
                    Integer integer = hashCode;
                    s_2.P(composer, NodeSetters.setKeyHash, integer);
                    s_2.L(composer, NodeSetters.updateKeyHash);
                    s_2.P(composer, NodeSetters.setModifier, modifier4C);
                    ImageAssetUiItem imageAssetUiItem = this.prompt;
                    // generationDetails is emitted unconditionally, first, in the body style from
                    // LocalTypography.
                    String str = imageAssetUiItem.generationDetails;
                    z2_2 typographyLocal = LocalTypography.local;
                    TextComposables.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(typographyLocal)).body, composer, 0, 0, 131070);
                    // Fallback: when StringUtils.isBlank holds for generationPrompt, the item's
                    // prompt is used instead. If it holds for both, neither the label nor the text
                    // appears.
                    String generationPrompt = imageAssetUiItem.generationPrompt;
                    if (StringUtils.isBlank(generationPrompt)) {
                        generationPrompt = imageAssetUiItem.prompt;
                    }
                    if (!StringUtils.isBlank(generationPrompt)) {
                        // The two branches open groups with different keys, each closed by
                        // q(false). This keeps the label-and-text pair in a group of its own.
                        composerImpl.d0(617069614);
                        // The label line uses the label style and passes 6 where the other text
                        // calls pass 0.
                        TextComposables.text("提示词", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(typographyLocal)).label, composer, 6, 0, 131070);
                        TextComposables.text(generationPrompt, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(typographyLocal)).body, composer, 0, 0, 131070);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(617259892);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.U(i, z)) {
                    // Icons.favoriteIcon is shown when favorite is true and Icons.notFavorite
                    // otherwise. No other field of the item is read in this mode.
                    ChatIcon.show(this.prompt.favorite ? Icons.favoriteIcon : Icons.notFavorite, null, null, 0L, composer2, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
