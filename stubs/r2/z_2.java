/** Stands for Compose's SemanticsPropertyKey under its short name (stand-in): a named key. */
package r2;

public class z_2 {
    public final String a;

    public z_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.a;
    }
}
