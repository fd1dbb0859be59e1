package wc;

/** The second value LifecycleEventHandler's kind 1 hands the pipeline it stops; it only keeps its kind. */
public final class u3 {
    public final int kind;

    public u3(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "u3(kind=" + kind + ")";
    }
}
