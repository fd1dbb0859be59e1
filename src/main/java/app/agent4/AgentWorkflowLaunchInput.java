/*
 * Describes one input of a workflow launch form and validates it on construction. It holds an id,
 * a label, editable and required flags, an optional character limit and an optional path hint. Two
 * more fields mirror inputId and pathHint under other names. equals and hashCode cover the six
 * constructor values; the mirrors repeat compared fields, so leaving them out changes no result.
 */
package app.agent4;

import ah.q_2;
import ee.l_2;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class AgentWorkflowLaunchInput {
    /**
     * Null is accepted. A non-null value must be at least 1, so 0 or -5 throw and 1 passes.
     */
    public final Integer maxChars;
    public final String pathHint;
    public final String inputId;
    public final String key; // inputId under the name the launch form's test tag reads
    public final String label;
    public final boolean editable;
    public final boolean required;
    /** pathHint under the name the launch form's read-only row reads (AgentHomeComponents.WorkflowLaunchInputRow: the value shown beside the label; null shows empty). */
    public final String displayValue;

    /**
     * All fields are assigned before the checks, and a failing check throws
     * IllegalArgumentException, so the constructor returns no instance. inputId is checked with
     * q_2.J0 before label, so when both fail, the inputId message is the one thrown.
     */
    public AgentWorkflowLaunchInput(String inputId, String label, boolean editable, boolean required, Integer maxChars, String pathHint) {
        this.inputId = inputId;
        this.key = inputId;
        this.label = label;
        this.editable = editable;
        this.required = required;
        this.maxChars = maxChars;
        this.pathHint = pathHint;
        this.displayValue = pathHint;
        if (q_2.J0(inputId)) {
            throw new IllegalArgumentException("workflow input id must not be blank");
        }
        if (q_2.J0(label)) {
            throw new IllegalArgumentException("workflow input label must not be blank");
        }
        if (maxChars != null && maxChars.intValue() <= 0) {
            throw new IllegalArgumentException("workflow input maxChars must be positive");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentWorkflowLaunchInput)) {
            return false;
        }
        AgentWorkflowLaunchInput agentWorkflowLaunchInput = (AgentWorkflowLaunchInput) obj;
        return l_2.e(this.inputId, agentWorkflowLaunchInput.inputId) && l_2.e(this.label, agentWorkflowLaunchInput.label) && this.editable == agentWorkflowLaunchInput.editable && this.required == agentWorkflowLaunchInput.required && l_2.e(this.maxChars, agentWorkflowLaunchInput.maxChars) && l_2.e(this.pathHint, agentWorkflowLaunchInput.pathHint);
    }

    public final int hashCode() {
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixString(this.inputId.hashCode() * 31, 31, this.label), 31, this.editable), 31, this.required);
        Integer num = this.maxChars;
        int maxCharsHash = (flagsHash + (num == null ? 0 : num.hashCode())) * 31;
        String hint = this.pathHint;
        // pathHint is added with no final multiply, and a null hint adds 0, which leaves the hash
        // equal to maxCharsHash.
        return maxCharsHash + (hint != null ? hint.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentWorkflowLaunchInputUi(inputId=", this.inputId, ", label=", this.label, ", editable=");
        StringBuilderUtils.appendTwoBooleans(", required=", ", maxChars=", builder, this.editable, this.required);
        builder.append(this.maxChars);
        builder.append(", pathHint=");
        builder.append(this.pathHint);
        builder.append(")");
        return builder.toString();
    }
}
