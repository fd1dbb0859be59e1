/*
 * Immutable update-state flags plus a label; within UpdateCard only isAlert is read, to color the
 * update message.
 */
package app.settings2;

public final class UpdateFlags {
    public final boolean showsAction;
    public final boolean isChecking;
    public final boolean isDownloading;
    public final boolean isVerifying;
    public final boolean isReady;
    public final boolean isAlert;
    public final String label;

    /**
     * Parameter order differs from field order: isVerifying precedes isReady, and showsAction and
     * label come before isAlert, so positional callers must follow this signature.
     */
    public UpdateFlags(boolean isChecking, boolean isDownloading, boolean isVerifying, boolean isReady, boolean showsAction, String label, boolean isAlert) {
        this.isChecking = isChecking;
        this.isDownloading = isDownloading;
        this.isReady = isReady;
        this.isVerifying = isVerifying;
        this.showsAction = showsAction;
        this.label = label;
        this.isAlert = isAlert;
    }
}
