/*
 * Forwards a picked Uri, as a string, to a two-argument callback together with valueState's
 * current value. mode sets the argument order and the state type expected, and a null Uri calls
 * nothing.
 */
package app.chat3;

import android.net.Uri;
import androidx.compose.runtime.e1_2;
import de.k_2;
import de.n_2;
import ee.Intrinsics;
import kotlin.Unit;

public final class UriResultHandler implements k_2 {
    // 0 passes the stored role with the URI; any other value passes the URI with the stored flag.
    public final int mode;
    public final n_2 callback;
    public final e1_2 valueState;

    public UriResultHandler(n_2 callback, e1_2 valueState, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.valueState = valueState;
    }

    @Override
    public final Object c(Object obj) {
        int i = this.mode;
        Uri uri = (Uri) obj;
        // valueState must hold a MessageRole in mode 0 and a Boolean otherwise, or the cast throws
        // ClassCastException; Unit is returned either way.
        switch (i) {
            case 0:
                if (uri != null) {
                    this.callback.invoke((MessageRole) this.valueState.getValue(), uri.toString());
                }
                return Unit.INSTANCE;
            default:
                if (uri != null) {
                    String strUri = uri.toString();
                    Intrinsics.h("toString(...)", strUri);
                    this.callback.invoke(strUri, (Boolean) this.valueState.getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
