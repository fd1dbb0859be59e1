package app.ui2;

/**
 * A recommended-model card's primary action (RecommendedCardState.primaryAction; the card
 * compares it by identity and prints it). No caller reads a member of it, so it only names the
 * type.
 */
public interface ScopeFactory {
}
