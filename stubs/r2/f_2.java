/** Stands for Compose's CustomAccessibilityAction under its short name (stand-in): label and action. */
package r2;

public final class f_2 {
    public final String a;
    public final Object b;

    public f_2(String label, Object action) {
        this.a = label;
        this.b = action;
    }
}
