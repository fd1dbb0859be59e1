/** Stands for Compose's FocusManager (LocalFocusManager's value) under the name focus.FocusHandle (extends focus.FocusOwner; p1.l_2 implements it). */
package focus;

public interface FocusHandle extends FocusOwner {
    /** clearFocus() with its default (force = false). */
    static void release(FocusHandle handle) {
        handle.clearFocus(false);
    }
}
