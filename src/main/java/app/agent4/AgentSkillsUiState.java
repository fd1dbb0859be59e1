/*
 * Holds one immutable snapshot of the skills admin screen: visibility, loading flag, item list,
 * the operation in progress, an error, a notice and a pending uninstall confirmation. Changes are
 * made by building a new instance with copy$default, which takes each field either from the old
 * state or from the arguments. The fields d and operation are always the same value as busy, so
 * all three read alike. Equality, hashing and text output cover the seven constructor values only.
 */
package app.agent4;

import app.importer.SharedHelpers;
import emptycollections.EmptyLists;
import hashutil.HashUtils;
import java.util.List;
import runtime.Checks;
import textutil.BooleanLabelAppender;

public final class AgentSkillsUiState {
    public final boolean visible;
    public final boolean loading;
    public final List items;
    public final ImportStatus busy;
    public final AgentSkillAdminError error;
    public final String notice;
    public final AgentSkillUninstallConfirmationUi uninstallConfirmation;
    public final ImportStatus d; // busy under its short name (the fourth field), as AgentHomeComponents reads it
    public final ImportStatus operation; // busy, as the uninstall dialog reads it (AgentHomeComponents: uninstalling while it is UNINSTALL)

    public AgentSkillsUiState(boolean visible, boolean loading, List items, ImportStatus importStatus, AgentSkillAdminError agentSkillAdminError, String notice, AgentSkillUninstallConfirmationUi agentSkillUninstallConfirmationUi) {
        this.visible = visible;
        this.loading = loading;
        this.items = items;
        this.busy = importStatus;
        this.error = agentSkillAdminError;
        this.notice = notice;
        this.uninstallConfirmation = agentSkillUninstallConfirmationUi;
        this.d = importStatus;
        this.operation = importStatus;
    }

    /**
     * A set bit in mask keeps the source state's field, and a clear bit takes the argument. The
     * bits are 1 visible, 2 loading, 4 items, 8 busy, 16 error, 32 notice and 64
     * uninstallConfirmation. For example, mask 123 (every bit except 4) keeps everything but
     * items, so only the list is replaced.
     */
    public static AgentSkillsUiState copy$default(AgentSkillsUiState agentSkillsUiState, boolean visible, boolean loading, List items, ImportStatus importStatus, AgentSkillAdminError agentSkillAdminError, String notice, AgentSkillUninstallConfirmationUi agentSkillUninstallConfirmationUi, int mask) {
        boolean newVisible = (mask & 1) != 0 ? agentSkillsUiState.visible : visible;
        boolean newLoading = (mask & 2) != 0 ? agentSkillsUiState.loading : loading;
        List newItems = (mask & 4) != 0 ? agentSkillsUiState.items : items;
        ImportStatus newBusy = (mask & 8) != 0 ? agentSkillsUiState.busy : importStatus;
        AgentSkillAdminError newError = (mask & 16) != 0 ? agentSkillsUiState.error : agentSkillAdminError;
        String newNotice = (mask & 32) != 0 ? agentSkillsUiState.notice : notice;
        AgentSkillUninstallConfirmationUi newUninstallConfirmation = (mask & 64) != 0 ? agentSkillsUiState.uninstallConfirmation : agentSkillUninstallConfirmationUi;
        // Calling getClass makes a null source state fail with NullPointerException even when mask
        // is 0 and no field of it has been read yet.
        agentSkillsUiState.getClass();
        // The constructor does not check items itself, so this check on the merged list is the
        // only one the class makes.
        Checks.requireParameter("items", newItems);
        return new AgentSkillsUiState(newVisible, newLoading, newItems, newBusy, newError, newNotice, newUninstallConfirmation);
    }

    /** countSelected under the name eb.LambdaDispatcher (kind 26, the skills limit row) calls. */
    public final int selectedCount() {
        return countSelected();
    }

    /** countSelected under its short name. */
    public final int b() {
        return countSelected();
    }

    /**
     * Returns how many items have enabled set. Each element is cast to AgentSkillUiItem, so any
     * other element type throws ClassCastException. For example, items with enabled true, false
     * and true give 2.
     */
    public final int countSelected() {
        List list = this.items;
        // An empty list returns 0 without starting the loop.
        if (list == null || !list.isEmpty()) {
            int i = 0;
            for (Object item : list) {
                // The counter is incremented only for enabled items. If it wraps past
                // Integer.MAX_VALUE to a negative value, the overflow helper is called instead of
                // returning a negative count.
                if (((AgentSkillUiItem) item).enabled && (i = i + 1) < 0) {
                    SharedHelpers.throwCountOverflow();
                    throw null;
                }
            }
            return i;
        }
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentSkillsUiState)) {
            return false;
        }
        AgentSkillsUiState agentSkillsUiState = (AgentSkillsUiState) obj;
        if (this.visible != agentSkillsUiState.visible || this.loading != agentSkillsUiState.loading) {
            return false;
        }
        return Checks.areEqual(this.items, agentSkillsUiState.items) && this.busy == agentSkillsUiState.busy && Checks.areEqual(this.error, agentSkillsUiState.error) && Checks.areEqual(this.notice, agentSkillsUiState.notice) && Checks.areEqual(this.uninstallConfirmation, agentSkillsUiState.uninstallConfirmation);
    }

    public final int hashCode() {
        // Uses the usual multiply-by-31 chain in constructor order, and a null field adds 0.
        // Leaving out d and operation keeps equal states hashing equally, because both always hold
        // the same value as busy.
        int hash = BooleanLabelAppender.mixHash(HashUtils.mixBoolean(Boolean.hashCode(this.visible) * 31, 31, this.loading), 31, this.items);
        ImportStatus importStatus = this.busy;
        int hashCode = (hash + (importStatus == null ? 0 : importStatus.hashCode())) * 31;
        AgentSkillAdminError agentSkillAdminError = this.error;
        int hashCode2 = (hashCode + (agentSkillAdminError == null ? 0 : agentSkillAdminError.hashCode())) * 31;
        String noticeText = this.notice;
        int hashCode3 = (hashCode2 + (noticeText == null ? 0 : noticeText.hashCode())) * 31;
        AgentSkillUninstallConfirmationUi agentSkillUninstallConfirmationUi = this.uninstallConfirmation;
        return hashCode3 + (agentSkillUninstallConfirmationUi != null ? agentSkillUninstallConfirmationUi.hashCode() : 0);
    }

    public final String toString() {
        return "AgentSkillsUiState(visible=" + this.visible + ", loading=" + this.loading + ", items=" + this.items + ", busy=" + this.busy + ", error=" + this.error + ", notice=" + this.notice + ", uninstallConfirmation=" + this.uninstallConfirmation + ")";
    }

    /**
     * Gives a hidden, not-loading state with the shared empty list and no operation, error, notice
     * or confirmation. countSelected returns 0 for it.
     */
    public AgentSkillsUiState() {
        this(false, false, EmptyLists.EMPTY, null, null, null, null);
    }
}
