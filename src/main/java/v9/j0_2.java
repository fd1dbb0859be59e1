package v9;

/** The signal a progress controller's channel carries to restart its progress animation. */
public final class j0_2 {
    public static final j0_2 a = new j0_2();

    private j0_2() {
    }

    @Override
    public String toString() {
        return "Restart";
    }
}
