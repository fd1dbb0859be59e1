package app.chat3;

/**
 * A height cap for a menu or panel: the largest height in dp (Integer.MAX_VALUE for no cap) and
 * whether the content scrolls inside it. MenuHeightBudget, the name AssistantEditor.computeLimit
 * gives it, extends this class, so one value reaches both kinds of caller.
 */
public class LimitState {
    public final int maxHeightDp;
    public final boolean scrollable;

    public LimitState(int maxHeightDp, boolean scrollable) {
        this.maxHeightDp = maxHeightDp;
        this.scrollable = scrollable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitState)) {
            return false;
        }
        LimitState other = (LimitState) obj;
        return this.maxHeightDp == other.maxHeightDp && this.scrollable == other.scrollable;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.scrollable) + (Integer.hashCode(this.maxHeightDp) * 31);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(maxHeightDp=" + this.maxHeightDp + ", scrollable=" + this.scrollable + ')';
    }
}
