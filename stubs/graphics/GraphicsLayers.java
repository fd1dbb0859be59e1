/** Stands for Compose's Modifier.graphicsLayer(block) under the name graphics.GraphicsLayers (hands on to r1.z_2.q). */
package graphics;

public class GraphicsLayers {
    protected GraphicsLayers() {
    }

    public static androidx.compose.ui.Modifier graphicsLayer(k1.q_2 modifier, Object block) {
        return r1.z_2.q(modifier, block);
    }
}
