/** Stands for androidx.activity's OnBackPressedDispatcher (and its owner) under a short name (hands on to the real dispatcher: b = the dispatcher, a = onBackPressed). */
package d;

import androidx.activity.OnBackPressedDispatcher;

public class t_2 {
    public final OnBackPressedDispatcher dispatcher;

    public t_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public t_2 b() {
        return this;
    }

    /** Sends a back press to the enabled callbacks, or to the fallback. */
    public void a() {
        dispatcher.onBackPressed();
    }

    public void addCallback(o_2 callback) {
        dispatcher.addCallback(callback);
    }
}
