/** Stands for Compose's FocusOwner / FocusManager under the name focus.FocusOwner (stand-in; the platform FocusManager p1.l_2 implements it through focus.FocusHandle, clearFocus hands on to p1.o_2.a). */
package focus;

public interface FocusOwner {
    /** clearFocus(force). */
    default void clearFocus(boolean force) {
        if (this instanceof p1.o_2) {
            ((p1.o_2) this).a(force);
        }
    }
}
