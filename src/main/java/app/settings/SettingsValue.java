package app.settings;

/**
 * A settings value that StateSetter2's kind 1 stores into its state as it is handed over. No
 * caller reads a member of it, so it only names the type.
 */
public interface SettingsValue {
}
