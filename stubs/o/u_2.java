/** Stands for Compose's EasingKt under its short name o.u_2 (stand-in): a = FastOutSlowInEasing (as a value; animations jump to their end). */
package o;

public final class u_2 {
    private u_2() {
    }

    public static final q_2 a = fraction -> fraction;
}
