package consolestate;

/**
 * A console action bar's state as com.ralbetro.mca.ProgressCallback kind 25 hands it to console.TaskBlock.renderActionBar. No file builds that kind or reads a member of it, so it has no members.
 */
public final class ActionBarState {
    private ActionBarState() {
    }
}
