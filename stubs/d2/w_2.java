/** Stands for Compose's PointerInputChange under its short name (stand-in): c the position (packed floats), i the pointer type; a() consumes it. */
package d2;

public class w_2 extends pointer.PointerChange implements pointer.icon.PointerInputChange {
    public long c;
    /** scrollDelta (packed floats). */
    public long j;
    public boolean consumed;
    /** type: the pointer type (PointerType 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser); Touch unless set. */
    public int i = 1;

    public w_2(long position) {
        this.c = position;
    }

    /** consume. */
    public void a() {
        this.consumed = true;
    }

    @Override
    public void consume() {
        a();
    }

    @Override
    public boolean isConsumed() {
        return this.consumed;
    }
}
