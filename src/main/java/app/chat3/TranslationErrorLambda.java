/*
 * A multi-purpose block whose tag selects the content. As a two-argument composable, tags 0 and 1
 * forward the stored text and two suppliers to StreamInterceptor, tag 3 to ActionRow, tag 4 to
 * HeaderParsers4, and other tags to CoaxialLayout. Tag 2 builds a translation error row: an error
 * icon, the message limited by its text settings, and retry and dismiss buttons bound to the two
 * suppliers. As a one-argument block, it sets a semantics state description chosen by checked.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.adb.StringResources;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.checks.Preconditions;
import app.feedback.ui.ButtonRole;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.feedback.ui.McaControlsKt;
import kotlin.Unit;
import app.layout.ModifierKt;
import layout.PaddingSpec;
import layout.Paddings;
import layout.RowLayout;
import layout.RowPolicy;
import app.layout.SizeModifiers;
import app.layout.WeightModifier;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import app.panels.HeaderParsers4Kt;
import app.runtime.ComposableBlock;

import app.sheets.CoaxialLayoutKt;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import app.ui.Modifier4;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The same type serves as a two-argument composable and as a one-argument semantics block. The
 * constructor chosen sets tag and decides which fields are filled.
 */
public final class TranslationErrorLambda implements BinaryFunction, app.callbacks.UnaryFunction {
    public final int tag;
    /** Tags 24 and 25: whether the toggle is on. */
    public final boolean checked;
    /**
     * For tag 2 this is the error message shown in the row; for the other binary tags it is the
     * first value forwarded to the target composable.
     */
    public final String head11;
    /**
     * For tag 2, lastBytes is handed to the retry button and bytesConsumed to the dismiss button;
     * other binary tags forward both unchanged.
     */
    public final ValueSupplier lastBytes;
    public final ValueSupplier bytesConsumed;

    /**
     * Tags 24 and 25, the video workspace's two engine toggles' semantics blocks (the full VAE toggle,
     * the external engine toggle: ComfyRemoteEndpointScreens): the row's state is described by
     * checked. Run through invoke(receiver).
     */
    public TranslationErrorLambda(boolean checked, int tag) {
        this.tag = tag;
        this.checked = checked;
        this.head11 = null;
        this.lastBytes = null;
        this.bytesConsumed = null;
    }

    /**
     * The toggles' semantics (tags 24 and 25): the state description the app's other on/off status
     * shows (已启用 / 已停用, as ScreenLambda's schedule status).
     */
    @Override
    public final Object invoke(Object receiver) {
        // A receiver that is not a SemanticsPropertyReceiver throws ClassCastException. The string
        // chosen depends only on checked, not on tag.
        r2.y_2.k((r2.SemanticsPropertyReceiver) receiver, this.checked ? "\u5df2\u542f\u7528" : "\u5df2\u505c\u7528");
        return Unit.INSTANCE;
    }

    /**
     * Fixes tag 2, the translation error row. checked stays false because only the unary invoke
     * reads it.
     */
    public TranslationErrorLambda(String str, ValueSupplier valueSupplier, ValueSupplier valueSupplier2) {
        this.tag = 2;
        this.checked = false;
        this.head11 = str;
        this.lastBytes = valueSupplier;
        this.bytesConsumed = valueSupplier2;
    }

    /**
     * The tag comes from the last argument; the int before it is not stored.
     */
    public TranslationErrorLambda(String str, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, int i, int i2) {
        this.tag = i2;
        this.checked = false;
        this.head11 = str;
        this.lastBytes = valueSupplier;
        this.bytesConsumed = valueSupplier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Tags 0 and 1 make the same call: StreamInterceptor with the three stored values
                // and the changed value from s_2.R(1).
                int changed = s_2.R(1);
                StreamInterceptorKt.StreamInterceptor(this.head11, this.lastBytes, this.bytesConsumed, composer, changed);
                break;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = s_2.R(1);
                StreamInterceptorKt.StreamInterceptor(this.head11, this.lastBytes, this.bytesConsumed, composer2, changed);
                break;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false only when the two low bits equal 2; for example, 6 gives false and 3
                // gives true.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.U(i, z)) {
                    float f1 = 4;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The row is padded with 12 followed by 4, 4, 4 in Paddings.padding's argument
                    // order. Children are spaced 6 apart and aligned by ROW_ALIGNMENT.
                    Modifier4 modifier4D = Paddings.padding(companion, 12, f1, f1, f1);
                    VerticalAlignment rowAlignment = AlignmentSpec.ROW_ALIGNMENT;
                    RowPolicy rowPolicy = RowLayout.measurePolicy(SizeModifiers.spacedBy(6), rowAlignment, composer3, 54);
                    int hashCode = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier4 modifier4C = LayoutBuilder.materialize(composer3, modifier4D);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory factory = NodeSetters.factory;
                    composerImpl.g0();
                    // As in the other node builders here, l gets the factory when S is true and q0
                    // runs otherwise. The setters then apply policy, locals, key hash and
                    // modifier, and q(true) at the end pairs with this g0.
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer3, NodeSetters.setPolicy, rowPolicy);
                    s_2.P(composer3, NodeSetters.setLocals, localMap);
                    Integer integer = hashCode;
                    s_2.P(composer3, NodeSetters.setKeyHash, integer);
                    s_2.L(composer3, NodeSetters.updateKeyHash);
                    s_2.P(composer3, NodeSetters.setModifier, modifier4C);
                    ImageVector icon = Icons.translationError;
                    Modifier4 modifier4P = ModifierKt.size(companion, IconPlateSizes.standard);
                    z2_2 colorsLocal = AppColorsLocal.local;
                    // The icon is sized by IconPlateSizes.standard and tinted with errorTint from
                    // AppColorsLocal.
                    ChatIcon.show(icon, null, modifier4P, ((AppColors2) composerImpl.k(colorsLocal)).errorTint, composer3, 48, 0);
                    // The weight is a constant, so this check never fails.
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // The message text gets a WeightModifier of 1.0 and is tagged so it can be
                    // found by its string key.
                    Modifier4 weightedText = StringResources.tag(new WeightModifier(1.0F, true), "image.prompt.translation.error");
                    u2.m0_2 textStyle = ((AppColors) composerImpl.k(LocalTypography.local)).caption;
                    long textColor = ((AppColors2) composerImpl.k(colorsLocal)).errorText;
                    // The message uses the caption style and the errorText color.
                    TextComposables.text(this.head11, weightedText, textColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, textStyle, composer3, 0, 24960, 110584);
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    ButtonRole buttonRole = ButtonRole.CardAction;
                    // Both buttons share the Text variant, the CardAction role, a height of 32 and
                    // padding values of 8 and 2. Only the supplier, the tag string and the content
                    // block differ.
                    float f2 = 8;
                    PaddingSpec retryPadding = Paddings.paddingValues(f2, 2);
                    float f3 = 32;
                    Modifier4 retryModifier = StringResources.tag(ModifierKt.height(companion, f3), "image.prompt.translation.retry");
                    ComposableBlock retryContent = ItemCard3.retryContent;
                    // lastBytes is McaButton's first argument, paired with ItemCard3.retryContent
                    // as the button's content.
                    McaControlsKt.McaButton(this.lastBytes, retryModifier, buttonVariant, buttonRole, false, false, 0L, 0L, null, null, null, false, false, null, retryPadding, null,
                            0L, retryContent, composer3, 3504, 100859904, 229360);
                    PaddingSpec dismissPadding = Paddings.paddingValues(f2, 2);
                    Modifier4 dismissModifier = StringResources.tag(ModifierKt.height(companion, f3), "image.prompt.translation.error.dismiss");
                    ComposableBlock dismissContent = ItemCard3.dismissContent;
                    // The dismiss button mirrors the retry button, using bytesConsumed and
                    // ItemCard3.dismissContent.
                    McaControlsKt.McaButton(this.bytesConsumed, dismissModifier, buttonVariant, buttonRole, false, false, 0L, 0L, null, null, null, false, false, null, dismissPadding, null,
                            0L, dismissContent, composer3, 3504, 100859904, 229360);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = s_2.R(1);
                // Tags 3 and 4 forward the same three values, to ActionRow and HeaderParsers4
                // respectively.
                ActionRowKt.ActionRow(this.head11, this.lastBytes, this.bytesConsumed, composer4, changed);
                break;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = s_2.R(1);
                HeaderParsers4Kt.HeaderParsers4(this.head11, this.lastBytes, this.bytesConsumed, composer5, changed);
                break;
            }
            // Every tag outside 0 to 4 reaches CoaxialLayout. For an instance built with the
            // checked constructor, all three forwarded values are null.
            default: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = s_2.R(1);
                CoaxialLayoutKt.CoaxialLayout(this.head11, this.lastBytes, this.bytesConsumed, composer6, changed);
                break;
            }
        }
        // The forwarding cases break to this point, while case 2 returns Unit on its own.
        return Unit.INSTANCE;
    }
}
