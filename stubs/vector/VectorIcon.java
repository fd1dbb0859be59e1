/** Stands for Compose's ImageVector under the name vector.VectorIcon (stand-in; androidx.compose.ui.graphics.vector.ImageVector, the one class, implements it). */
package vector;

/**
 * An icon is also composable content (Composer, changed): composing it draws it as Material's Icon
 * with no tint of its own, so an icon value fits an icon slot that takes content (the code passes
 * icons to AppComponents.ItemCard's de.n_2 icon slot).
 */
public interface VectorIcon extends de.n_2<Object, Object, Object> {
    @Override
    default Object invoke(Object composer, Object changed) {
        s0.d4_2.b(this, null, k1.n_2.a, 16L, (androidx.compose.runtime.m_2) composer, 0, 0);
        return nd.a0_2.a;
    }
}
