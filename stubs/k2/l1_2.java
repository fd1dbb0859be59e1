/** Stands for Compose's EncodeHelper under its short name (stand-in): writes values into the Parcel b. */
package k2;

import android.os.Parcel;

public final class l1_2 {
    public Parcel b = Parcel.obtain();

    public l1_2(int unused) {
    }

    /** encode(byte). */
    public void c(byte value) {
        this.b.writeByte(value);
    }

    /** encode(float). */
    public void d(float value) {
        this.b.writeFloat(value);
    }

    /** encode(TextUnit): its type byte, then its value. */
    public void e(long textUnit) {
        long type = textUnit & 0xFF_0000_0000L;
        c((byte) (type == g3.o_2.SP ? 1 : type == g3.o_2.EM ? 2 : 0));
        if (type != 0) {
            d(g3.o_2.value(textUnit));
        }
    }

    /** encode(Color). */
    public void f(long color) {
        this.b.writeLong(color);
    }
}
