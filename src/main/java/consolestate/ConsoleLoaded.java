package consolestate;

/**
 * The DSH console once loaded (handed to console.TaskBlock.renderLoaded), as com.ralbetro.mca.ProgressCallback kind 24 tells it
 * apart. No file builds it or reads a member of it, so it has no members.
 */
public final class ConsoleLoaded implements ConsoleState {
    private ConsoleLoaded() {
    }
}
