/*
 * Bundles the four workspace page callbacks: retry, reload page, dismiss page error and exit.
 * Instances compare and hash through each handler's own equals and hashCode, so all four must be
 * non-null.
 */
package app.maintenance;

import app.chat3.ControlAction;

import app.download.ActionHandler;

public final class DshWorkspaceActions {
    public final ActionHandler onRetry;
    public final ActionHandler onReloadPage;
    public final ActionHandler onDismissPageError;
    public final ControlAction onExit;

    public DshWorkspaceActions(ActionHandler onRetry, ActionHandler onReloadPage, ActionHandler onDismissPageError, ControlAction onExit) {
        this.onRetry = onRetry;
        this.onReloadPage = onReloadPage;
        this.onDismissPageError = onDismissPageError;
        this.onExit = onExit;
    }

    /**
     * Equal only when every handler compares equal in turn, so two bundles built from distinct but
     * equal handlers still match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DshWorkspaceActions) {
                DshWorkspaceActions other = (DshWorkspaceActions) obj;
                if (this.onRetry.equals(other.onRetry) && this.onReloadPage.equals(other.onReloadPage) && this.onDismissPageError.equals(other.onDismissPageError) && this.onExit.equals(other.onExit)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the handlers in constructor order, onRetry first, multiplying by 31 between steps
        // and adding onExit last.
        return this.onExit.hashCode() + ((this.onDismissPageError.hashCode() + ((this.onReloadPage.hashCode() + (this.onRetry.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        return "DshWorkspaceActions(onRetry=" + this.onRetry + ", onReloadPage=" + this.onReloadPage + ", onDismissPageError=" + this.onDismissPageError + ", onExit=" + this.onExit + ")";
    }
}
