/** Stands for Compose's InlineClassHelper under its short name (stand-in). */
package a3;

public class a_2 {
    /** Throws IllegalArgumentException with the message. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
