package app.documents

/** The document repository the kind-17 AgentTaskController (document role) is built with; no member is used there. */
interface DocumentRepository
