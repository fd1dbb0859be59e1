/** Stands for androidx.activity's BackEventCompat under its short name (a = touchX, b = touchY, c = progress, d = swipeEdge; built from the real one). */
package d;

import androidx.activity.BackEventCompat;

public final class a_2 {
    public final float a;
    public final float b;
    public final float c;
    public final int d;

    public a_2(float touchX, float touchY, float progress, int swipeEdge) {
        this.a = touchX;
        this.b = touchY;
        this.c = progress;
        this.d = swipeEdge;
    }

    public a_2(BackEventCompat event) {
        this(event.getTouchX(), event.getTouchY(), event.getProgress(), event.getSwipeEdge());
    }

    @Override
    public String toString() {
        return "BackEventCompat{touchX=" + a + ", touchY=" + b + ", progress=" + c + ", swipeEdge=" + d + '}';
    }
}
