/*
 * Holds a workflow draft being edited, made of a name, a goal template and an optional validation
 * message, with value equality over all three fields. copy$default builds a changed draft from an
 * existing one by taking each field either from its arguments or from the source.
 */
package app.agent4;

import app.metadata.MetadataUtils;
import common.HashUtils;
import ee.Intrinsics;

public final class AgentWorkflowDraftUi {
    public final String name;
    public final String goalTemplate;
    /**
     * May be null; hashCode maps a null message to 0.
     */
    public final String validationMessage;

    public AgentWorkflowDraftUi(String name, String goalTemplate, String validationMessage) {
        Intrinsics.i("name", name);
        Intrinsics.i("goalTemplate", goalTemplate);
        this.name = name;
        this.goalTemplate = goalTemplate;
        this.validationMessage = validationMessage;
    }

    /** Copies the draft; the validation message is always cleared. */
    public static AgentWorkflowDraftUi copy$default(AgentWorkflowDraftUi agentWorkflowDraftUi, String name, String goalTemplate, int mask) {
        // Bit 1 of mask keeps the source name and bit 2 keeps its goal template. For example, mask
        // 2 with name "Daily" gives a draft named "Daily" with the source's goal template, and
        // mask 3 copies both.
        if ((mask & 1) != 0) {
            name = agentWorkflowDraftUi.name;
        }
        if ((mask & 2) != 0) {
            goalTemplate = agentWorkflowDraftUi.goalTemplate;
        }
        // Dereferences the source, so a null draft throws NullPointerException even when mask 0
        // means neither field is read from it.
        agentWorkflowDraftUi.getClass();
        Intrinsics.i("name", name);
        Intrinsics.i("goalTemplate", goalTemplate);
        return new AgentWorkflowDraftUi(name, goalTemplate, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentWorkflowDraftUi)) {
            return false;
        }
        AgentWorkflowDraftUi agentWorkflowDraftUi = (AgentWorkflowDraftUi) obj;
        return Intrinsics.areEqual(this.name, agentWorkflowDraftUi.name) && Intrinsics.areEqual(this.goalTemplate, agentWorkflowDraftUi.goalTemplate) && Intrinsics.areEqual(this.validationMessage, agentWorkflowDraftUi.validationMessage);
    }

    public final int hashCode() {
        int hashWithString = HashUtils.hashWithString(this.name.hashCode() * 31, 31, this.goalTemplate);
        String message = this.validationMessage;
        // name and goalTemplate are hashed directly, while a null validation message adds 0.
        return hashWithString + (message == null ? 0 : message.hashCode());
    }

    public final String toString() {
        StringBuilder builder = HashUtils.builderOf("AgentWorkflowDraftUi(name=", this.name, ", goalTemplate=", this.goalTemplate, ", validationMessage=");
        return MetadataUtils.appendTwo(builder, this.validationMessage, ")");
    }
}
