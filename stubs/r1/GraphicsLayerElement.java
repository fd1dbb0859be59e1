/** Part of the Compose stand-in: graphicsLayer's element; its block's alpha, scale and translation go onto the view. */
package r1;

import android.view.View;

import androidx.compose.runtime.internal.Fn;
import androidx.compose.ui.ModifierElement;
import androidx.compose.ui.node.ViewModifier;

final class GraphicsLayerElement extends ModifierElement implements ViewModifier {
    private final Object block;

    GraphicsLayerElement(Object block) {
        this.block = block;
    }

    @Override
    public void apply(View view) {
        n0_2 scope = new n0_2();
        Fn.call(this.block, scope);
        view.setAlpha(scope.alpha);
        view.setScaleX(scope.scaleX);
        view.setScaleY(scope.scaleY);
        view.setTranslationX(scope.translationX);
        view.setTranslationY(scope.translationY);
    }

    @Override
    public void reset(View view) {
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
