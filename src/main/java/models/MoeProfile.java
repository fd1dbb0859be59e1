package models;

import java.util.Objects;

/**
 * Whether a model is a sparse mixture of experts, with its active and total parameter counts in
 * billions where its name gives them. Read by SupportUtils.assessMemory.
 */
public final class MoeProfile {
    public final boolean sparse;
    public final Double activeParams;
    public final Double totalParams;

    public MoeProfile(boolean sparse, Double activeParams, Double totalParams) {
        this.sparse = sparse;
        this.activeParams = activeParams;
        this.totalParams = totalParams;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoeProfile)) return false;
        MoeProfile profile = (MoeProfile) other;
        return sparse == profile.sparse && Objects.equals(activeParams, profile.activeParams)
                && Objects.equals(totalParams, profile.totalParams);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sparse, activeParams, totalParams);
    }

    @Override
    public String toString() {
        return "MoeProfile(sparse=" + sparse + ", activeParams=" + activeParams + ", totalParams=" + totalParams + ")";
    }
}
