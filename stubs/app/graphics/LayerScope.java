/** Stands for Compose's GraphicsLayerScope under the app's name app.graphics.LayerScope (r1.n0_2, the stand-in scope, implements it). */
package app.graphics;

public interface LayerScope {
    void setScaleX(float value);

    void setScaleY(float value);

    void setAlpha(float value);

    void setRotationZ(float value);
}
