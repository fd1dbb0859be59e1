/** Stands for Compose's platform ViewLayer (stand-in): the View that holds one graphics layer of an AndroidComposeView; nothing draws into it here. */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

public class ViewLayer extends View {
    public ViewLayer(Context context) {
        super(context);
    }
}
