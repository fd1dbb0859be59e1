package app.agent3;

import java.util.List;
import java.util.Objects;

/**
 * What the diagnostics card shows of one recommendation: its title, summary and detail lines,
 * whether a benchmark result and a device profile were available to base it on, and the
 * suggested steps.
 */
public final class ExecutionResult {
    public final String title;
    public final String summary;
    public final List details;
    public final boolean hasBenchmark;
    public final boolean hasDeviceProfile;
    public final List steps;

    public ExecutionResult(String title, String summary, List details, boolean hasBenchmark, boolean hasDeviceProfile,
                           List steps) {
        this.title = title;
        this.summary = summary;
        this.details = details;
        this.hasBenchmark = hasBenchmark;
        this.hasDeviceProfile = hasDeviceProfile;
        this.steps = steps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExecutionResult)) return false;
        ExecutionResult that = (ExecutionResult) other;
        return Objects.equals(title, that.title) && Objects.equals(summary, that.summary)
                && Objects.equals(details, that.details) && hasBenchmark == that.hasBenchmark
                && hasDeviceProfile == that.hasDeviceProfile && Objects.equals(steps, that.steps);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, summary, details, hasBenchmark, hasDeviceProfile, steps);
    }

    @Override
    public String toString() {
        return "ExecutionResult(title=" + title + ", summary=" + summary + ", details=" + details + ", hasBenchmark="
                + hasBenchmark + ", hasDeviceProfile=" + hasDeviceProfile + ", steps=" + steps + ")";
    }
}
