/** Stands for Compose's AndroidPath under its short name (stand-in): a is the Android Path; it is a Compose Path (r1.j0_2). */
package r1;

import android.graphics.Path;

public final class i_2 extends j0_2 {
    public final Path a;

    public i_2(Path path) {
        super();
        this.a = path;
    }

    /** cubicTo. */
    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.a.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    /** lineTo (the callers move with a.moveTo, then draw lines with f: IconDrawable's bubble tail, ComposeLambdaDispatcher's tick). */
    public void f(float x, float y) {
        this.a.lineTo(x, y);
    }

    /** reset. */
    public void h() {
        this.a.reset();
    }

    /** op(first, second, operation): this path becomes the combination. */
    public boolean g(i_2 first, i_2 second, int operation) {
        android.graphics.Path.Op[] ops = android.graphics.Path.Op.values();
        return this.a.op(first.a, second.a, ops[Math.max(0, Math.min(ops.length - 1, operation))]);
    }

    /** reset (rewind). */
    public void i() {
        this.a.rewind();
    }

    /** getBounds: the path's bounding rectangle. */
    public q1.c_2 e() {
        android.graphics.RectF bounds = new android.graphics.RectF();
        this.a.computeBounds(bounds, true);
        return new q1.c_2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** op(first, second, operation) with either path given as a Compose Path. */
    public boolean g(j0_2 first, j0_2 second, int operation) {
        return g(first.a, second.a, operation);
    }

    /** translate(offset). */
    public void j(long offset) {
        this.a.offset(q1.b_2.x(offset), q1.b_2.y(offset));
    }
}
