/*
 * Relays every global layout pass of a view tree to
 * KeyboardVisibilityHelper.updateKeyboardVisibility, so the helper re-checks after each layout
 * change.
 */
package app.chat3;

import android.view.ViewTreeObserver;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardVisibilityHelper helper;

    public LayoutChangeListener(KeyboardVisibilityHelper keyboardVisibilityHelper) {
        this.helper = keyboardVisibilityHelper;
    }

    @Override
    public final void onGlobalLayout() {
        this.helper.updateKeyboardVisibility();
    }
}
