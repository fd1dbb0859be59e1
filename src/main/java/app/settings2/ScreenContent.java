/*
 * Wraps SettingsScreensKt.CacheClearActions as a two-argument function of a composer and a changed
 * value. It passes the thirteen stored values in the same order as the constructor takes them. The
 * flags it passes come from s_2.R(1), not from the incoming argument.
 */
package app.settings2;

import androidx.compose.runtime.Composer;

public final class ScreenContent implements app.callbacks.BinaryFunction {
    public final int cacheCount;
    public final int imageCount;
    public final int indexCount;
    public final boolean busy;
    public final boolean clearEnabled;
    public final boolean imagesEnabled;
    public final boolean indexEnabled;
    public final boolean showImages;
    public final boolean showIndex;
    public final boolean showHint;
    public final de.a_2 onClearCache;
    public final de.a_2 onClearImages;
    public final de.a_2 onClearIndex;

    /**
     * The order is three counts, seven flags, then three callbacks, which differs from
     * CleanupCardContent's constructor order.
     */
    public ScreenContent(int cacheCount, int imageCount, int indexCount, boolean busy, boolean clearEnabled, boolean imagesEnabled, boolean indexEnabled, boolean showImages, boolean showIndex, boolean showHint, de.a_2 onClearCache, de.a_2 onClearImages, de.a_2 onClearIndex, int changed) {
        this.cacheCount = cacheCount;
        this.imageCount = imageCount;
        this.indexCount = indexCount;
        this.busy = busy;
        this.clearEnabled = clearEnabled;
        this.imagesEnabled = imagesEnabled;
        this.indexEnabled = indexEnabled;
        this.showImages = showImages;
        this.showIndex = showIndex;
        this.showHint = showHint;
        this.onClearCache = onClearCache;
        this.onClearImages = onClearImages;
        this.onClearIndex = onClearIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = androidx.compose.runtime.s_2.R(1);
        SettingsScreensKt.CacheClearActions(this.cacheCount, this.imageCount, this.indexCount, this.busy, this.clearEnabled, this.imagesEnabled, this.indexEnabled, this.showImages, this.showIndex, this.showHint, this.onClearCache, this.onClearImages, this.onClearIndex, composer, changedFlags);
        return nd.a0_2.a;
    }
}
