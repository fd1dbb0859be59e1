package app.chat3;

/**
 * The settings screen's configuration as ImageScreenComposable hands it to
 * ImageScreenComposables.renderSettingsScreen. No caller reads a member of it, so it only names
 * the type.
 */
public interface ScreenConfig {
}
