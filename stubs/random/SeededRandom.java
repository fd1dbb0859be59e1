/** Stands for Kotlin's XorWowRandom (what Random(seed) gives) under the name random.SeededRandom (stand-in: the same generator, with its state fields open because the code seeds them itself). */
package random;

public class SeededRandom {
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    public SeededRandom() {
    }

    /** The seeding check of XorWowRandom's constructor. */
    public void checkState() {
        if ((this.x | this.y | this.z | this.w | this.v) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
    }

    /** nextInt(): Marsaglia's xorwow step. */
    public int next() {
        int t = this.x;
        t ^= t >>> 2;
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        int v0 = this.v;
        this.w = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        this.v = t;
        this.addend += 362437;
        return t + this.addend;
    }

    /** nextBits(bitCount): the upper bitCount bits of next(). */
    public int nextBits(int bitCount) {
        return (next() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    /** nextInt(from, until): uniform in [from, until), as kotlin.random.Random does it. */
    public int nextInRange(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        int n = until - from;
        if (n > 0 || n == Integer.MIN_VALUE) {
            int rnd;
            if ((n & -n) == n) {
                rnd = nextBits(31 - Integer.numberOfLeadingZeros(n));
            } else {
                int bits;
                int value;
                do {
                    bits = next() >>> 1;
                    value = bits % n;
                } while (bits - value + (n - 1) < 0);
                rnd = value;
            }
            return from + rnd;
        }
        while (true) {
            int rnd = next();
            if (from <= rnd && rnd < until) {
                return rnd;
            }
        }
    }
}
