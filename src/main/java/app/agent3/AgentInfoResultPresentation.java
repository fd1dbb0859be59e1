/*
 * Holds three display strings for an agent result (speed, plan and reason) as an immutable value;
 * equality, hash and text form all cover the same three fields.
 */
package app.agent3;

import app.metadata.MetadataUtils;
import ee.l_2;
import util.HashUtils;

public final class AgentInfoResultPresentation {
    public final String planText;
    public final String reasonText;
    public final String speedText;

    /**
     * Arguments arrive in speed, plan, reason order, which differs from the field declaration
     * order; each is handed to l_2.i under its own name before it is assigned.
     */
    public AgentInfoResultPresentation(String speedText, String planText, String reasonText) {
        l_2.i("speedText", speedText);
        l_2.i("planText", planText);
        l_2.i("reasonText", reasonText);
        this.speedText = speedText;
        this.planText = planText;
        this.reasonText = reasonText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentInfoResultPresentation)) {
            return false;
        }
        AgentInfoResultPresentation agentInfoResultPresentation = (AgentInfoResultPresentation) obj;
        // Fields are compared in speed, plan, reason order, and the chain stops at the first pair
        // that l_2.e rejects.
        return l_2.e(this.speedText, agentInfoResultPresentation.speedText) && l_2.e(this.planText, agentInfoResultPresentation.planText) && l_2.e(this.reasonText, agentInfoResultPresentation.reasonText);
    }

    public final int hashCode() {
        // The speed hash times 31 goes with planText into HashUtils.hashWith, and reasonText's own
        // hash is added to that result; reasonText is dereferenced directly, so this relies on it
        // being non-null.
        return this.reasonText.hashCode() + HashUtils.hashWith(this.speedText.hashCode() * 31, 31, this.planText);
    }

    public final String toString() {
        // The builder receives the class name and the first two fields with their labels;
        // appendToString then adds reasonText and the closing parenthesis.
        StringBuilder builder = HashUtils.builderOf("AgentInfoResultPresentation(speedText=", this.speedText, ", planText=", this.planText, ", reasonText=");
        return MetadataUtils.appendToString(builder, this.reasonText, ")");
    }
}
