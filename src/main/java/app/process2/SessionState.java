package app.process2;

/** The outcome of opening a terminal session: opened, or refused. */
public interface SessionState {
}
