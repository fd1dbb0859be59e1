package consolestate;

/**
 * The DSH console's load state as com.ralbetro.mca.ProgressCallback kind 24 tells it apart: ConsoleLoading (the
 * loading view), ConsoleLoaded (the loaded view and the scrolling content), ConsoleFailed (the failure view); any
 * other value ends the body with noBranchMatched.
 */
public interface ConsoleState {
}
