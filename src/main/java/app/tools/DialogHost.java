package app.tools;

/**
 * An http or https URL a device tool accepted, in the normalized form it is stored under
 * (DeviceToolHandler's device.open_url check keeps {@code normalized}, not the text it was given).
 * WorkflowRecipes.parseHttpUrl gives one (as agent.links.ToolLink). Worked out from those two callers.
 */
public class DialogHost {
    public final String normalized;

    public DialogHost(String normalized) {
        this.normalized = normalized;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DialogHost && normalized.equals(((DialogHost) other).normalized);
    }

    @Override
    public int hashCode() {
        return normalized.hashCode();
    }

    @Override
    public String toString() {
        return "DialogHost(normalized=" + normalized + ")";
    }
}
