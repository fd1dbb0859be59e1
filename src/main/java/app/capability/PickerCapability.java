package app.capability;

import app.chat4.MediaPicker;
import app.prefs.ContentResolverSource;

/**
 * The capability bridge's media picker capability, as ScreenCaptureTask's picker body builds a new
 * one on each call: the chooser it opens, the source picked content is read from, the host's pending
 * pick, the host's scope and the limits. No caller reads a member yet, so it keeps what it is given.
 */
public final class PickerCapability {
    public final com.google.android.play.core.assetpacks.internal.g chooser;
    public final ContentResolverSource contentSource;
    public final MediaPicker picker;
    public final ih.c_2 scope;
    public final PickerLimits limits;

    public PickerCapability(com.google.android.play.core.assetpacks.internal.g chooser, ContentResolverSource contentSource,
            MediaPicker picker, ih.c_2 scope, PickerLimits limits) {
        this.chooser = chooser;
        this.contentSource = contentSource;
        this.picker = picker;
        this.scope = scope;
        this.limits = limits;
    }
}
