package app.documents

/** The document screen's state (AgentTaskController.openDocument clears editor.error). */
data class DocumentScreenState(val editor: DocumentEditorState = DocumentEditorState())

/** The editor part of DocumentScreenState. */
data class DocumentEditorState(val error: String? = null)
