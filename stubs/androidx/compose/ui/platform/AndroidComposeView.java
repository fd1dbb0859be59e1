/** Stands for Compose's AndroidComposeView (stand-in): the host view (a ComposeView). */
package androidx.compose.ui.platform;

import android.content.Context;

public class AndroidComposeView extends ComposeView {
    /** The host views attached to a window (Compose's companion list; DispatchRunnable kind 4 walks it under its lock). */
    public static final util.ViewRegistry Z1 = new util.ViewRegistry();
    /** The class that holds the show-layout-bounds setting (android.os.SystemProperties), or null where it cannot be loaded. */
    public static final Class W1 = systemPropertiesClass();

    private boolean showLayoutBounds;

    /** previousMotionEvent: the last pointer event, replayed by the resend runnable (TaskRunnable kind 14); the stand-in records none. */
    public android.view.MotionEvent F1;

    /** The time (uptime ms) a replayed event is stamped with (Compose's relayout time). */
    public long G1;

    public AndroidComposeView(Context context) {
        super(context);
    }

    private static Class systemPropertiesClass() {
        try {
            return Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** Whether layout bounds are drawn (a debug setting; the stand-in keeps it but draws none). */
    public boolean getShowLayoutBounds() {
        return this.showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean showLayoutBounds) {
        this.showLayoutBounds = showLayoutBounds;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (Z1) {
            Z1.add(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (Z1) {
            Z1.remove(this);
        }
    }

    /**
     * sendSimulatedEvent(event, action, eventTime, forceHover): the event replayed with the given
     * action and time (hover move 7 as a generic motion event, any other as a touch event).
     */
    public void I(android.view.MotionEvent event, int action, long eventTime, boolean forceHover) {
        android.view.MotionEvent copy = android.view.MotionEvent.obtain(event);
        copy.setAction(action);
        copy.setLocation(event.getX(), event.getY());
        if (action == 7 || forceHover) {
            dispatchGenericMotionEvent(copy);
        } else {
            dispatchTouchEvent(copy);
        }
        copy.recycle();
    }
}
