/*
 * Is the AgentAction that ends a run with an answer text and an optional list of artifact ids;
 * equality, hash and text form cover both.
 */
package app.agent5;

import java.util.List;

import ee.l_2;

public final class FinalAnswer implements AgentAction {
    public final String text;
    public final List artifactIds;

    public FinalAnswer(String text, List artifactIds) {
        l_2.i("text", text);
        this.text = text;
        this.artifactIds = artifactIds;
    }

    public final String text() {
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FinalAnswer)) {
            return false;
        }
        FinalAnswer other = (FinalAnswer) o;
        if (!l_2.e(text, other.text)) {
            return false;
        }
        if (!l_2.e(artifactIds, other.artifactIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = text.hashCode() * 31;
        // A null artifactIds list counts as 0, so Final("a", null) hashes to 97 * 31 = 3007, while
        // an empty list adds 1 and gives 3008.
        return (artifactIds == null ? 0 : artifactIds.hashCode()) + i;
    }

    @Override
    public final String toString() {
        return "Final(text=" + text + ", artifactIds=" + artifactIds + ")";
    }
}
