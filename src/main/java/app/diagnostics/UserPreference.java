/*
 * Holds an inference mode plus an experimental-backend flag as a value with field-wise equality,
 * and offers a copy that swaps only the mode.
 */
package app.diagnostics;

public final class UserPreference {
    public final InferenceMode mode;
    public final boolean allowExperimentalBackend;

    public UserPreference(InferenceMode inferenceMode, boolean allowExperimentalBackend) {
        this.mode = inferenceMode;
        this.allowExperimentalBackend = allowExperimentalBackend;
    }

    /**
     * Reads allowExperimentalBackend from the source, then builds a new preference with the given
     * mode; the source object keeps its final fields unchanged.
     */
    public static UserPreference copy$default(UserPreference userPreference, InferenceMode inferenceMode) {
        boolean allowExperimentalBackend = userPreference.allowExperimentalBackend;
        userPreference.getClass();
        ee.l_2.i("mode", inferenceMode);
        return new UserPreference(inferenceMode, allowExperimentalBackend);
    }

    /** copy$default under the name app.ui.ModelActionDispatcher 9 calls (the preference with only its mode replaced). */
    public static UserPreference withMode(UserPreference userPreference, InferenceMode inferenceMode) {
        return copy$default(userPreference, inferenceMode);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPreference)) {
            return false;
        }
        UserPreference userPreference = (UserPreference) obj;
        // mode is compared by reference with ==.
        return this.mode == userPreference.mode && this.allowExperimentalBackend == userPreference.allowExperimentalBackend;
    }

    @Override
    public int hashCode() {
        // Mirrors equals over the same two fields: mode's hash times 31 plus Boolean.hashCode of
        // the flag.
        return Boolean.hashCode(this.allowExperimentalBackend) + (this.mode.hashCode() * 31);
    }

    public String toString() {
        return "UserPreference(mode=" + this.mode + ", allowExperimentalBackend=" + this.allowExperimentalBackend + ")";
    }

    /**
     * No-argument form: Balanced mode with experimental backends disallowed.
     */
    public UserPreference() {
        this(InferenceMode.Balanced, false);
    }
}
