package settings;

import app.diagnostics.InferenceMode;
import app.diagnostics.UserPreference;

/**
 * The user preference's helpers under the name TuningStateReducer calls them by (in the settings
 * package).
 */
public final class AppPreferences {

    private AppPreferences() {
    }

    /** The preference with mode replaced; allowExperimentalBackend carried over (UserPreference.copy$default). */
    public static UserPreference withInferenceMode(UserPreference preference, InferenceMode mode) {
        return UserPreference.copy$default(preference, mode);
    }
}
