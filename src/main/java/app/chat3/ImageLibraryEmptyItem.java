/*
 * Lazy-list item shown when the image library has nothing to show: a full-width column with
 * vertical padding holds an icon above a message. hasResults picks one of two icons. emptyReason
 * picks the message: 0 says finished images are saved here automatically, and any other value says
 * no image matches the current filters. The icon tint and the message color both come from the s
 * color of the AppColors2 local. The text style comes from the typography local's k style.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.feedback.ui.Icons;
import codec2.ComposeUiNodes;
import codec2.NodeSetters;
import layout.LayoutHelpers;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.SizeModifiers;
import style.ButtonStyle;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;

public final class ImageLibraryEmptyItem implements TernaryFunction {
    public final boolean hasResults;
    public final int emptyReason;

    public ImageLibraryEmptyItem(boolean hasResults, int emptyReason) {
        this.hasResults = hasResults;
        this.emptyReason = emptyReason;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        y.b_2 item = (y.b_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        ee.l_2.i("$this$item", item);
        // Mask 17 keeps bits 0 and 4 of the change mask. shouldCompose is false only when bit 4 is
        // set and bit 0 is clear, for example intValue 16. In that case the composer call may send
        // control to the X branch.
        boolean shouldCompose = (intValue & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(intValue & 1, shouldCompose)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            Modifier2 columnModifier = LayoutHelpers.C(ModifierKt.e(modifierCompanion, 1.0f), 0.0f, 28, 1);
            k1.g alignment = AlignmentSpec.w0;
            // Children are spaced by SizeModifiers.g(8) and aligned by AlignmentSpec.w0. 54 is the
            // change mask passed with this call.
            ModifierChain measurePolicy = ModifierFactory.a(SizeModifiers.g(8), alignment, composer, 54);
            int compoundKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            Modifier2 materialized = LayoutBuilder.c(composer, columnModifier);
            ComposeUiNodes.W.getClass();
            j2.f_2 nodeFactory = NodeSetters.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, NodeSetters.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.e, localMap);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.g, Integer.valueOf(compoundKeyHash));
            androidx.compose.runtime.s_2.L(composer, NodeSetters.h);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.d, materialized);
            // true selects Icons.R and false selects Icons.V. The choice is separate from
            // emptyReason, so all four combinations of icon and message can occur.
            w1.f_2 imageVector = this.hasResults ? Icons.R : Icons.V;
            androidx.compose.runtime.z2_2 colorsLocal = AppColorsLocal.a;
            long iconTint = ((AppColors2) composerImpl.k(colorsLocal)).s;
            ChatIcon.b(imageVector, null, ModifierKt.p(modifierCompanion, 30), iconTint, composer, 432, 0);
            // Only exactly 0 gives the auto-save message. Any nonzero emptyReason, negatives
            // included, shows the no-match message.
            String message = this.emptyReason == 0 ? "生成完成的图片会自动保存在这里" : "没有符合当前筛选条件的图片";
            u2.m0_2 textStyle = ((AppColors) composerImpl.k(LocalTypography.a)).k;
            TextComposables.b(message, null, ((AppColors2) composerImpl.k(colorsLocal)).s, 0L, null, null, 0L, new ButtonStyle(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
