package codec;

/**
 * The NPU graphs' int16 tensors as little-endian bytes (mediatek.contract.ImageGenerator): a float
 * is value / scale + zeroPoint, rounded and held to the int16 range; back again, int16 × scale.
 */
public final class Int16Codec {
    private Int16Codec() {
    }

    public static byte[] quantize(float[] values, double scale, int zeroPoint) {
        byte[] out = new byte[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            long q = Math.round(values[i] / scale) + zeroPoint;
            int sample = (int) Math.max(-32768L, Math.min(32767L, q));
            out[i * 2] = (byte) sample;
            out[i * 2 + 1] = (byte) (sample >> 8);
        }
        return out;
    }

    /** A trailing odd byte is left out. */
    public static float[] dequantize(byte[] bytes, double scale) {
        int count = bytes.length / 2;
        float[] out = new float[count];
        for (int i = 0; i < count; i++) {
            short sample = (short) ((bytes[i * 2 + 1] << 8) | (bytes[i * 2] & 0xff));
            out[i] = (float) (sample * scale);
        }
        return out;
    }
}
