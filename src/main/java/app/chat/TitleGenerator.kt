package app.chat

/** The title generator the kind-7 AgentTaskController (chat run role) is built with; no member is used there. */
interface TitleGenerator
