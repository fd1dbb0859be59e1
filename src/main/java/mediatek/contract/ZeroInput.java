package mediatek.contract;

/** Zero bytes sized from route input 2, as one chunk input (ImageGenerator.generate). */
public final class ZeroInput implements ChunkMarker {
    public static final ZeroInput INSTANCE = new ZeroInput();

    private ZeroInput() {
    }

    @Override
    public String toString() {
        return "ZeroInput";
    }
}
