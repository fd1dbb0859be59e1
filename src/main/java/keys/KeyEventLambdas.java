package keys;

import android.view.KeyEvent;

/**
 * Key handlers built per kind (worked out from NodeGraphScreensKt.NodeCard, kind 1, which gives the
 * card's onClick): kind 1 runs the click when Enter, numpad Enter, Space or the D-pad centre key is
 * released and consumes that key; other keys pass on.
 */
public final class KeyEventLambdas implements app.callbacks.UnaryFunction {
    public final de.a_2 onClick;
    public final int kind;

    public KeyEventLambdas(de.a_2 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object c(Object event) {
        KeyEvent nativeEvent = ((input.KeyInput) event).nativeEvent;
        int code = nativeEvent.getKeyCode();
        boolean activates = code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER
                || code == KeyEvent.KEYCODE_SPACE || code == KeyEvent.KEYCODE_DPAD_CENTER;
        if (!activates) {
            return Boolean.FALSE;
        }
        if (nativeEvent.getAction() == KeyEvent.ACTION_UP) {
            this.onClick.invoke();
        }
        return Boolean.TRUE;
    }
}
