package rotary;

/**
 * A rotary position embedding table: for each position p < positions and each of the headDim / 2
 * frequencies f_i = base^(-2i / headDim), cos(p f_i) and sin(p f_i). applyRope rotates one head
 * of a vector in place in the half-split (rotate_half) layout the Qwen text encoder uses: element
 * i pairs with element i + headDim / 2. Worked out from PromptEncoder, which builds one table per
 * encoder (base 1e6 and width 128 for Qwen, 1e4 and 64 for the other stack) with a row per token
 * position, and rotates every query and key head by its token's position.
 */
public final class RingLogger {
    public final double base;
    public final int headDim;
    public final int positions;
    private final float[][] cos;
    private final float[][] sin;

    public RingLogger(double base, int headDim, int positions) {
        if (headDim <= 0 || (headDim & 1) != 0) {
            throw new IllegalArgumentException("rotary head width must be a positive even number");
        }
        if (positions <= 0) {
            throw new IllegalArgumentException("rotary table needs at least one position");
        }
        this.base = base;
        this.headDim = headDim;
        this.positions = positions;
        int half = headDim / 2;
        this.cos = new float[positions][half];
        this.sin = new float[positions][half];
        for (int i = 0; i < half; i++) {
            double frequency = Math.pow(base, -2.0d * i / headDim);
            for (int p = 0; p < positions; p++) {
                double angle = p * frequency;
                this.cos[p][i] = (float) Math.cos(angle);
                this.sin[p][i] = (float) Math.sin(angle);
            }
        }
    }

    /** Rotates vector[offset, offset + headDim) in place by the angles of position. */
    public void applyRope(int offset, int position, float[] vector) {
        if (position < 0 || position >= this.positions) {
            throw new IllegalArgumentException("rotary position " + position + " is outside the table of " + this.positions);
        }
        int half = this.headDim / 2;
        float[] c = this.cos[position];
        float[] s = this.sin[position];
        for (int i = 0; i < half; i++) {
            float first = vector[offset + i];
            float second = vector[offset + half + i];
            vector[offset + i] = first * c[i] - second * s[i];
            vector[offset + half + i] = second * c[i] + first * s[i];
        }
    }
}
