package app.inference;

/** A group of chat turns a context summary walks (ResumeContinuation's saved field); no caller reads a member of it. */
public interface TurnGroup {
}
