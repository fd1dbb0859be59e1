/*
 * Declares no members of its own; it only extends chat.DictionaryIndex.
 */
package app.chat3;

public interface ChatItemMarker extends chat.DictionaryIndex {
}
