package controls;

/**
 * The app's button controls under the name UpscaleSettingsContent calls them by; AppButtons does the
 * work. labelButton is worked out from UpscaleSettingsContent's scale-factor row (selected, click,
 * label lambda, enabled): a selectable chip, Material 3's FilterChip.
 */
public final class Buttons extends app.design.AppButtons {
    private Buttons() {
    }

    /** A chip showing label that is selected or not; a click runs onClick. */
    public static void labelButton(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, boolean option9, boolean option10,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.w0_2.b(selected, onClick, label, modifier, enabled, leadingIcon, shape, null, null, null, null, composer, changed);
    }
}
