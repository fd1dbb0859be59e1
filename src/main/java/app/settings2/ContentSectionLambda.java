/*
 * Draws one of four toggle sections, chosen by index, each given the same enabled flag, onClick
 * callback and a changed-flags value from s_2.R(1). Indices 0 and 1 go to SettingsScreensKt rows,
 * and the others go to ComfyRemoteEndpointScreens toggles, which need onClick adapted and the
 * composer cast.
 */
package app.settings2;

import app.video3.ComfyRemoteEndpointScreens;

public final class ContentSectionLambda implements app.callbacks.BinaryFunction {
    /**
     * 0 selects ToggleRow, 1 ToggleRowAlt and 2 FullVaeToggle; any other value, including
     * negatives, selects ExternalEngineToggle.
     */
    public final int index;
    public final boolean enabled;
    public final de.k_2 onClick;

    // The first argument is not used; the second selects the section
    public ContentSectionLambda(int unused, int index, de.k_2 onClick, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int changedFlags;
        int i = this.index;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p0;
        // Every case recomputes changedFlags the same way, with R(1), before its call.
        switch (i) {
            case 0: {
                changedFlags = androidx.compose.runtime.s_2.R(1);
                SettingsScreensKt.ToggleRow(this.enabled, this.onClick, composer, changedFlags);
                break;
            }
            case 1: {
                changedFlags = androidx.compose.runtime.s_2.R(1);
                SettingsScreensKt.ToggleRowAlt(this.enabled, this.onClick, composer, changedFlags);
                break;
            }
            case 2: {
                changedFlags = androidx.compose.runtime.s_2.R(1);
                // Here onClick goes through de.Adapt.unary and the composer is cast to Composer,
                // unlike cases 0 and 1, which take both as they are.
                ComfyRemoteEndpointScreens.FullVaeToggle(this.enabled, de.Adapt.unary(this.onClick), (androidx.compose.runtime.Composer) composer, changedFlags);
                break;
            }
            default: {
                changedFlags = androidx.compose.runtime.s_2.R(1);
                ComfyRemoteEndpointScreens.ExternalEngineToggle(this.enabled, de.Adapt.unary(this.onClick), (androidx.compose.runtime.Composer) composer, changedFlags);
                break;
            }
        }
        return nd.a0_2.a;
    }
}
