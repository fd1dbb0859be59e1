package com.ralbetro.mca;

/**
 * The owner TwoArgFunctionReference names for its stageContentImportPreview, sendPreparedMessage
 * and persistKnowledgeBaseBindings references, ops 21 and 24 (a class literal: the references'
 * bodies are its own branches).
 */
public final class ChatActions {
    private ChatActions() {
    }
}
