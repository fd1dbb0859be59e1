/*
 * Bundles the shared MainUiState snapshot with assistant lists, the selected assistant id,
 * generation parameters, sessions, memories, world books, a reload flag, a pending profile and
 * tuning status as one immutable value. copy builds a changed instance by choosing, field by
 * field, between the current value and an argument under a bit mask. equals, hashCode and toString
 * all cover the same twelve fields in declaration order, so instances with equal values compare
 * and hash alike.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;
import app.agent3.AgentPendingProfile;
import app.agent3.FailureKind;
import app.inference.GenerationParams;
import ee.Intrinsics;

public final class AssistantProfileFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final List assistants;
    public final String selectedAssistantId;
    public final GenerationParams params;
    public final List chatSessions;
    public final List assistantMemories;
    public final List worldBooks;
    public final boolean reloadRequired;
    /**
     * pendingProfile, tuningPhase and statusMessage are the three fields the constructor does not
     * pass to its checks, and hashCode treats each of them as possibly null.
     */
    public final AgentPendingProfile pendingProfile;
    public final FailureKind tuningJobState;
    public final String tuningPhase;
    public final String statusMessage;

    /**
     * The lists are stored by reference, so later changes to a list that was passed in show up in
     * this object and in its hash.
     */
    public AssistantProfileFields(MainUiState snapshot, List assistants, String selectedAssistantId, GenerationParams params, List chatSessions, List assistantMemories, List worldBooks, boolean reloadRequired, AgentPendingProfile agentPendingProfile, FailureKind tuningJobState, String tuningPhase, String statusMessage) {
        Intrinsics.i("snapshot", snapshot);
        Intrinsics.i("assistants", assistants);
        Intrinsics.i("selectedAssistantId", selectedAssistantId);
        Intrinsics.i("params", params);
        Intrinsics.i("chatSessions", chatSessions);
        Intrinsics.i("assistantMemories", assistantMemories);
        Intrinsics.i("worldBooks", worldBooks);
        Intrinsics.i("tuningJobState", tuningJobState);
        this.snapshot = snapshot;
        this.assistants = assistants;
        this.selectedAssistantId = selectedAssistantId;
        this.params = params;
        this.chatSessions = chatSessions;
        this.assistantMemories = assistantMemories;
        this.worldBooks = worldBooks;
        this.reloadRequired = reloadRequired;
        this.pendingProfile = agentPendingProfile;
        this.tuningJobState = tuningJobState;
        this.tuningPhase = tuningPhase;
        this.statusMessage = statusMessage;
    }

    // Copies the fields, taking the current value wherever the matching mask bit is set;
    // without bit 0x200 the job state becomes PAUSED, without bit 0x400 the phase is the pending-parameters text.
    public static AssistantProfileFields copy(AssistantProfileFields fields, ArrayList assistants, String selectedAssistantId, GenerationParams params, List chatSessions, List assistantMemories, List worldBooks, boolean reloadRequired, AgentPendingProfile pendingProfile, String statusMessage, int mask) {
        FailureKind pausedState = FailureKind.PAUSED;
        // Bit 1 is never tested, so snapshot always comes from fields and cannot be replaced
        // through copy.
        MainUiState snapshot = fields.snapshot;
        // Example: with mask 0x06 the current assistants and selectedAssistantId are kept. params,
        // chatSessions, memories, world books, reloadRequired and pendingProfile come from the
        // arguments. Because bits 0x200 and 0x400 are clear, the job state becomes PAUSED and the
        // phase becomes the fixed text.
        List newAssistants = (mask & 2) != 0 ? fields.assistants : assistants;
        String newSelectedAssistantId = (mask & 4) != 0 ? fields.selectedAssistantId : selectedAssistantId;
        GenerationParams newParams = (mask & 8) != 0 ? fields.params : params;
        List newChatSessions = (mask & 0x10) != 0 ? fields.chatSessions : chatSessions;
        List newAssistantMemories = (mask & 0x20) != 0 ? fields.assistantMemories : assistantMemories;
        List newWorldBooks = (mask & 0x40) != 0 ? fields.worldBooks : worldBooks;
        boolean newReloadRequired = (mask & 0x80) != 0 ? fields.reloadRequired : reloadRequired;
        AgentPendingProfile newPendingProfile = (mask & 0x100) != 0 ? fields.pendingProfile : pendingProfile;
        // There is no argument for job state or phase, so a caller can only keep the current ones
        // or reset them to these defaults.
        FailureKind newTuningJobState = (mask & 0x200) != 0 ? fields.tuningJobState : pausedState;
        String newTuningPhase = (mask & 0x400) != 0 ? fields.tuningPhase : "\u81ea\u5b9a\u4e49\u53c2\u6570\u7b49\u5f85\u5e94\u7528";
        // statusMessage has no mask bit and is taken from the argument whatever the mask, so
        // passing the current message is the only way to keep it; passing null clears it.
        return new AssistantProfileFields(snapshot, newAssistants, newSelectedAssistantId, newParams, newChatSessions, newAssistantMemories, newWorldBooks, newReloadRequired, newPendingProfile, newTuningJobState, newTuningPhase, statusMessage);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantProfileFields)) {
            return false;
        }
        AssistantProfileFields assistantProfileFields = (AssistantProfileFields) other;
        if (!Intrinsics.e(this.snapshot, assistantProfileFields.snapshot)) {
            return false;
        }
        if (!Intrinsics.e(this.assistants, assistantProfileFields.assistants)) {
            return false;
        }
        if (!Intrinsics.e(this.selectedAssistantId, assistantProfileFields.selectedAssistantId)) {
            return false;
        }
        if (!Intrinsics.e(this.params, assistantProfileFields.params)) {
            return false;
        }
        if (!Intrinsics.e(this.chatSessions, assistantProfileFields.chatSessions)) {
            return false;
        }
        if (!Intrinsics.e(this.assistantMemories, assistantProfileFields.assistantMemories)) {
            return false;
        }
        if (!Intrinsics.e(this.worldBooks, assistantProfileFields.worldBooks)) {
            return false;
        }
        if (this.reloadRequired != assistantProfileFields.reloadRequired) {
            return false;
        }
        if (!Intrinsics.e(this.pendingProfile, assistantProfileFields.pendingProfile)) {
            return false;
        }
        if (this.tuningJobState != assistantProfileFields.tuningJobState) {
            return false;
        }
        if (!Intrinsics.e(this.tuningPhase, assistantProfileFields.tuningPhase)) {
            return false;
        }
        if (!Intrinsics.e(this.statusMessage, assistantProfileFields.statusMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31 in the order equals checks them.
        // snapshot, params and tuningJobState are hashed directly.
        int iD = l.e0_2.d(vk.x_2.b(this.snapshot.hashCode() * 31, 31, this.assistants), 31, this.selectedAssistantId);
        int iE = l.e0_2.e(vk.x_2.b(vk.x_2.b(vk.x_2.b((this.params.hashCode() + iD) * 31, 31, this.chatSessions), 31, this.assistantMemories), 31, this.worldBooks), 31, this.reloadRequired);
        AgentPendingProfile agentPendingProfile = this.pendingProfile;
        // A null pendingProfile adds 0 before the multiply, and tuningPhase and statusMessage are
        // handled the same way below.
        int iHashCode = (iE + (agentPendingProfile == null ? 0 : agentPendingProfile.hashCode())) * 31;
        int iHashCode2 = (this.tuningJobState.hashCode() + iHashCode) * 31;
        String tuningPhase = this.tuningPhase;
        int iHashCode3 = (iHashCode2 + (tuningPhase == null ? 0 : tuningPhase.hashCode())) * 31;
        String statusMessage = this.statusMessage;
        return iHashCode3 + (statusMessage != null ? statusMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text has the form AssistantProfileFields(snapshot=..., ...statusMessage=...) and
        // lists the fields in declaration order, built partly through helper calls.
        StringBuilder builderBuildStringSequence = cf.a_2.t("AssistantProfileFields(snapshot=", this.snapshot, ", assistants=", this.assistants, ", selectedAssistantId=");
        builderBuildStringSequence.append(this.selectedAssistantId);
        builderBuildStringSequence.append(", params=");
        builderBuildStringSequence.append(this.params);
        builderBuildStringSequence.append(", chatSessions=");
        j9.g.y(builderBuildStringSequence, this.chatSessions, ", assistantMemories=", this.assistantMemories, ", worldBooks=");
        builderBuildStringSequence.append(this.worldBooks);
        builderBuildStringSequence.append(", reloadRequired=");
        builderBuildStringSequence.append(this.reloadRequired);
        builderBuildStringSequence.append(", pendingProfile=");
        builderBuildStringSequence.append(this.pendingProfile);
        builderBuildStringSequence.append(", tuningJobState=");
        builderBuildStringSequence.append(this.tuningJobState);
        builderBuildStringSequence.append(", tuningPhase=");
        return s.z_2.n(builderBuildStringSequence, this.tuningPhase, ", statusMessage=", this.statusMessage, ")");
    }
}
