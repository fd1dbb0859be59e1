package app.download;

/** What the maintenance console shows: disabled, failed, or ready with its snapshot (DisabledState, FailureState, ReadyState). */
public interface ConsoleState {
}
