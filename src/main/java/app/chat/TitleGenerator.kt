package app.chat

/**
 * The sixth part of the kind-7 AgentTaskController (the chat turn coordinator): the engine's chat
 * handler (AppContainer.engineFor) AppComponentFactory.createChatServices hands it in that place; no
 * member is used there.
 */
typealias TitleGenerator = app.dalvebex.state.ChatHandler
