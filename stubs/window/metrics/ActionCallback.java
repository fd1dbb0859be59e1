/** Stands for Compose ui's DialogProperties under the name GeckoUtils.Dialog takes (stand-in: behaviorFlags packs dismissOnBackPress (1), dismissOnClickOutside (2) and usePlatformDefaultWidth (4); the int constructor is R8's defaults form, every property at its default: all on). */
package window.metrics;

public final class ActionCallback {
    public final int behaviorFlags;

    public ActionCallback(int defaultsMask) {
        this.behaviorFlags = 7;
    }

    public boolean dismissOnBackPress() {
        return (this.behaviorFlags & 1) != 0;
    }

    public boolean dismissOnClickOutside() {
        return (this.behaviorFlags & 2) != 0;
    }
}
