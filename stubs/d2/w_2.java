/** Stands for Compose's PointerInputChange under its short name (stand-in): c the position (packed floats); a() consumes it. */
package d2;

public class w_2 extends pointer.PointerChange {
    public long c;
    public boolean consumed;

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
