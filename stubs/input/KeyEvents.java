/** Stands for Compose's KeyEvent.type (KeyEventType: 0 Unknown, 1 KeyUp, 2 KeyDown) under the name input.KeyEvents. */
package input;

import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {
    }

    public static int eventType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
