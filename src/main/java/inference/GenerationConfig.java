package inference;

import app.inference.ExecutionProfile;

/**
 * A model call's generation settings as app.ui.ScreenLambda opcode 2 hands them on: the execution
 * profile they run under (null: the backend's own).
 */
public final class GenerationConfig {
    public final ExecutionProfile profile;

    public GenerationConfig(ExecutionProfile profile) {
        this.profile = profile;
    }

    /** These settings pinned to profile (GenerationProfiles.withProfile). */
    public final GenerationConfig withProfile(ExecutionProfile profile) {
        return new GenerationConfig(profile);
    }
}
