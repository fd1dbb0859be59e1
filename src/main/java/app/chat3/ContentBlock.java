package app.chat3;

/**
 * One block of a parsed rich message: a text item, a key/value row, an expandable section, a
 * table, or a tag the parser did not recognize.
 */
public interface ContentBlock {
}
