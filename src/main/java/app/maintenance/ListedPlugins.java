/*
 * Holds a plugin-list result made of the listed plugins plus a flag for whether the list was
 * truncated. It is compared and hashed by both values.
 */
package app.maintenance;

public final class ListedPlugins implements PluginListState {
    public final java.util.ArrayList plugins;
    public final boolean truncated;

    public ListedPlugins(java.util.ArrayList arrayList, boolean z) {
        this.plugins = arrayList;
        this.truncated = z;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if ((obj instanceof ListedPlugins)) {
                ListedPlugins listedPlugins = (ListedPlugins) obj;
                // Two results are equal only when the lists are equal element by element and the
                // truncated flags match.
                if (this.plugins.equals(listedPlugins.plugins) && this.truncated == listedPlugins.truncated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the list's hash plus the flag's hash, in step with equals.
        return java.lang.Boolean.hashCode(this.truncated) + (this.plugins.hashCode() * 31);
    }

    @Override
    public final java.lang.String toString() {
        return "Listed(plugins=" + this.plugins + ", truncated=" + this.truncated + ")";
    }
}
