package dsh.vscreen;

/** The frame passed every check of FrameValidator. */
public final class FrameAccepted implements FrameDecision {
    public static final FrameAccepted INSTANCE = new FrameAccepted();

    private FrameAccepted() {
    }

    @Override
    public String toString() {
        return "FrameAccepted";
    }
}
