package app.maintenance;

import app.composables.ComposableHolder;

/**
 * Contents of the maintenance screens' small buttons (app.agent.ui2.ModelScreenLambda kinds 26-28, built nowhere):
 * iconButtonContent the icon button that clears its state (the dismiss cross, as DownloadComposables.closeIconContent);
 * actionButtonContent and textLabelContent: no first-commit text or icon, empty slots.
 */
public final class MaintenanceContent {
    private MaintenanceContent() {
    }

    public static final ComposableHolder iconButtonContent = app.ui2.DownloadComposables.label(0x4d430001, "×");
    public static final ComposableHolder actionButtonContent = app.chat3.EmptySlot.holder(0x4d430002);
    public static final ComposableHolder textLabelContent = app.chat3.EmptySlot.holder(0x4d430003);
}
