package app.chat.ui;

import app.callbacks.ValueSupplier;
import app.chat3.ThemeColors;

/** The composition local that hands out the app's fixed theme colours (ThemeColors.INSTANCE unless provided). */
public final class LocalThemeColors {
    public static final androidx.compose.runtime.z2_2 CURRENT = new androidx.compose.runtime.z2_2(ValueSupplier.of(() -> ThemeColors.INSTANCE));

    private LocalThemeColors() {
    }
}
