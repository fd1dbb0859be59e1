/** Stands for Compose's InlineClassHelper (throwIllegalStateException) under the short name g2.a_2 (stand-in: throws the same exception). */
package g2;

public final class a_2 {
    private a_2() {
    }

    /** throwIllegalStateException. */
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
