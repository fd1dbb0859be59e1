/** Stands for Compose's LazyItemScope under the name app.vscreen.ListItemScope (stand-in: extends y.b_2; app.vscreen.LazyItemScope, the scope the lazy lists pass, extends it). */
package app.vscreen;

import androidx.compose.ui.Modifier;

public class ListItemScope extends y.b_2 {
    public ListItemScope() {
    }

    /** Modifier.animateItem(fadeInSpec, placementSpec, fadeOutSpec): hands on to y.b_2.a. */
    public Modifier animateItem(Object fadeInSpec, Object placementSpec, Object fadeOutSpec) {
        return a(fadeInSpec, placementSpec, fadeOutSpec);
    }

    /** Modifier.animateItem(fadeInSpec, placementSpec, fadeOutSpec): hands on to y.b_2.a. */
    public Modifier animateEntry(Object fadeInSpec, Object placementSpec, Object fadeOutSpec) {
        return a(fadeInSpec, placementSpec, fadeOutSpec);
    }
}
