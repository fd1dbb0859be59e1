/** Stands for Compose's AndroidComposeView (stand-in): the host view (a ComposeView). */
package androidx.compose.ui.platform;

import android.content.Context;

public class AndroidComposeView extends ComposeView {
    public AndroidComposeView(Context context) {
        super(context);
    }

    /** Whether layout bounds are drawn (a debug setting; never here). */
    public boolean getShowLayoutBounds() {
        return false;
    }
}
