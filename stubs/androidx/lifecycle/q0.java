/** Stands for lifecycle's SavedStateViewModelFactory under its short name androidx.lifecycle.q0: d the lifecycle and e the saved-state registry an existing view model's handle is attached to (stand-in: creation goes through w0_2's defaults). */
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

public class q0 implements w0_2 {
    public Lifecycle d;

    public SavedStateRegistry e;

    public q0() {
    }

    public q0(Lifecycle lifecycle, SavedStateRegistry registry) {
        this.d = lifecycle;
        this.e = registry;
    }
}
