package shell;

/**
 * One thing a terminal session reports when it is read, resized or closed: OutputEvent, ExitEvent,
 * SizeEvent, ErrorEvent or EofEvent.
 */
public interface PtyEvent {
}
