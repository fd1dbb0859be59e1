/** Stands for Compose foundation's internal InlineClassHelper under its short name v.a_2 (stand-in): c throws IllegalArgumentException with the message. */
package v;

public final class a_2 {
    private a_2() {
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
