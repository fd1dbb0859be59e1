/*
 * Supplies the composable body drawn inside a button or card, choosing one of five bodies by the
 * variant fixed at construction. Each call casts its three untyped arguments to a receiver scope,
 * a composer and an int of flags, and draws only when the composer's U check on those flags
 * passes, otherwise calling X. Variants 0, 1 and 2 show text built from the label and value
 * lengths, variant 3 shows an icon, a spacer and a prefixed value, and any other variant shows
 * label and value as two styled texts.
 */
package app.chat3;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.runtime3.StringFormatter;
import layout.CardScope;
import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.ModifierKt_Layer;

public final class ButtonContentLambda2 implements TernaryFunction {

    /**
     * Values 0 to 3 each have their own case, and every other value falls through to the card body
     * in the default branch.
     */
    public final int variant;
    public final String label;
    public final String value;

    public ButtonContentLambda2(final int variant, final String label, final String value) {
        this.variant = variant;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object apply(final Object o, final Object o2, final Object o3) {
        switch (this.variant) {
            case 0: {
                final McaButtonScope mcaButtonScope = (McaButtonScope)o;
                final m_2 composer = (m_2)o2;
                final int n = (int)o3;
                ee.l_2.i("$this$McaButton", (Object)mcaButtonScope);
                // U receives bit 0 of n and whether bits 0x11 of n differ from 0x10. For n = 0x10
                // the second argument is false, and for n = 0 or n = 0x11 it is true. When U
                // returns false, X runs and nothing is drawn.
                if (((l0_2)composer).U(n & 0x1, (n & 0x11) != 0x10)) {
                    // Both label and value must be non-null here because length() is called on
                    // each. Only their lengths reach the text, with label's length given before
                    // the "/" piece and value's after it.
                    final String charSequence = StringFormatter.formatCounts(this.label.length(), "\u663e\u793a\u66f4\u591a\uff08", "/", "\uff09", this.value.length());
                    TextComposables.displayText(charSequence, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    ((l0_2)composer).X();
                }
                break;
            }
            // Cases 1 and 2 repeat case 0 step for step, so a change to the text in one of these
            // three cases has to be made in all of them.
            case 1: {
                final McaButtonScope mcaButtonScope2 = (McaButtonScope)o;
                final m_2 composer2 = (m_2)o2;
                final int n2 = (int)o3;
                ee.l_2.i("$this$McaButton", (Object)mcaButtonScope2);
                if (((l0_2)composer2).U(n2 & 0x1, (n2 & 0x11) != 0x10)) {
                    final String charSequence2 = StringFormatter.formatCounts(this.label.length(), "\u663e\u793a\u66f4\u591a\uff08", "/", "\uff09", this.value.length());
                    TextComposables.displayText(charSequence2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                }
                else {
                    ((l0_2)composer2).X();
                }
                break;
            }
            case 2: {
                final McaButtonScope mcaButtonScope3 = (McaButtonScope)o;
                final m_2 composer3 = (m_2)o2;
                final int n3 = (int)o3;
                ee.l_2.i("$this$McaButton", (Object)mcaButtonScope3);
                if (((l0_2)composer3).U(n3 & 0x1, (n3 & 0x11) != 0x10)) {
                    final String charSequence3 = StringFormatter.formatCounts(this.label.length(), "\u663e\u793a\u66f4\u591a\uff08", "/", "\uff09", this.value.length());
                    TextComposables.displayText(charSequence3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                else {
                    ((l0_2)composer3).X();
                }
                break;
            }
            case 3: {
                final McaButtonScope mcaButtonScope4 = (McaButtonScope)o;
                final m_2 composer4 = (m_2)o2;
                final int n4 = (int)o3;
                ee.l_2.i("$this$McaButton", (Object)mcaButtonScope4);
                if (((l0_2)composer4).U(n4 & 0x1, (n4 & 0x11) != 0x10)) {
                    // The icon is drawn at the medium plate size, then a spacer of fixed width 6,
                    // then the text, in that call order.
                    ChatIcon.render(Icons.selectIcon, null, ModifierKt_Layer.squareSize(k1.n_2.a, IconPlateSizes.iconMediumSize), 0L, composer4, 48, 8);
                    LayoutHelpers.addSpacer(composer4, ModifierKt_Layer.fixedWidth(k1.n_2.a, 6));
                    // Only whether label is null picks the prefix, and label's own text is not
                    // shown in this case. value must be non-null, since String.concat throws
                    // NullPointerException on a null argument.
                    final String string = ((this.label == null) ? "\u9009\u62e9" : "\u66f4\u6362").concat(this.value);
                    TextComposables.displayText(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                }
                else {
                    ((l0_2)composer4).X();
                }
                break;
            }
            default: {
                // Unlike cases 0 to 3, this branch casts its first argument to CardScope, so which
                // receiver a caller passes has to match the variant.
                final CardScope cardScope = (CardScope)o;
                final m_2 composer5 = (m_2)o2;
                final int n5 = (int)o3;
                ee.l_2.i("$this$CardBox", (Object)cardScope);
                final l0_2 composerImpl5 = (l0_2)composer5;
                if (composerImpl5.U(n5 & 0x1, (n5 & 0x11) != 0x10)) {
                    TextComposables.displayText(this.label, null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1572864, 0, 262078);
                    // The style and color for the value text both come from composer k lookups,
                    // while the label above is drawn without them.
                    final u2.m0_2 textStyle = ((AppColors)composerImpl5.k(s0.nb_2.a)).secondaryTextStyle;
                    final long color = ((AppColors2)composerImpl5.k(AppColorsLocal.local)).mutedColor;
                    TextComposables.displayText(this.value, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer5, 0, 0, 131066);
                }
                else {
                    composerImpl5.X();
                }
                break;
            }
        }
        // Every path, whether it drew or called X, returns the same nd.a0_2.a value.
        return nd.a0_2.a;
    }
}
