/** Stands for Compose's sp(int) under the app.units name (hands on to ge.a_2.Q, the stand-in's TextUnit). */
package app.units;

public final class Ticker {
    private Ticker() {
    }

    public static long sp(int value) {
        return ge.a_2.Q(value);
    }
}
