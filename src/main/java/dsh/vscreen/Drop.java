package dsh.vscreen;

/** The frame came sooner than the minimum interval after the previous one and is skipped. */
public final class Drop implements FrameDecision {

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Drop;
    }

    @Override
    public int hashCode() {
        return Drop.class.hashCode();
    }

    @Override
    public String toString() {
        return "Drop";
    }
}
