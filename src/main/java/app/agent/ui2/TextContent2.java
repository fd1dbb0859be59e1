/*
 * Renders one of four text-based composables, chosen by kind, from a shared action, flag and text.
 * invoke unboxes its second argument as an Integer before switching, so every kind throws if that
 * argument is null or not an Integer. Kinds 0, 1 and default delegate to external screens with
 * fixed values passed through s_2.R. Kind 2 draws inline: it decides from the integer whether to
 * render, builds a modifier from the action, caches an ImageGenerationAction in the composer, and
 * shows padded text in the theme style.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.s_2;
import app.animation.AppColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import layout.ModifierFactory;

import app.video3.ComfyRemoteEndpointScreens;
import graphics.TextColors;
import com.ralbetro.mca.ImageGenerationAction;
import kotlin.Unit;
import layout.LayoutHelpers;
import modext.ModifierExtensions;
import ui.Modifier2;
import ui.ModifierCompanion;

public final class TextContent2 implements BinaryFunction {
    // Selects which composable this callback renders.
    public final int kind;
    public final ValueSupplier action;
    public final boolean flag;
    public final String text;

    /**
     * Fixes kind 2, the only kind that renders inline.
     */
    public TextContent2(ValueSupplier action, boolean flag, String text) {
        this.kind = 2;
        this.action = action;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                int i = s_2.R(7);
                FileEntry.showFileText(this.text, this.flag, this.action, (Composer) obj, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = s_2.R(1);
                ComfyRemoteEndpointScreens.showLibraryError(this.text, this.flag, this.action, (Composer) obj, i2);
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composer = (ComposerImpl) obj;
                // The second argument to U depends on whether the low two bits equal 2: an input
                // of 2 gives U(0, false), an input of 3 gives U(1, true).
                if ((intValue & 3) != 2 ? composer.U(intValue & 1, true) : composer.U(intValue & 1, false)) {
                    u2.m0_2 textStyle = ((AppColors) composer.k(LocalTypography.key)).textStyle;
                    long j = TextColors.color;
                    Modifier2 modifier2 = ModifierFactory.create(ModifierCompanion.instance, false, null, null, this.action, 15);
                    boolean z = this.flag;
                    boolean h = composer.h(z);
                    String str = this.text;
                    // The non-short-circuit | makes both the h and g calls run every time.
                    boolean g = h | composer.g(str);
                    Object R = composer.R();
                    // A new action is stored only when either check reports true or the stored
                    // object equals l_2.a; otherwise the object from R() is reused.
                    if (g || R == l_2.a) {
                        R = new ImageGenerationAction(z, str, 3);
                        composer.n0(R);
                    }
                    // The same value is used for both padding arguments.
                    float f = 14;
                    TextComposables.Text(str, LayoutHelpers.padding(ModifierExtensions.applyModifier(modifier2, false, (UnaryFunction) R), f, f), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
                } else {
                    // Taken when U returns false; nothing is drawn.
                    composer.X();
                }
                return Unit.INSTANCE;
            // Handles any kind other than 0 to 2, reachable only through the constructor that
            // takes kind.
            default:
                int i3 = s_2.R(7);
                ComfyRemoteEndpointScreens.showModeChip(this.text, this.flag, this.action, (Composer) obj, i3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Lets the caller pick any kind, so it builds every kind except the one fixed by the other
     * constructor.
     */
    public TextContent2(String text, boolean flag, ValueSupplier action, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.action = action;
    }
}
