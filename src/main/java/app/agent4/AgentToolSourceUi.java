/*
 * Pairs a kind with a required label as an immutable value and repeats the label as name; equality
 * and hashing use kind and label.
 */
package app.agent4;

import java.util.Objects;

public final class AgentToolSourceUi {

    public final ReleaseFailure kind;

    public final String label;

    /** The label under the name the approval detail card reads it by (AuthDetailLambda). */
    public final String name;

    public AgentToolSourceUi(ReleaseFailure kind, String label) {
        this.kind = kind;
        this.label = Objects.requireNonNull(label, "label");
        this.name = this.label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentToolSourceUi)) {
            return false;
        }
        AgentToolSourceUi other = (AgentToolSourceUi) o;
        // kind is compared by reference identity and read directly in hashCode, so it is expected
        // to be non-null. name is skipped because it always equals label.
        return kind == other.kind && Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        int result = kind.hashCode() * 31;
        return label.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AgentToolSourceUi(kind=" + kind + ", label=" + label + ")";
    }
}
