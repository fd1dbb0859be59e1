/** Stands for Compose's graphics.layer ViewLayer (stand-in): the View behind a GraphicsLayer; q0 is its layer outline, which its outline provider copies. */
package androidx.compose.ui.graphics.layer;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;

public class ViewLayer extends View {
    /** The layer's outline, or null when it has none. */
    public Outline q0;

    public ViewLayer(Context context) {
        super(context);
    }
}
