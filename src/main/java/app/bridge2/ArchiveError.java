package app.bridge2;

/**
 * The channel a privileged shell command is tied to (ShellInvocation.channel: compared by
 * reference, hashed and printed, never read further), also the type of the value the shell
 * handler's retry step keeps across a suspension (RetryContinuation.error). Worked out from those
 * two files; no caller reads a member, so it holds none and keeps Object's identity equality.
 */
public class ArchiveError {
}
