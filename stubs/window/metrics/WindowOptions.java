/** Stands for Compose ui's DialogProperties under the name window.metrics.WindowOptions (stand-in: the int constructor is R8's defaults form; the dialog takes every property at its default, as window.metrics.ActionCallback does). */
package window.metrics;

public final class WindowOptions {
    public final int defaultsMask;

    public WindowOptions(int defaultsMask) {
        this.defaultsMask = defaultsMask;
    }

    /** The same properties as the DialogProperties stand-in GeckoUtils.Dialog takes. */
    public ActionCallback toProperties() {
        return new ActionCallback(this.defaultsMask);
    }
}
