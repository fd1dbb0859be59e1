/*
 * Immutable pair of flags; ModelDownloadCard colors its status line by isAlert.
 */
package app.settings2;

public final class ItemState {
    public final boolean isAlert;
    public final boolean flag;

    public ItemState(boolean isAlert, boolean flag) {
        this.isAlert = isAlert;
        this.flag = flag;
    }
}
