/** Stands for Compose's internal precondition report (checkPrecondition's message) under the name app.diagnostics.Diagnostics.reportError (stand-in: logged; ScrollAnimator's caller goes on after it, as its comment says). */
package app.diagnostics;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void reportError(String message) {
        android.util.Log.e("Compose", message);
    }
}
