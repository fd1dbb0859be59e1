package app.chat3;

/**
 * Fixed contents read under this name: the upscale settings' start button content
 * (UpscaleSettingsContent). Its text is not in the first commit, so it is an empty slot
 * (EmptySlot) until it is known.
 */
public final class UpscaleSingletons {
    public static final app.composables.ComposableHolder startButtonContent = EmptySlot.holder(0x43530101);

    private UpscaleSingletons() {
    }
}
