package app.sections;

import app.callbacks.UnaryFunction;
import app.home.HomeState;
import app.slider.HapticFeedback;

/** The home list's sections grid content (LambdaDispatcher branch 13): kind selects the case. */
public final class SectionsGridItem {
    public final HomeState state;
    public final HapticFeedback haptics;
    public final UnaryFunction onSectionSelected;
    public final int kind;

    public SectionsGridItem(HomeState state, HapticFeedback haptics, UnaryFunction onSectionSelected, int kind) {
        this.state = state;
        this.haptics = haptics;
        this.onSectionSelected = onSectionSelected;
        this.kind = kind;
    }
}
