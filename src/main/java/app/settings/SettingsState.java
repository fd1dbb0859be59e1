package app.settings;

/**
 * The settings state the settings panel takes (app.settings.SettingsKt.SettingsPanel, restarted by
 * app.agent.ui2.ComposeLambda kind 14). Nothing in the tree builds one or reads a member of it.
 */
public final class SettingsState {
}
