/*
 * Plugin-list result for when the plugins could not be read, carrying only a reason string. It is
 * compared and hashed by that reason.
 */
package app.maintenance;

import app.runtime3.StringFormatter;
import ee.l_2;

public final class UnreadablePlugins implements PluginListState {
    public final String reason;

    public UnreadablePlugins(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnreadablePlugins)) {
            return false;
        }
        UnreadablePlugins unreadablePlugins = (UnreadablePlugins) obj;
        return l_2.e(this.reason, unreadablePlugins.reason);
    }

    @Override
    public final int hashCode() {
        // The hash is the reason's own hash, so the reason must be non-null here.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Unreadable(reason=…) around the stored reason.
        return StringFormatter.concat("Unreadable(reason=", this.reason, ")");
    }
}
