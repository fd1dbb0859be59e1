package mediatek.contract;

/** The encoded ACTX context bytes, as one chunk input (ImageGenerator.generate). */
public final class ContextInput implements ChunkMarker {
    public static final ContextInput INSTANCE = new ContextInput();

    private ContextInput() {
    }

    @Override
    public String toString() {
        return "ContextInput";
    }
}
