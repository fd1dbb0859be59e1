/*
 * Hooks first-frame timing into a view when it is first attached: it removes itself, then on API
 * 29 and later registers a kind-0 TaskRunnable as a frame commit callback, and on older versions
 * adds a PostDrawListener. Both paths report through ViewUtils.logFirstFrame.
 */
package app.startup;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(final View view) {
        // Removing itself first means a later reattach adds no second hook.
        view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final TaskRunnable frameCommitCallback = new TaskRunnable(view, 0);
            try {
                viewTreeObserver.registerFrameCommitCallback((Runnable)frameCommitCallback);
            }
            catch (Throwable t) {
                // A failed registration goes to a.a_2.s instead of escaping the attach callback.
                a.a_2.s(t);
            }
            return;
        }
        // Before API 29 the first draw stands in for the frame commit.
        viewTreeObserver.addOnDrawListener((ViewTreeObserver.OnDrawListener)new PostDrawListener(view));
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
    }
}
