package model;

/**
 * An entry the entry card shows (screens.ScreensKt.EntryCard; app.chat.ui.ComposeContentLambda kind 24 is its restart
 * lambda). Nobody builds the card yet, so no member is read.
 */
public interface EntryModel {
}
