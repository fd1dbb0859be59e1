package app.chat3;

/** A tile whose image failed to load (see g6_2); the tile offers a retry. */
public final class d6_2 extends g6_2 {
    public static final d6_2 a = new d6_2();

    private d6_2() {
    }

    @Override
    public String toString() {
        return "Failed";
    }
}
