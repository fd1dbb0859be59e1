/** Stands for Compose's GraphicsLayerScope under its short name (stand-in): b alpha, j/k scale x/y, w/x translation x/y (px). */
package r1;

public class n0_2 implements app.graphics.LayerScope {
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;

    public float density = 1f;
    /** shadowElevation (px), shape, clip and the shadow colours: kept, not drawn. */
    public float shadowElevation;
    public Object shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;

    /** density. */
    public float getDensity() {
        return this.density;
    }

    /** rotationZ. */
    public void h(float value) {
    }

    /** transformOrigin (packed). */
    public void t(long origin) {
    }

    public void b(float value) {
        this.alpha = value;
    }

    public void j(float value) {
        this.scaleX = value;
    }

    public void k(float value) {
        this.scaleY = value;
    }

    public void w(float value) {
        this.translationX = value;
    }

    public void x(float value) {
        this.translationY = value;
    }

    /** shape (a path shape: ActionFunction kind 13's text highlight). */
    public void m(Object shape) {
        this.shape = shape;
    }

    /** clip. */
    public void e(boolean clip) {
        this.clip = clip;
    }

    /** scaleX, under LayerScope's name. */
    public void setScaleX(float value) {
        j(value);
    }

    /** scaleY, under LayerScope's name. */
    public void setScaleY(float value) {
        k(value);
    }

    /** alpha, under LayerScope's name. */
    public void setAlpha(float value) {
        b(value);
    }

    /** rotationZ, under LayerScope's name. */
    public void setRotationZ(float value) {
        h(value);
    }

}
