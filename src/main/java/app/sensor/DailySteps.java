/*
 * Holds the outcome of a daily step read: the step total, the baseline to carry into the next
 * read, and a text detail, compared by value over all three.
 */
package app.sensor;

import app.metadata.MetadataUtils;

import ee.Intrinsics;

public final class DailySteps {
    public final int steps;
    /**
     * May be null; equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final StepBaseline nextBaseline;
    public final String detail;

    public DailySteps(int steps, StepBaseline nextBaseline, String detail) {
        this.steps = steps;
        this.nextBaseline = nextBaseline;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailySteps)) {
            return false;
        }
        DailySteps other = (DailySteps) o;
        if (steps != other.steps) {
            return false;
        }
        if (!Intrinsics.areEqual(nextBaseline, other.nextBaseline)) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(steps) * 31;
        StepBaseline nextBaseline = this.nextBaseline;
        int i1 = (i + (nextBaseline == null ? 0 : nextBaseline.hashCode())) * 31;
        // detail is dereferenced here, so hashing throws if it was built with null; the result is
        // (steps*31 + baselineHash)*31 + detailHash.
        return detail.hashCode() + i1;
    }

    @Override
    public final String toString() {
        // The text starts with AgentDailySteps( rather than the class name.
        return MetadataUtils.appendAndBuild(new StringBuilder("AgentDailySteps(steps=").append(steps).append(", nextBaseline=").append(nextBaseline)
                .append(", detail="), detail, ")");
    }
}
