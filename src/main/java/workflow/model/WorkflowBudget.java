/*
 * Holds the immutable limits for one workflow run: model calls, tool calls, estimated tokens and
 * duration in milliseconds. The constructor assigns all four limits and then validates them,
 * throwing IllegalArgumentException on the first one out of range. equals, hashCode and toString
 * all use the same four values.
 */
package workflow.model;

import app.chat3.ComposeUtilsKt;

import support.HashUtils;

public final class WorkflowBudget {
    public final long maxDurationMillis;
    public final int maxEstimatedTokens;
    public final int maxModelCalls;
    public final int maxToolCalls;

    public WorkflowBudget(long maxDurationMillis, int maxModelCalls, int maxToolCalls, int maxEstimatedTokens) {
        this.maxModelCalls = maxModelCalls;
        this.maxToolCalls = maxToolCalls;
        this.maxEstimatedTokens = maxEstimatedTokens;
        this.maxDurationMillis = maxDurationMillis;
        // Call counts must lie in 1 to 10000, so 0 and 10001 both fail; tokens allow 1 to
        // 10000000, and the duration allows 1 to 86400000, which is one day.
        if (1 > maxModelCalls || maxModelCalls >= 10001) {
            throw new IllegalArgumentException("maxModelCalls is out of range");
        }
        if (1 > maxToolCalls || maxToolCalls >= 10001) {
            throw new IllegalArgumentException("maxToolCalls is out of range");
        }
        if (1 > maxEstimatedTokens || maxEstimatedTokens >= 10000001) {
            throw new IllegalArgumentException("maxEstimatedTokens is out of range");
        }
        if (1 > maxDurationMillis || maxDurationMillis >= 86400001) {
            throw new IllegalArgumentException("maxDurationMillis is out of range");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowBudget)) {
            return false;
        }
        WorkflowBudget workflowBudget = (WorkflowBudget) obj;
        return this.maxModelCalls == workflowBudget.maxModelCalls && this.maxToolCalls == workflowBudget.maxToolCalls && this.maxEstimatedTokens == workflowBudget.maxEstimatedTokens && this.maxDurationMillis == workflowBudget.maxDurationMillis;
    }

    public final int hashCode() {
        // Feeds model calls, tool calls, tokens and duration into the hash in that order, with
        // factor 31, covering the same fields that equals compares.
        return Long.hashCode(this.maxDurationMillis) + ComposeUtilsKt.hashCombine(this.maxEstimatedTokens, ComposeUtilsKt.hashCombine(this.maxToolCalls, Integer.hashCode(this.maxModelCalls) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.builderWithInts(this.maxModelCalls, "WorkflowBudget(maxModelCalls=", ", maxToolCalls=", ", maxEstimatedTokens=", this.maxToolCalls);
        HashUtils.appendIntAndLong(builder, this.maxEstimatedTokens, ", maxDurationMillis=", this.maxDurationMillis);
        // The closing parenthesis is appended here after the HashUtils helpers write the fields.
        builder.append(")");
        return builder.toString();
    }
}
