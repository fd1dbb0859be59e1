/** Stands for Compose's PaddingKt padding$default under the app's name app.layout.PaddingHelpers (hands on to app.layout.LayoutHelpers). */
package app.layout;

import androidx.compose.ui.Modifier;
import k1.q_2;

public final class PaddingHelpers {
    private PaddingHelpers() {
    }

    /** padding(start, top, end, bottom) with defaults (bits 0-3: that side is 0). */
    public static Modifier padding(q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return LayoutHelpers.padding$default(modifier, start, top, end, bottom, defaults);
    }
}
