package mediatek.contract;

/** The hidden state the previous chunk of the step returned, as one chunk input (ImageGenerator.generate). */
public final class HiddenInput implements ChunkMarker {
    public static final HiddenInput INSTANCE = new HiddenInput();

    private HiddenInput() {
    }

    @Override
    public String toString() {
        return "HiddenInput";
    }
}
