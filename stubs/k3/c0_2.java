/** Stands for Compose's PopupProperties under its short name (stand-in): focusable, with a default mask. */
package k3;

public class c0_2 {
    public final boolean focusable;

    public c0_2(boolean focusable, int mask) {
        this.focusable = (mask & 1) != 0 ? false : focusable;
    }
}
