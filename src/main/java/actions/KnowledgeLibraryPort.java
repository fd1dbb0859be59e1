package actions;

/**
 * The knowledge library port (app.importer.KnowledgeBaseManager implements it) under the name
 * TwoArgFunctionReference holds it by when it starts a knowledge base import.
 */
public interface KnowledgeLibraryPort {
}
