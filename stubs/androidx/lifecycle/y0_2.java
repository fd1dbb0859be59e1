/** Stands for androidx.lifecycle.ViewModelStore under its short name (extends it, so a ViewModelProvider takes it; a = the short-name key-to-view-model map, a() = clear both; b = the view-model key of the creation extras). */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class y0_2 extends androidx.lifecycle.ViewModelStore {

    /** Key under which creation extras carry the view model's key. */
    public static final Object b = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;

    public final LinkedHashMap<String, u0_2> a = new LinkedHashMap<>();

    /** Clears every view model and empties the store. */
    public final void a() {
        for (u0_2 viewModel : new ArrayList<>(a.values())) {
            viewModel.b();
        }
        a.clear();
        // View models put in through a ViewModelProvider over this store (StartupCoroutine) are
        // cleared with the rest.
        clear();
    }
}
