package wc;

/** The first value LifecycleEventHandler's kind 1 hands the pipeline it stops; it only keeps its kind. */
public final class t3_2 {
    public final int kind;

    public t3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "t3_2(kind=" + kind + ")";
    }
}
