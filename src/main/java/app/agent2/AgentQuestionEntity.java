/*
 * Immutable record of one agent question: id, run, step index, text, options as JSON, status, ask
 * time and an optional answer with its time. The five string fields other than answer are passed
 * by name to l_2.i in the constructor. Equality compares all ten fields, and hashCode folds them
 * with a multiplier of 31, counting nulls as 0.
 */
package app.agent2;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import ee.l_2;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class AgentQuestionEntity {
    public final String questionId;
    public final String runId;
    public final int stepIndex;
    public final String text;
    public final String optionsJson;
    public final String status;
    public final long askedAt;
    /**
     * Boxed Long, so an unanswered question can hold null here, unlike the primitive askedAt.
     */
    public final Long answeredAt;
    public final String answer;
    public final int schemaVersion;

    /**
     * The ints come first, then askedAt and the nullable answeredAt, then the strings, so the
     * argument order does not follow the field order.
     */
    public AgentQuestionEntity(int stepIndex, int schemaVersion, long askedAt, Long answeredAt, String questionId, String runId, String text, String optionsJson, String status, String answer) {
        l_2.i("questionId", questionId);
        l_2.i("runId", runId);
        l_2.i("text", text);
        l_2.i("optionsJson", optionsJson);
        l_2.i("status", status);
        this.questionId = questionId;
        this.runId = runId;
        this.stepIndex = stepIndex;
        this.text = text;
        this.optionsJson = optionsJson;
        this.status = status;
        this.askedAt = askedAt;
        this.answeredAt = answeredAt;
        this.answer = answer;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentQuestionEntity)) {
            return false;
        }
        AgentQuestionEntity agentQuestionEntity = (AgentQuestionEntity) obj;
        return l_2.e(this.questionId, agentQuestionEntity.questionId) && l_2.e(this.runId, agentQuestionEntity.runId) && this.stepIndex == agentQuestionEntity.stepIndex && l_2.e(this.text, agentQuestionEntity.text) && l_2.e(this.optionsJson, agentQuestionEntity.optionsJson) && l_2.e(this.status, agentQuestionEntity.status) && this.askedAt == agentQuestionEntity.askedAt && l_2.e(this.answeredAt, agentQuestionEntity.answeredAt) && l_2.e(this.answer, agentQuestionEntity.answer) && this.schemaVersion == agentQuestionEntity.schemaVersion;
    }

    @Override
    public final int hashCode() {
        // The nested calls fold questionId, runId, stepIndex, text, optionsJson, status and
        // askedAt from the innermost call outward, which is the field declaration order.
        int hash = HashUtils.mixLong(this.askedAt, HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(ComposeUtilsKt.mixInt(this.stepIndex, HashUtils.mixString(this.questionId.hashCode() * 31, 31, this.runId), 31), 31, this.text), 31, this.optionsJson), 31, this.status), 31);
        Long answeredAt = this.answeredAt;
        // answeredAt and answer add 0 when null, so hashing an unanswered question never
        // dereferences them.
        int hashCode = (hash + (answeredAt == null ? 0 : answeredAt.hashCode())) * 31;
        String answer = this.answer;
        // schemaVersion is added unscaled after the final multiply.
        return Integer.hashCode(this.schemaVersion) + ((hashCode + (answer != null ? answer.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.newBuilder("AgentQuestionEntity(questionId=", this.questionId, ", runId=", this.runId, ", stepIndex=");
        ComposeUtilsKt.appendIntFirst(sb, this.stepIndex, ", text=", this.text, ", optionsJson=");
        StringBuilderUtils.appendAll(sb, this.optionsJson, ", status=", this.status, ", askedAt=");
        HashUtils.appendLongs(sb, this.askedAt, ", answeredAt=", this.answeredAt);
        StringFormatter.appendIntLast(sb, this.schemaVersion, ", answer=", this.answer, ", schemaVersion=");
        return sb.append(")").toString();
    }
}
