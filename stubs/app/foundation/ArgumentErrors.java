/** Stands for Compose foundation's InlineClassHelper (throwIllegalArgumentException) under the name app.foundation.ArgumentErrors (hands on to x.a_2.a). */
package app.foundation;

public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise(String message) {
        x.a_2.a(message);
    }
}
