/** Stands for Compose's AndroidCanvas_androidKt under its short name (stand-in): a = nativeCanvas of a Compose canvas. */
package r1;

public final class c_2 {
    private c_2() {
    }

    public static android.graphics.Canvas a(r_2 canvas) {
        return canvas.nativeCanvas();
    }
}
