package app.content;

/**
 * What a chat card body shows (app.chat.ui.CardKt.CardBody, through app.agent.ui2.ComposableWrapper
 * kind 2, which hands it on unread). No caller builds one or reads a member of it, so it holds none.
 */
public class CardContent {
    public CardContent() {
    }
}
