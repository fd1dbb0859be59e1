/** Stands for Compose's Canvas under its short name (stand-in; draws nothing): i save, f saveLayer, r restore, g clipPath, p clipRect, q translate, e rotate, d scale. */
package r1;

public class r_2 {
    private android.graphics.Canvas nativeCanvas;

    /** The Android canvas behind it (one without a bitmap: nothing is drawn). */
    public android.graphics.Canvas nativeCanvas() {
        if (nativeCanvas == null) {
            nativeCanvas = new android.graphics.Canvas();
        }
        return nativeCanvas;
    }

    /** enableZ. */
    public void t() {
    }

    /** disableZ. */
    public void j() {
    }

    /** save. */
    public void i() {
    }

    /** restore. */
    public void r() {
    }

    /** saveLayer(bounds, paint) (app.ui.DispatchingLambda's clipped layer; restore r() ends it): nothing is drawn. */
    public void f(q1.c_2 bounds, r1.g paint) {
    }

    /** save, restore and clipRect under their own names (LambdaDispatcher branch 5, DrawHelpers.restore). */
    public void save() {
        i();
    }

    public void restore() {
        r();
    }

    public void clipRect(float left, float top, float right, float bottom, int op) {
        p(left, top, right, bottom, op);
    }

    /** clipPath(path, op). */
    public void g(Object path, int op) {
    }

    /** clipRect(left, top, right, bottom, op). */
    public void p(float left, float top, float right, float bottom, int op) {
    }

    /** drawPath(path, paint): nothing is drawn. */
    public void c(i_2 path, g paint) {
    }

    /** drawRect-like helper of the code. */
    public static void n(r_2 canvas, q1.c_2 rect) {
    }

    /** translate(dx, dy): the stand-in draws nothing, so there is nothing to move. */
    public void q(float dx, float dy) {
    }

    /** rotate(degrees). */
    public void e(float degrees) {
    }

    /** scale(sx, sy). */
    public void d(float sx, float sy) {
    }
}
