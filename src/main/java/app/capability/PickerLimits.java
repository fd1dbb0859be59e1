package app.capability;

/**
 * The limits a picker capability is built with. ScreenCaptureTask's picker body takes DEFAULT and no
 * caller reads a limit, so no limit value is known here; DEFAULT is the one instance.
 */
public final class PickerLimits {
    public static final PickerLimits DEFAULT = new PickerLimits();

    private PickerLimits() {
    }
}
