package editor;

/** A position in a TextBuffer (app.chat3.ActionStep kind 28 moves the cursor to one). No member is read. */
public interface Position {
}
