package app.chat3;

/** A tile whose image is loading (see g6_2). */
public final class e6_2 extends g6_2 {
    public static final e6_2 a = new e6_2();

    private e6_2() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
