package app.settings2;

/**
 * The web search form's settings as its confirm and save clicks hand them on
 * (SettingsFields.collectSettings): WebSearchSettingsDraft implements it.
 */
public interface SettingsSnapshot {
}
