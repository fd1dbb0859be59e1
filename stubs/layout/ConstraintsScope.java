/** Stands for Compose's BoxWithConstraintsScope under the name layout.ConstraintsScope (stand-in: w.t_2, the scope BoxWithConstraints passes, implements it through layout.BoxWithConstraintsScope). */
package layout;

public interface ConstraintsScope {
    /** maxWidth in dp. */
    default float maxWidth() {
        return ((w.t_2) this).b();
    }

    default float getMaxWidth() {
        return maxWidth();
    }

    /** maxHeight in dp. */
    default float maxHeight() {
        return ((w.t_2) this).a();
    }
}
