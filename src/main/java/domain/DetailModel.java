package domain;

/**
 * A detail the detail card shows (screens.ScreensKt.DetailCard; app.chat.ui.ComposeContentLambda kind 25 is its
 * restart lambda). Nobody builds the card yet, so no member is read.
 */
public interface DetailModel {
}
