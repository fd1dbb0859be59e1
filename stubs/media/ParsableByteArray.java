/** Stands for media3's ParsableByteArray under its own name with the members R8 left (media.ParsableByteArray: the event message reader of app.dvb.StreamSectionParser, the sample buffers of app.agent.admin's AdtsExtractor / Ac4Extractor; the real class on the class path has the long member names). Extends the stand-in androidx.media3.common.util.a0_2; data is its array a under the long name (B / C keep the two the same). */
package media;

public class ParsableByteArray extends androidx.media3.common.util.a0_2 {
    /** data: the same array as a. */
    public byte[] data;

    public ParsableByteArray(byte[] data, int limit) {
        super(data, limit);
        this.data = data;
    }

    /** An empty array. */
    public ParsableByteArray() {
        super();
        this.data = a;
    }

    /** A zeroed array of size bytes, all readable. */
    public ParsableByteArray(int size) {
        this(new byte[size], size);
    }

    @Override
    public void B(Object limit) {
        super.B(limit);
        this.data = a;
    }

    /** reset(data, limit): reads data up to limit from position 0. */
    public void C(int limit, byte[] data) {
        this.a = data;
        this.data = data;
        this.c = limit;
        this.b = 0;
    }

    /** setLimit. */
    public void D(int limit) {
        if (limit < 0 || limit > a.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + a.length);
        }
        c = limit;
    }

    /** readSynchSafeInt: four bytes of seven bits each. */
    public int r() {
        int b1 = s();
        int b2 = s();
        int b3 = s();
        int b4 = s();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    /** readUnsignedInt24. */
    public int v() {
        int value = (a[b] & 0xFF) << 16 | (a[b + 1] & 0xFF) << 8 | (a[b + 2] & 0xFF);
        b += 3;
        return value;
    }

    /** This array's readable bytes as media3's own ParsableByteArray (same array, same position and limit). */
    public androidx.media3.common.util.ParsableByteArray toMedia3() {
        androidx.media3.common.util.ParsableByteArray real = new androidx.media3.common.util.ParsableByteArray(a, c);
        real.setPosition(b);
        return real;
    }
}
