package app.agent3;

import java.util.List;
import java.util.Objects;

/**
 * The texts of the diagnostics check card (SmsPermissionScreen kind 0): its title, summary, detail
 * lines and suggested steps. The card adds whether a benchmark result and a device profile were
 * there (ExecutionResult).
 */
public final class MaintenanceCode {
    public final String title;
    public final String summary;
    public final List details;
    public final List steps;

    public MaintenanceCode(String title, String summary, List details, List steps) {
        this.title = title;
        this.summary = summary;
        this.details = details;
        this.steps = steps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MaintenanceCode)) return false;
        MaintenanceCode that = (MaintenanceCode) other;
        return Objects.equals(title, that.title) && Objects.equals(summary, that.summary)
                && Objects.equals(details, that.details) && Objects.equals(steps, that.steps);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, summary, details, steps);
    }

    @Override
    public String toString() {
        return "MaintenanceCode(title=" + title + ", summary=" + summary + ", details=" + details + ", steps="
                + steps + ")";
    }
}
