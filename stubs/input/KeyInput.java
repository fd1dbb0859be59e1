/** Stands for Compose's KeyEvent (a box of the platform KeyEvent) under the name input.KeyInput (extends the stand-in b2.b_2). */
package input;

import android.view.KeyEvent;

public class KeyInput extends b2.b_2 {
    public final KeyEvent nativeEvent;

    public KeyInput(KeyEvent nativeEvent) {
        super(nativeEvent);
        this.nativeEvent = nativeEvent;
    }
}
