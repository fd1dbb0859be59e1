/*
 * Static lookup tables that turn an enum ordinal into a small case number for switches over
 * DownloadUiStatus and DownloadState. Slots that are never assigned stay 0. Each assignment sits
 * in its own NoSuchFieldError guard, so a missing constant leaves only its own slot at 0.
 */
package app.ui2;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$ui2$DownloadUiStatus;
    public static final int[] $SwitchMap$app$imageengine$DownloadStatus;

    // Maps enum ordinals to switch case indexes.
    static {
        // Ordinals 2, 3 and 4 map to cases 1, 2 and 3, and every other ordinal maps to 0.
        // DownloadUiStatus needs at least five constants; otherwise the write throws an uncaught
        // index error and class initialization fails.
        int[] uiStatusMap = new int[DownloadUiStatus.values().length];
        try {
            DownloadUiStatus status = DownloadUiStatus.QUEUED;
            uiStatusMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadUiStatus status = DownloadUiStatus.QUEUED;
            uiStatusMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadUiStatus status = DownloadUiStatus.QUEUED;
            uiStatusMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui2$DownloadUiStatus = uiStatusMap;
        // Mapping for DownloadState: ordinal 3 → 1, 2 → 2, 4 → 3, 0 → 4, 1 → 5. For example, a
        // state with ordinal 0 selects case 4.
        int[] statusMap = new int[app.imageengine.DownloadState.values().length];
        try {
            app.imageengine.DownloadState status = app.imageengine.DownloadState.QUEUED;
            statusMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            app.imageengine.DownloadState status = app.imageengine.DownloadState.QUEUED;
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            app.imageengine.DownloadState status = app.imageengine.DownloadState.QUEUED;
            statusMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            app.imageengine.DownloadState status = app.imageengine.DownloadState.QUEUED;
            statusMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            app.imageengine.DownloadState status = app.imageengine.DownloadState.QUEUED;
            statusMap[1] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$imageengine$DownloadStatus = statusMap;
    }
}
