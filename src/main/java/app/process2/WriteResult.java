package app.process2;

/** The outcome of a write to a terminal: written, the peer gone, or refused. */
public interface WriteResult {
}
