/** Stands for Compose's Key comparison (Key(nativeKeyCode) == event.key) under the name app.ui.KeyMatcher (stand-in: compares the Android key code). */
package app.ui;

public final class KeyMatcher {
    private KeyMatcher() {
    }

    /** Whether the event's key is the one with the given Android key code (19-23: the D-pad keys). */
    public static boolean matches(int nativeKeyCode, android.view.KeyEvent event) {
        return event.getKeyCode() == nativeKeyCode;
    }
}
