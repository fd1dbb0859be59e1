/** Stands for androidx.media3.common.util.d_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). The no-argument form is media3's IntArrayQueue: b head, c tail, d capacity mask, e the int[] ring. */
package androidx.media3.common.util;

public class d_2 {
    public d_2(Object p0) {
    }

    /** IntArrayQueue: an empty ring of 16. */
    public d_2() {
        this.e = new int[16];
        this.d = 15;
    }

    public int b;

    public int c;

    public int d;

    public Object e;

    /** addLast: the ring doubles when full. */
    public void add(int value) {
        int[] ring = (int[]) this.e;
        ring[this.c] = value;
        this.c = (this.c + 1) & this.d;
        if (this.c == this.b) {
            int[] grown = new int[ring.length * 2];
            int tailPart = ring.length - this.b;
            System.arraycopy(ring, this.b, grown, 0, tailPart);
            System.arraycopy(ring, 0, grown, tailPart, this.b);
            this.b = 0;
            this.c = ring.length;
            this.e = grown;
            this.d = grown.length - 1;
        }
    }

    public void clear() {
        this.b = 0;
        this.c = 0;
    }
}
