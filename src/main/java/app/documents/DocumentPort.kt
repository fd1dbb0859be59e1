package app.documents

import app.agent4.DocumentRef

/** Opens a document (AgentTaskController.openDocument launches open(documentId, document)). */
interface DocumentPort {
    suspend fun open(documentId: String?, document: DocumentRef?)
}
