package app.cards;

/**
 * The item a choice row shows (app.cards.ChoiceRowKt.ChoiceRow, restarted by app.agent.ui2.ComposeLambda kind 16).
 * Nothing in the tree builds one or reads a member of it.
 */
public final class ChoiceItem {
}
