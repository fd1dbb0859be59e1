/** Stands for Compose foundation's InlineClassHelper under its short name x.a_2 (stand-in): a throws IllegalArgumentException with the message. */
package x;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
