package screens;

/**
 * What the editor card edits (ScreensKt.EditorCard; app.chat.ui.ComposeContentLambda kind 26 is its restart lambda).
 * Nobody builds the card yet, so no member is read.
 */
public interface EditorModel {
}
