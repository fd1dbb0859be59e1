/** Stands for Compose's AndroidComposeView (stand-in): the host view (a ComposeView). */
package androidx.compose.ui.platform;

import android.content.Context;

public class AndroidComposeView extends ComposeView {
    /** The host views attached to a window (Compose's companion list; DispatchRunnable kind 4 walks it under its lock). */
    public static final util.ViewRegistry Z1 = new util.ViewRegistry();
    /** The class that holds the show-layout-bounds setting (android.os.SystemProperties), or null where it cannot be loaded. */
    public static final Class W1 = systemPropertiesClass();

    private boolean showLayoutBounds;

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
}
