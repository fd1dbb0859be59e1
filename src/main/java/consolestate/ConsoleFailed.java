package consolestate;

/**
 * The DSH console after a failed load (handed to console.TaskBlock.renderFailed), as com.ralbetro.mca.ProgressCallback kind 24 tells it
 * apart. No file builds it or reads a member of it, so it has no members.
 */
public final class ConsoleFailed implements ConsoleState {
    private ConsoleFailed() {
    }
}
