/*
 * Compose callback that re-emits DownloadComposables.DownloadSection with the captured header
 * flag, enabled flag and content. It ignores the incoming changed argument and passes the stored
 * bits with the low bit set, through androidx.compose.runtime.s_2.R.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements app.callbacks.BinaryFunction {
    public final de.a_2 content;
    public final boolean enabled;
    public final boolean showHeader;
    public final int changedBits;

    public ScreenContentLambda(boolean z, boolean z2, de.a_2 valueSupplier, int i) {
        this.showHeader = z;
        this.enabled = z2;
        this.content = valueSupplier;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        ((Integer) changed).intValue();
        DownloadComposables.DownloadSection(this.showHeader, this.enabled, this.content, composer, androidx.compose.runtime.s_2.R(this.changedBits | 1));
        return nd.a0_2.a;
    }
}
