/*
 * Composes the content slot of an icon plate. It picks a content color, provides it through
 * LocalTextColors, and then composes the given icon inside that scope. When tinted, the color
 * comes from AppColorsLocal.contentColorFor applied to tintColor; otherwise fallbackColor is used
 * as is.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.w_2;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import colors.ColorLocals;
import com.ralbetro.mca.DispatchingCallback;
import app.composables.ComposableLambdaKt;
import kotlin.Unit;
import internal.Intrinsics;
import layout.IconPlateScope;
import app.animation.AppColorsLocal;
import app.animation.LocalTextColors;

public final class McaIconPlateContent implements TernaryFunction {
    public final boolean tinted;
    /**
     * Used only when tinted is true, as the input to contentColorFor.
     */
    public final long tintColor;
    /**
     * Used only when tinted is false; it is provided directly, with no lookup.
     */
    public final long fallbackColor;
    public final BinaryFunction icon;

    public McaIconPlateContent(boolean tinted, long tintColor, long fallbackColor, BinaryFunction icon) {
        this.tinted = tinted;
        this.tintColor = tintColor;
        this.fallbackColor = fallbackColor;
        this.icon = icon;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        IconPlateScope $this$McaIconPlate = (IconPlateScope) obj;
        Composer composer = (Composer) obj2;
        int $dirty = (Integer) obj3;
        Intrinsics.checkNotNullParameter("$this$McaIconPlate", $this$McaIconPlate);
        // Same bit test as elsewhere: $dirty 16 gives shouldRun false, and 17 gives true.
        boolean shouldRun = ($dirty & 0x11) != 16;
        int skipFlag = $dirty & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.U(skipFlag, shouldRun)) {
            w_2 localColors = LocalTextColors.local;
            long j;
            // Each branch calls d0 with its own key and then q(false). In the tinted branch
            // contentColorFor runs between those two calls, while the fallback branch assigns its
            // color after them.
            if (this.tinted) {
                $composer.d0(2001793708);
                j = AppColorsLocal.contentColorFor(this.tintColor, composer);
                $composer.q(false);
            } else {
                $composer.d0(2001794750);
                $composer.q(false);
                j = this.fallbackColor;
            }
            // The icon is wrapped in a DispatchingCallback and a composable lambda with a fixed
            // key. It is invoked only inside the scope where the chosen color is provided.
            s_2.a(ColorLocals.provide(j, localColors), ComposableLambdaKt.composableLambda(-1426092079, new DispatchingCallback(this.icon, 3, (byte) 0), composer), composer, 56);
        } else {
            $composer.X();
        }
        return Unit.INSTANCE;
    }
}
