package androidx.compose.foundation.lazy.layout;

/** A pinned item's handle: a() pins it once more, b() releases one pin; the item stays composed while pinned. */
public class s0_2 {
    public int pins;

    public s0_2() {
    }

    public void a() {
        this.pins++;
    }

    public void b() {
        if (this.pins > 0) {
            this.pins--;
        }
    }
}
