package app.inference;

/** One chat turn a context summary walks (ResumeContinuation's saved field); no caller reads a member of it. */
public interface ChatTurn {
}
