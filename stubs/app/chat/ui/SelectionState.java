/** Stands for Compose foundation's SelectionManager (the one a SelectionContainer keeps) under the name app.chat.ui.SelectionState (stand-in: the selection is the TextViews' own). */
package app.chat.ui;

public class SelectionState {
}
