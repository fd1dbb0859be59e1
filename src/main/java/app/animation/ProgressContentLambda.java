/*
 * Composable callback that passes its ten captured values, in constructor order, to
 * ProgressContent.show. It ignores the change bits it is called with and always passes s_2.R(385).
 * The second argument is only checked to be an Integer, so a null or any other type throws.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.composables.ComposableHolder;
import kotlin.Unit;
import app.dispatch2.LayoutState;
import app.dispatch2.ProgressColors;
import app.dsh.ProgressState;
import app.graphics.ManifestDependency;
import ui.Modifier2;

public final class ProgressContentLambda implements BinaryFunction {
    public final Modifier2 modifier;
    public final ProgressState state;
    /**
     * Handed to show as it is and never read here.
     */
    public final MutableState scrollState;
    public final LayoutState layoutState;
    public final ManifestDependency density;
    /**
     * width is a long while height and padding are floats; all three are passed on unchanged.
     */
    public final long width;
    public final float height;
    public final float padding;
    public final ProgressColors colors;
    public final ComposableHolder overlay;

    public ProgressContentLambda(Modifier2 modifier2, ProgressState progressState, MutableState mutableState, LayoutState layoutState, ManifestDependency manifestDependency, long j, float f, float f2, ProgressColors progressColors, ComposableHolder composableHolder, int i) {
        this.modifier = modifier2;
        this.state = progressState;
        this.scrollState = mutableState;
        this.layoutState = layoutState;
        this.density = manifestDependency;
        this.width = j;
        this.height = f;
        this.padding = f2;
        this.colors = progressColors;
        this.overlay = composableHolder;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The constant 385 is used on every call, so the bits passed in never reach show.
        int updatedChanged = s_2.R(385);
        ((Integer) obj2).getClass();
        ProgressContent.show(this.modifier, this.state, this.scrollState, this.layoutState, this.density, this.width, this.height, this.padding, this.colors, this.overlay, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
