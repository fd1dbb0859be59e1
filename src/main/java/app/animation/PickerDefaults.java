package app.animation;

import layout.PaddingSpec;

/** Date picker defaults, as LambdaDispatcher branch 2 reads them (the content padding, not set here). */
public final class PickerDefaults {
    public static PaddingSpec contentPadding;

    private PickerDefaults() {
    }
}
