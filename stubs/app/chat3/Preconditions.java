/** Stands for Compose's checkPrecondition(message) under the name ChatActionInvoker calls it by (hands on to checks.Preconditions). */
package app.chat3;

public final class Preconditions {
    private Preconditions() {
    }

    public static void check(String message) {
        checks.Preconditions.check(message);
    }
}
