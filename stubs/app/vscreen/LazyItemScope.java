/** Stands for Compose's LazyItemScope under the name app.vscreen.LazyItemScope (stand-in: extends app.vscreen.ListItemScope, which extends y.b_2, whose INSTANCE is one of these). */
package app.vscreen;

import androidx.compose.ui.Modifier;

public class LazyItemScope extends ListItemScope {
    public LazyItemScope() {
    }

    /** Modifier.animateItem(fadeInSpec, placementSpec, fadeOutSpec): hands on to y.b_2.a. */
    public Modifier animateItem(Object fadeInSpec, Object placementSpec, Object fadeOutSpec) {
        return a(fadeInSpec, placementSpec, fadeOutSpec);
    }
}
