/** Stands for Compose's KeyEvent value class (boxed) under the name input.KeyPressEvent (stand-in: wraps the Android KeyEvent). */
package input;

public final class KeyPressEvent {
    public final android.view.KeyEvent event;

    public KeyPressEvent(android.view.KeyEvent event) {
        this.event = event;
    }
}
