package app.process2;

/**
 * Implemented by types that can render themselves as a text description; the seam install
 * outcomes (SeamFailure, PendingSeam) are the LaunchPrerequisite TerminalSeamInstaller returns.
 */
public interface Describable extends LaunchPrerequisite {
    String describe();
}
