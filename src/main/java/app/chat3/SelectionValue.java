package app.chat3;

/**
 * The value StateActionHandler's kinds 1 and 2 read from their state and hand to the callback
 * unchanged. No caller reads a member of it, so it only names the type.
 */
public interface SelectionValue {
}
