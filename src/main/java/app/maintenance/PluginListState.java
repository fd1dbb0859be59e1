package app.maintenance;

/**
 * The listed DSH plugins: ListedPlugins, or UnreadablePlugins when the list could not be read.
 */
public interface PluginListState {
}
