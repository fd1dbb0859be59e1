package com.ralbetro.mca;

/**
 * One of the chat collaborators that RuntimeDependencies' first constructor takes and keeps as an
 * untyped slot; ContinuationTask's chat-database writes read its database.
 */
public interface ChatRepository {
    /** The chat database (app.bridge2.ContinuationTask variants 11-13 write through its chat DAO). */
    McaRoomDatabase getDatabase();

    /**
     * Marks the assistant as the one in use (ViewModelActionHandler's assistant save touches an edited assistant that
     * is active); a repository that keeps no assistant selection does nothing. AppServiceHub keeps it.
     */
    default void touchAssistant(String assistantId) {
    }
}
