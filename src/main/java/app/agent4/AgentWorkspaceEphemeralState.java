/*
 * Holds short-lived workspace UI state: the command in flight, a notice, an error, whether the
 * model picker is open, the last dismissed approval id, the open artifact and the set of expanded
 * timeline rows. Every field is final, so any change goes through copy$default, which rebuilds the
 * whole object under a bit mask. equals compares the seven fields one by one.
 */
package app.agent4;

import app.hashing.HashUtils;
import app.tasks.Formatter;
import ee.Intrinsics;
import java.util.Set;
import pointer.icon.StringBuilderUtils;

public final class AgentWorkspaceEphemeralState extends agentworkspace.WorkspaceUiState {
    public final AgentMode commandInFlight;
    public final String notice;
    public final AgentWorkspaceErrorUi error;
    public final boolean modelPickerOpen;
    public final String dismissedApprovalId;
    public final String openArtifactId;
    public final Set expandedTimelineRows;

    public AgentWorkspaceEphemeralState(AgentMode commandInFlight, String notice, AgentWorkspaceErrorUi error, boolean modelPickerOpen, String dismissedApprovalId, String openArtifactId, Set expandedTimelineRows) {
        // The superclass receives the picker flag and the artifact id before this class stores its
        // own copies in the fields below.
        super(modelPickerOpen, openArtifactId);
        Intrinsics.i("expandedTimelineRows", expandedTimelineRows);
        this.commandInFlight = commandInFlight;
        this.notice = notice;
        this.error = error;
        this.modelPickerOpen = modelPickerOpen;
        this.dismissedApprovalId = dismissedApprovalId;
        this.openArtifactId = openArtifactId;
        this.expandedTimelineRows = expandedTimelineRows;
    }

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 match the seven arguments in order. A set bit keeps the field
     * of state and a clear bit takes the argument. Example: mask 126, which has every bit but 1,
     * keeps all fields except commandInFlight, which becomes the passed value, null included.
     */
    public static AgentWorkspaceEphemeralState copy$default(AgentWorkspaceEphemeralState state, AgentMode commandInFlight, String notice, AgentWorkspaceErrorUi error, boolean modelPickerOpen, String dismissedApprovalId, String openArtifactId, Set expandedTimelineRows, int mask) {
        AgentMode newCommand = (mask & 1) != 0 ? state.commandInFlight : commandInFlight;
        String newNotice = (mask & 2) != 0 ? state.notice : notice;
        AgentWorkspaceErrorUi newError = (mask & 4) != 0 ? state.error : error;
        boolean newPickerOpen = (mask & 8) != 0 ? state.modelPickerOpen : modelPickerOpen;
        String newDismissedId = (mask & 16) != 0 ? state.dismissedApprovalId : dismissedApprovalId;
        String newArtifactId = (mask & 32) != 0 ? state.openArtifactId : openArtifactId;
        Set newRows = (mask & 64) != 0 ? state.expandedTimelineRows : expandedTimelineRows;
        state.getClass();
        Intrinsics.i("expandedTimelineRows", newRows);
        return new AgentWorkspaceEphemeralState(newCommand, newNotice, newError, newPickerOpen, newDismissedId, newArtifactId, newRows);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentWorkspaceEphemeralState)) {
            return false;
        }
        AgentWorkspaceEphemeralState other = (AgentWorkspaceEphemeralState) obj;
        // commandInFlight is compared with != and the other object fields with areEqual, so a null
        // value matches only null.
        if (this.commandInFlight != other.commandInFlight || !Intrinsics.areEqual(this.notice, other.notice) || !Intrinsics.areEqual(this.error, other.error) || this.modelPickerOpen != other.modelPickerOpen || !Intrinsics.areEqual(this.dismissedApprovalId, other.dismissedApprovalId) || !Intrinsics.areEqual(this.openArtifactId, other.openArtifactId) || !Intrinsics.areEqual(this.expandedTimelineRows, other.expandedTimelineRows)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        AgentMode mode = this.commandInFlight;
        int artifactHash = 0;
        int modeHash = (mode == null ? 0 : mode.hashCode()) * 31;
        String noticeText = this.notice;
        int noticeHash = (modeHash + (noticeText == null ? 0 : noticeText.hashCode())) * 31;
        AgentWorkspaceErrorUi errorUi = this.error;
        int pickerHash = HashUtils.addBooleanHash((noticeHash + (errorUi == null ? 0 : errorUi.hashCode())) * 31, 31, this.modelPickerOpen);
        String dismissedId = this.dismissedApprovalId;
        int dismissedHash = (pickerHash + (dismissedId == null ? 0 : dismissedId.hashCode())) * 31;
        String artifactId = this.openArtifactId;
        if (artifactId != null) {
            artifactHash = artifactId.hashCode();
        }
        // expandedTimelineRows is folded in after the artifact id. Boolean.hashCode(false) then
        // adds the same constant to every hash, so it never tells two states apart.
        return Boolean.hashCode(false) + Formatter.addHash(this.expandedTimelineRows, (dismissedHash + artifactHash) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentWorkspaceEphemeralState(commandInFlight=");
        sb.append(this.commandInFlight);
        sb.append(", notice=");
        sb.append(this.notice);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", modelPickerOpen=");
        sb.append(this.modelPickerOpen);
        sb.append(", dismissedApprovalId=");
        StringBuilderUtils.appendPair(sb, this.dismissedApprovalId, ", openArtifactId=", this.openArtifactId, ", expandedTimelineRows=");
        sb.append(this.expandedTimelineRows);
        // createdTaskPending=false is printed for every instance; no field feeds it.
        sb.append(", createdTaskPending=");
        sb.append(false);
        sb.append(")");
        return sb.toString();
    }
}
