package app.browser;

/**
 * The browser call that closes a tab: tabId, or null for the current tab.
 */
public final class CommitRejected implements DshBrowserTabAction {
    public final String tabId;

    public CommitRejected(String tabId) {
        this.tabId = tabId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommitRejected)) {
            return false;
        }
        CommitRejected that = (CommitRejected) other;
        return java.util.Objects.equals(this.tabId, that.tabId);
    }

    @Override
    public int hashCode() {
        return (this.tabId == null ? 0 : this.tabId.hashCode());
    }

    @Override
    public String toString() {
        return "CommitRejected(tabId=" + this.tabId + ")";
    }
}
