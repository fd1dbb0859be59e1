/*
 * A 32-bit Mersenne Twister. The constructor seeds 624 state words. nextUint regenerates the whole
 * block once every 624 draws and then tempers one word per call, and twist mixes two adjacent
 * words. The static fillGaussian converts uniform floats already in an array and touches no
 * generator state.
 */
package mediatek.contract;

public final class MersenneTwister {

    public final int[] state = new int[624];
    /**
     * Starts at 1, so the first nextUint call drops it to 0 and builds the state block before any
     * value is returned.
     */
    public int left = 1;
    public boolean hasNextGaussian;
    public double nextGaussian;
    public int index;

    public MersenneTwister(long seed) {
        // Only the low 32 bits of the seed are kept.
        this.state[0] = (int) seed;
        int length = this.state.length;
        for (int i = 1; i < length; i++) {
            int[] values = this.state;
            // The previous word is read as unsigned. Both factors are below 2^32, and the
            // multiplier is below 2^31, so the product fits in a long before the mask.
            long previous = values[i - 1] & 4294967295L;
            values[i] = (int) ((((previous ^ (previous >>> 30)) * 1812433253) + i) & 4294967295L);
        }
    }

    // Box-Muller transform: 8 pairs of uniforms starting at indexStart become normals in place.
    public static void fillGaussian(float[] array, int indexStart) {
        for (int i = 0; i < 8; i++) {
            int indexLog = indexStart + i;
            // Subtracting from 1 maps [0, 1) to (0, 1], so log never sees 0. An input of 0 gives
            // log(1) = 0, and both outputs of that pair become 0. The array needs at least
            // indexStart + 16 entries.
            float v1 = 1.0f - array[indexLog];
            int indexSin = indexStart + i + 8;
            float v2 = array[indexSin];
            float sqrt = (float) Math.sqrt((float) Math.log(v1) * -2.0f);
            array[indexLog] = ((float) Math.cos(v2 * 6.2831855f)) * sqrt;
            array[indexSin] = ((float) Math.sin(v2 * 6.2831855f)) * sqrt;
        }
    }

    public final long nextUint() {
        int remaining = this.left - 1;
        this.left = remaining;
        int[] mt = this.state;
        if (remaining == 0) {
            // Regenerate the whole state block once every 624 draws.
            int firstCount = 624 - 397;
            int pc = 0;
            while (true) {
                int nextFirstCount = firstCount - 1;
                if (firstCount <= 0) {
                    break;
                }
                // The first loop updates words 0 to 226 using the word 397 ahead. The second loop
                // updates words 227 to 622 using the word 227 behind. Word 623 then wraps to
                // mt[0].
                int twisted = twist(mt[pc], mt[pc + 1]) ^ mt[pc + 397];
                mt[pc] = twisted;
                firstCount = nextFirstCount;
                pc++;
            }
            int secondCount = 397 - 1;
            while (true) {
                int nextSecondCount = secondCount - 1;
                if (secondCount <= 0) {
                    break;
                }
                int twisted = twist(mt[pc], mt[pc + 1]) ^ mt[pc - 227];
                mt[pc] = twisted;
                secondCount = nextSecondCount;
                pc++;
            }
            mt[pc] = twist(mt[pc], mt[0]) ^ mt[pc - 227];
            this.left = 624;
            this.index = 0;
        }
        int position = this.index;
        this.index = position + 1;
        int value = mt[position];
        int tempered1 = value ^ (value >>> 11);
        int tempered2 = tempered1 ^ ((tempered1 << 7) & -1658038656);
        int tempered3 = tempered2 ^ ((tempered2 << 15) & -272236544);
        // Masking turns the signed tempered int into an unsigned value in [0, 2^32).
        return (tempered3 ^ (tempered3 >>> 18)) & 4294967295L;
    }

    public static int twist(int upper, int lower) {
        return (((upper & Integer.MIN_VALUE) | (lower & Integer.MAX_VALUE)) >>> 1) ^ ((lower & 1) != 0 ? -1727483681 : 0);
    }

}
