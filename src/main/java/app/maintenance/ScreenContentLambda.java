/*
 * Renders one of eight section composables, chosen by kind, inside a Composer-and-Integer
 * function. The stored modifier is passed to whichever section is chosen.
 */
package app.maintenance;

public final class ScreenContentLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final ui.Modifier2 content;

    /**
     * Only the modifier and the kind are kept. The middle integer is not stored.
     */
    public ScreenContentLambda(ui.Modifier2 modifier2, int clickFlags, int i) {
        this.kind = i;
        this.content = modifier2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((java.lang.Integer) obj2).intValue();
        // Every section except the usage guide gets R(1). The guide gets R(7) instead.
        int tag = androidx.compose.runtime.s_2.R(1);
        ui.Modifier2 modifier = this.content;
        switch (kind) {
            case 0:
                MaintenanceScreenKt.InstallScreen(modifier, composer, tag);
                break;
            case 1:
                MaintenanceScreenKt.DeviceAccessScreen(modifier, composer, tag);
                break;
            case 2:
                MaintenanceScreenKt.SystemStatusSection(modifier, composer, tag);
                break;
            case 3:
                MaintenanceScreenKt.KernelSelector(modifier, composer, tag);
                break;
            case 4:
                app.ui2.DownloadComposables.DownloadsSection(modifier, composer, tag);
                break;
            case 5:
                app.ui2.DownloadComposables.DownloadsSummary(modifier, composer, tag);
                break;
            case 6:
                app.settings2.ContentRenderer.SettingsSection(modifier, composer, tag);
                break;
            // Kind 7 and any value outside 0 to 6 show the usage guide.
            default:
                app.video3.ComfyRemoteEndpointScreens.usageGuide(modifier, composer, androidx.compose.runtime.s_2.R(7));
                break;
        }
        return nd.a0_2.a;
    }
}
