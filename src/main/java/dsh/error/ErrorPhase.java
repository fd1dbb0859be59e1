package dsh.error;

/** The step of a request's life in which an error happened. */
public enum ErrorPhase {
    Validate,
    Prepare,
    Load,
    Execute,
    Callback,
    Persist,
    Shutdown
}
