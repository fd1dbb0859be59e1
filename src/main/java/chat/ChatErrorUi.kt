package chat

/**
 * A chat error as its dismissible banner shows it (worked out from app.ui.ContentLambda2 kind 25, which
 * reads it from a state and hands it to the error banner; nothing else in the tree names it).
 */
data class ChatErrorUi(val message: String)
