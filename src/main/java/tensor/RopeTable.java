package tensor;

/**
 * The latent's patch tokens (mediatek.contract.ImageGenerator), in the two packings the manifest
 * names (mediatek.contract.PatchPacking): patchify takes a channel-first latent [channels][rows]
 * [columns] to one token per patch × patch square, row by row, whose features run channel slowest
 * (LATENT_NCHW_TO_PATCH_TOKENS_C_SLOWEST); unpatchify takes the graph's prediction tokens, whose
 * features run channel fastest (PATCH_PREDICTION_C_FASTEST), back to a channel-first latent.
 */
public final class RopeTable {
    private RopeTable() {
    }

    public static float[] patchify(float[] latent, int channels, int rows, int columns, int patch) {
        check(latent.length, channels, rows, columns, patch);
        int tokenColumns = columns / patch;
        int features = channels * patch * patch;
        float[] tokens = new float[latent.length];
        for (int c = 0; c < channels; c++) {
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < columns; x++) {
                    int token = (y / patch) * tokenColumns + x / patch;
                    int feature = (c * patch + y % patch) * patch + x % patch;
                    tokens[token * features + feature] = latent[(c * rows + y) * columns + x];
                }
            }
        }
        return tokens;
    }

    public static float[] unpatchify(float[] tokens, int channels, int rows, int columns, int patch) {
        check(tokens.length, channels, rows, columns, patch);
        int tokenColumns = columns / patch;
        int features = channels * patch * patch;
        float[] latent = new float[tokens.length];
        for (int c = 0; c < channels; c++) {
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < columns; x++) {
                    int token = (y / patch) * tokenColumns + x / patch;
                    int feature = ((y % patch) * patch + x % patch) * channels + c;
                    latent[(c * rows + y) * columns + x] = tokens[token * features + feature];
                }
            }
        }
        return latent;
    }

    private static void check(int length, int channels, int rows, int columns, int patch) {
        if (patch <= 0 || rows % patch != 0 || columns % patch != 0) {
            throw new IllegalArgumentException("latent " + rows + "x" + columns + " does not divide into " + patch + "x" + patch + " patches");
        }
        if (length != channels * rows * columns) {
            throw new IllegalArgumentException("expected " + (channels * rows * columns) + " values, got " + length);
        }
    }
}
