/*
 * Immutable state of the MCP admin panel: visibility, loading flag, server list, busy marker,
 * error, notice, add draft and remove confirmation. copy builds a new state from an old one plus a
 * bit mask, so callers can change a few fields and carry the rest. servers is the one value passed
 * to ee.l_2.i after that choice. pendingAction is the same object as busy and is left out of
 * equality, hashing and text.
 */
package app.agent4;

import format.BooleanLabelAppender;
import java.util.List;
import util.HashUtils;

public final class AgentMcpUiState {

    public final boolean visible;

    public final boolean loading;

    public final List<AgentMcpUiItem> servers;

    public final AgentBusyState busy;

    /** The busy state under the name the MCP screen's buttons test it by (McpScreenContent). */
    public final AgentBusyState pendingAction;

    public final AgentMcpAdminErrorUi error;

    public final String notice;

    public final AgentMcpAddDraftUi addDraft;

    public final AgentMcpRemoveConfirmationUi removeConfirmation;

    public AgentMcpUiState() {
        // Starting state: hidden, not loading, servers set to od.w_2.a and every other field null.
        this(false, false, od.w_2.a, null, null, null, null, null);
    }

    public AgentMcpUiState(boolean visible, boolean loading, List servers, AgentBusyState busy, AgentMcpAdminErrorUi error, String notice, AgentMcpAddDraftUi addDraft, AgentMcpRemoveConfirmationUi removeConfirmation) {
        this.visible = visible;
        this.loading = loading;
        this.servers = servers;
        this.busy = busy;
        // Both names refer to one object, so a copy that changes busy changes pendingAction with
        // it.
        this.pendingAction = busy;
        this.error = error;
        this.notice = notice;
        this.addDraft = addDraft;
        this.removeConfirmation = removeConfirmation;
    }

    // Each set bit in i keeps the current value of the matching field instead of the given one.
    public static AgentMcpUiState copy(AgentMcpUiState state, boolean z, boolean z2, List list, AgentBusyState busy, AgentMcpAdminErrorUi error, String str, AgentMcpAddDraftUi addDraft, AgentMcpRemoveConfirmationUi removeConfirmation, int i) {
        // Bits map in field order: 1 visible, 2 loading, 4 servers, 8 busy, 16 error, 32 notice,
        // 64 addDraft, 128 removeConfirmation. Example: 62 is 2+4+8+16+32, so only visible,
        // addDraft and removeConfirmation take the passed values.
        boolean visible = (i & 1) != 0 ? state.visible : z;
        boolean loading = (i & 2) != 0 ? state.loading : z2;
        List servers = (i & 4) != 0 ? state.servers : list;
        AgentBusyState switchBusy = (i & 8) != 0 ? state.busy : busy;
        AgentMcpAdminErrorUi switchError = (i & 16) != 0 ? state.error : error;
        String notice = (i & 32) != 0 ? state.notice : str;
        AgentMcpAddDraftUi switchAddDraft = (i & 64) != 0 ? state.addDraft : addDraft;
        AgentMcpRemoveConfirmationUi removeConfirmation2 = (i & 128) != 0 ? state.removeConfirmation : removeConfirmation;
        state.getClass();
        // The check runs on the chosen list: with bit 4 clear the passed list reaches ee.l_2.i,
        // with bit 4 set state.servers is reused.
        ee.l_2.i("servers", servers);
        return new AgentMcpUiState(visible, loading, servers, switchBusy, switchError, notice, switchAddDraft, removeConfirmation2);
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentMcpUiState)) {
            return false;
        }
        AgentMcpUiState state = (AgentMcpUiState) obj;
        if (this.visible != state.visible) {
            return false;
        }
        if (this.loading != state.loading) {
            return false;
        }
        if (!ee.l_2.e(this.servers, state.servers)) {
            return false;
        }
        // busy is compared by reference, the other objects through ee.l_2.e.
        if (this.busy != state.busy) {
            return false;
        }
        if (!ee.l_2.e(this.error, state.error)) {
            return false;
        }
        if (!ee.l_2.e(this.notice, state.notice)) {
            return false;
        }
        if (!ee.l_2.e(this.addDraft, state.addDraft)) {
            return false;
        }
        if (!ee.l_2.e(this.removeConfirmation, state.removeConfirmation)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // visible seeds the fold; each nullable field contributes 0 when null, and the last one is
        // added without a trailing multiply.
        int iB = BooleanLabelAppender.hashWithObject(HashUtils.hashWithBoolean(Boolean.hashCode(this.visible) * 31, 31, this.loading), 31, this.servers);
        AgentBusyState busyC = this.busy;
        int iHashCode = (iB + (busyC == null ? 0 : busyC.hashCode())) * 31;
        AgentMcpAdminErrorUi errorR = this.error;
        int iHashCode2 = (iHashCode + (errorR == null ? 0 : errorR.hashCode())) * 31;
        String str = this.notice;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        AgentMcpAddDraftUi addDraftE = this.addDraft;
        int iHashCode4 = (iHashCode3 + (addDraftE == null ? 0 : addDraftE.hashCode())) * 31;
        AgentMcpRemoveConfirmationUi removeConfirmation = this.removeConfirmation;
        return iHashCode4 + (removeConfirmation != null ? removeConfirmation.hashCode() : 0);
    }


    @Override
    public final String toString() {
        // The helper receives the opening, loading and servers labels with both booleans; the
        // remaining fields are appended by hand in constructor order.
        StringBuilder sbM = BooleanLabelAppender.builderWithBooleans("AgentMcpUiState(visible=", ", loading=", ", servers=", this.visible, this.loading);
        sbM.append(this.servers);
        sbM.append(", busy=");
        sbM.append(this.busy);
        sbM.append(", error=");
        sbM.append(this.error);
        sbM.append(", notice=");
        sbM.append(this.notice);
        sbM.append(", addDraft=");
        sbM.append(this.addDraft);
        sbM.append(", removeConfirmation=");
        sbM.append(this.removeConfirmation);
        sbM.append(")");
        return sbM.toString();
    }
}
