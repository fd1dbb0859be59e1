/*
 * Is the AgentStepResult holding a user's reply text, keyed by the question id it answers.
 */
package app.agent5;

import app.tasks.Formatter;

import ee.l_2;

public final class UserAnswer implements AgentStepResult {
    public final String questionId;
    public final String text;

    public UserAnswer(String questionId, String text) {
        // Neither field is passed to l_2.i, yet hashCode takes both hashes directly, so both must
        // be non-null before the instance is hashed.
        this.questionId = questionId;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserAnswer)) {
            return false;
        }
        UserAnswer other = (UserAnswer) o;
        if (!l_2.e(questionId, other.questionId)) {
            return false;
        }
        if (!l_2.e(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: questionId "q" (113) and text "a" (97) give 113 * 31 + 97 = 3600.
        int i = questionId.hashCode() * 31;
        return text.hashCode() + i;
    }

    @Override
    public final String toString() {
        return Formatter.concat("UserAnswer(questionId=", questionId, ", text=", text, ")");
    }
}
