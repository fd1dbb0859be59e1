/** Stands for Compose foundation's SelectionAdjustment boundary function under the name app.chat.ui.ChatSession2 (stand-in): the text range around a position. */
package app.chat.ui;

public interface ChatSession2 {
    /** The boundary (start and end packed as a TextRange) around position in the state's text. */
    long range(SessionState state, int position);
}
