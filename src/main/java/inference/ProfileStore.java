package inference;

import app.inference.ExecutionProfile;

/**
 * The execution profile UI-started model calls are pinned to (app.ui.ScreenLambda opcode 2 applies
 * current() to a top-level "ui-" call). No file sets one, so it holds none.
 */
public final class ProfileStore {
    private volatile ExecutionProfile profile;

    public final ExecutionProfile current() {
        return this.profile;
    }
}
