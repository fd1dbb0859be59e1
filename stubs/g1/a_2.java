/** Stands for a Compose runtime precondition helper (throwIllegalStateException) under the short name g1.a_2 (stand-in: throws the same exception). */
package g1;

public final class a_2 {
    private a_2() {
    }

    /** throwIllegalStateException(message). */
    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
