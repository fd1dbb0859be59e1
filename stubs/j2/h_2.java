/** Stands for Compose's ComposeUiNode holder (stand-in): W is its Companion. */
package j2;

public final class h_2 {
    public static final h_2 W = new h_2();

    private h_2() {
    }
}
