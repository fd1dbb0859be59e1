/*
 * Is the AgentAction that asks the user a question with a list of options; question goes through
 * l_2.i before it is stored, options does not.
 */
package app.agent5;

import java.util.List;

import ee.l_2;

public final class AskUser implements AgentAction {
    public final String question;
    public final Object options;

    public AskUser(String question, List options) {
        l_2.i("question", question);
        this.question = question;
        this.options = options;
    }

    /**
     * options is declared as Object but the constructor only accepts a List into this final field,
     * so the cast back succeeds for any value it holds.
     */
    public final List options() {
        return (List) options;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AskUser) {
                AskUser other = (AskUser) o;
                if (l_2.e(question, other.question) && options.equals(other.options)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: question "a" (hash 97) with an empty option list (hash 1) gives 97 * 31 + 1 =
        // 3008.
        int i = question.hashCode() * 31;
        return options.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "AskUser(question=" + question + ", options=" + options + ")";
    }
}
