package chat;

/**
 * A tag dictionary file as read (app.chat3.ChatItemMarker extends it: validated payload, invalid
 * with its issue, absent or unreadable), under the name ActionCallback's dictionary import holds it.
 */
public interface DictionaryIndex {
}
