/** Stands for Compose's Shape under its short name (stand-in). */
package r1;

public interface q0 {
    /** Corner radius in dp for a plain view background (0 for none, -1 for a circle). */
    default float cornerRadiusDp() {
        return 0f;
    }
}
