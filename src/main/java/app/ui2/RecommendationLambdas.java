package app.ui2;

import app.chat3.EmptySlot;
import app.composables.ComposableHolder;

/**
 * The recommended-models toolbar's fixed button contents app.chat3.ConsoleComposable reads (its
 * first button, the filter button, the sort and density toggles, the sort button). None of their
 * texts or icons is in the first commit, so each is an empty slot (EmptySlot) until known.
 */
public final class RecommendationLambdas {
    public static final ComposableHolder FIRST_BUTTON_CONTENT = EmptySlot.holder(0x524c0001);
    public static final ComposableHolder FILTER_BUTTON_ICON = EmptySlot.holder(0x524c0002);
    public static final ComposableHolder SORT_TOGGLE_ICON = EmptySlot.holder(0x524c0003);
    public static final ComposableHolder DENSITY_TOGGLE_ICON = EmptySlot.holder(0x524c0004);
    public static final ComposableHolder SORT_BUTTON_ICON = EmptySlot.holder(0x524c0005);

    private RecommendationLambdas() {
    }
}
