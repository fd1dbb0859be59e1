package mediatek.contract;

/** The step's patchified latent, quantized with the chunk's input scale, as one chunk input (ImageGenerator.generate). */
public final class LatentInput implements ChunkMarker {
    public static final LatentInput INSTANCE = new LatentInput();

    private LatentInput() {
    }

    @Override
    public String toString() {
        return "LatentInput";
    }
}
