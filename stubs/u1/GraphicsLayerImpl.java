/**
 * Stands for Compose's GraphicsLayerImpl (the layer's properties) as GraphicsLayer.draw reads them (stand-in):
 * nothing is recorded, so a layer is never valid (n false) and E (record) keeps the draw block only.
 */
package u1;

public class GraphicsLayerImpl {
    public float alpha = 1f;
    public float shadowElevation;
    public Object colorFilter;
    /** BlendMode as its int (3 = SrcOver). */
    public int blendMode = 3;
    public int compositingStrategy;
    public Object recordedBlock;

    /** isInvalidated (has a valid recording): the stand-in records nothing. */
    public boolean n() {
        return false;
    }

    /** record(density, layoutDirection, layer, block). */
    public void E(g3.c_2 density, g3.m_2 layoutDirection, b_2 layer, Object block) {
        this.recordedBlock = block;
    }

    public float M() {
        return shadowElevation;
    }

    public float a() {
        return alpha;
    }

    public Object k() {
        return colorFilter;
    }

    public int O() {
        return blendMode;
    }

    public int j() {
        return compositingStrategy;
    }

    /** calculateMatrix: identity (the stand-in keeps no transform). */
    public android.graphics.Matrix K() {
        return new android.graphics.Matrix();
    }

    /** draw(canvas) of a hardware layer: nothing is drawn. */
    public void A(r1.r_2 canvas) {
    }
}
