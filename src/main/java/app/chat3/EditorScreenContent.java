/*
 * Recomposition callback for the editor screen. The constructor captures every argument of
 * ComposeAiScreenContent.showEditor, plus the caller's change flags. invoke replays that call with
 * the composer it receives and returns UnitValue.INSTANCE.
 */
package app.chat3;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import lang.UnitValue;

public final class EditorScreenContent implements BinaryFunction {
    public final ProgressState $loadedTask;
    public final int $loadedSize;
    public final long $loadedMtime;
    public final int $loadedHeight;
    public final long $loadedDuration;
    public final boolean $enabled;
    public final UnaryFunction $onSelectAsset;
    public final ValueSupplier $onRetry;
    public final ValueSupplier $onLoadedMtime;
    public final ValueSupplier $onLoadedDuration;
    public final ValueSupplier $onSeek;
    /**
     * Change flags from the caller's call site. invoke sets bit 0 on them before passing them
     * through s_2.R.
     */
    public final int $$changed;

    public EditorScreenContent(
            ProgressState loadedTask,
            int loadedSize,
            long loadedMtime,
            int loadedHeight,
            long loadedDuration,
            boolean enabled,
            UnaryFunction onSelectAsset,
            ValueSupplier onRetry,
            ValueSupplier onLoadedMtime,
            ValueSupplier onLoadedDuration,
            ValueSupplier onSeek,
            int changed
    ) {
        this.$loadedTask = loadedTask;
        this.$loadedSize = loadedSize;
        this.$loadedMtime = loadedMtime;
        this.$loadedHeight = loadedHeight;
        this.$loadedDuration = loadedDuration;
        this.$enabled = enabled;
        this.$onSelectAsset = onSelectAsset;
        this.$onRetry = onRetry;
        this.$onLoadedMtime = onLoadedMtime;
        this.$onLoadedDuration = onLoadedDuration;
        this.$onSeek = onSeek;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;
        // The result of s_2.R is passed to showEditor as its final argument, after the composer.
        int iUpdateChangedFlags = androidx.compose.runtime.s_2.R(this.$$changed | 1);
        ComposeAiScreenContent.showEditor(this.$loadedTask, this.$loadedSize, this.$loadedMtime, this.$loadedHeight, this.$loadedDuration, this.$enabled, this.$onSelectAsset, this.$onRetry, this.$onLoadedMtime, this.$onLoadedDuration, this.$onSeek, composer, iUpdateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
