/** Part of the Compose stand-in: a measure policy or modifier element that decides a node's Android view. */
package androidx.compose.ui.node;

import android.content.Context;
import android.view.View;

public interface ViewFactory {
    /** A new view for a node; called again only when the factory's class changes. */
    View createView(Context context);
}
