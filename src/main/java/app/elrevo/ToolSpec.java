package app.elrevo;

import java.util.Objects;

/**
 * One tool an executable package declares: its name, display title, description, entry script, the
 * normalized JSON schema of its input and its time limit in milliseconds (1..120000).
 */
public final class ToolSpec {
    public final String name;
    public final String title;
    public final String description;
    public final String entry;
    public final String inputSchema;
    public final long timeoutMs;

    /** Argument order is timeoutMs, name, title, description, entry, inputSchema. */
    public ToolSpec(long timeoutMs, String name, String title, String description, String entry, String inputSchema) {
        ee.Intrinsics.checkNotNullParameter("name", name);
        ee.Intrinsics.checkNotNullParameter("title", title);
        ee.Intrinsics.checkNotNullParameter("description", description);
        ee.Intrinsics.checkNotNullParameter("entry", entry);
        ee.Intrinsics.checkNotNullParameter("inputSchema", inputSchema);
        this.timeoutMs = timeoutMs;
        this.name = name;
        this.title = title;
        this.description = description;
        this.entry = entry;
        this.inputSchema = inputSchema;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolSpec)) {
            return false;
        }
        ToolSpec other = (ToolSpec) obj;
        return Objects.equals(this.name, other.name) && Objects.equals(this.title, other.title)
                && Objects.equals(this.description, other.description) && Objects.equals(this.entry, other.entry)
                && Objects.equals(this.inputSchema, other.inputSchema) && this.timeoutMs == other.timeoutMs;
    }

    public final int hashCode() {
        int h = this.name.hashCode();
        h = h * 31 + this.title.hashCode();
        h = h * 31 + this.description.hashCode();
        h = h * 31 + this.entry.hashCode();
        h = h * 31 + this.inputSchema.hashCode();
        return h * 31 + Long.hashCode(this.timeoutMs);
    }

    public final String toString() {
        return "ToolSpec(name=" + this.name + ", title=" + this.title + ", description=" + this.description
                + ", entry=" + this.entry + ", inputSchema=" + this.inputSchema + ", timeoutMs=" + this.timeoutMs + ")";
    }
}
