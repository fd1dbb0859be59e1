/** Stands for Compose's GraphicsLayer under its short name (stand-in). */
package u1;

public class b_2 {
    /** The layer's top-left offset, x in the high 32 bits and y in the low (GraphicsLayer.topLeft). */
    public long t;

    /** The layer's alpha (GraphicsLayer.alpha; the stand-in draws no layer of its own). */
    public float alpha = 1f;
}
