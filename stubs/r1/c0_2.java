/** Stands for Compose's InlineClassHelper (throwIllegalArgumentException) under the short name r1.c0_2 (stand-in: throws the same exception). */
package r1;

public final class c0_2 {
    private c0_2() {
    }

    /** throwIllegalArgumentException(message). */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
