/*
 * Holds one question put to the user: its id, its text and the list of answer options. The three
 * values go to Intrinsics.i with their names before being stored, and equals, hashCode and
 * toString cover all three. Options are compared as a list, so the same choices in another order
 * make a different question.
 */
package app.agent4;

import text.StringJoins;
import app.hashing.HashUtils;
import ee.Intrinsics;
import java.util.List;

public final class AgentQuestionUi {
    public final String questionId;
    public final String text;
    public final List options;

    public AgentQuestionUi(String questionId, String text, List options) {
        Intrinsics.i("questionId", questionId);
        Intrinsics.i("text", text);
        Intrinsics.i("options", options);
        this.questionId = questionId;
        this.text = text;
        this.options = options;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentQuestionUi)) {
            return false;
        }
        AgentQuestionUi other = (AgentQuestionUi) obj;
        if (Intrinsics.areEqual(this.questionId, other.questionId) && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.options, other.options)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The options hash is added last, after questionId and text have been combined.
        return this.options.hashCode() + HashUtils.addStringHash(this.questionId.hashCode() * 31, 31, this.text);
    }

    public final String toString() {
        return StringJoins.finish(HashUtils.startBuilder("AgentQuestionUi(questionId=", this.questionId, ", text=", this.text, ", options="), this.options, ")");
    }
}
