package consolestate;

/**
 * A console status sheet as com.ralbetro.mca.ProgressCallback kind 27 hands it to console.TaskBlock.renderStatusSheet. No file builds that kind or reads a member of it, so it has no members.
 */
public final class StatusSheet {
    private StatusSheet() {
    }
}
