/** Stands for androidx.lifecycle.ViewModelStore under its short name (stand-in: a = the key-to-view-model map, a() = clear; b = the view-model key of the creation extras). */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class y0_2 {

    /** Key under which creation extras carry the view model's key. */
    public static final Object b = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;

    public final LinkedHashMap<String, u0_2> a = new LinkedHashMap<>();

    /** Clears every view model and empties the store. */
    public final void a() {
        for (u0_2 viewModel : new ArrayList<>(a.values())) {
            viewModel.b();
        }
        a.clear();
    }
}
