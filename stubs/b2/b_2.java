/** Stands for Compose's KeyEvent under its short name (stand-in): a is the platform KeyEvent it boxes (input.KeyInput extends it). */
package b2;

public class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent nativeEvent) {
        this.a = nativeEvent;
    }
}
