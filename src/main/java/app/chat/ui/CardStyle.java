package app.chat.ui;

/**
 * How a chat card body is drawn (CardKt.CardBody, through app.agent.ui2.ComposableWrapper kind 2,
 * which hands it on unread). No caller builds one or reads a member of it, so it holds none.
 */
public class CardStyle {
    public CardStyle() {
    }
}
