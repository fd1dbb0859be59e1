/*
 * Declares one accessor that yields the ChatMessageIdentity acting as a source.
 */
package app.chat3;

public interface DataSourceProvider {
    ChatMessageIdentity getSource();
}
