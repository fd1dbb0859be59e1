/** Stands for Compose's AccessibilityAction under the name app.semantics.AccessibilityAction (extends the r2.a_2 stand-in, its short name): label and action. */
package app.semantics;

public final class AccessibilityAction extends r2.a_2 {
    public AccessibilityAction(String label, Object action) {
        super(label, action);
    }
}
