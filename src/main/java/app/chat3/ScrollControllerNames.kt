package app.chat3

/*
 * The names ScrollController.kt gives the chat list's scroll model, over the Java classes that hold it:
 * WindowState = ChatScrollRequest (id = sessionId, timestamp = sessionGeneration, index = targetItemIndex,
 * command = kind; matches(timestamp, tag) as there); a transition's next / shouldCancelFling / command =
 * ChatScrollIntentTransition's state / cancelProgrammaticScroll / requestKind; an intent state's
 * ignoringProgrammaticScroll = ChatScrollIntentState.userScrollSettlementPending (set while the user drags,
 * cleared when the drag stops, the list rests or moves on its own).
 * (The classes are imported under aliases here, so within this file only those names reach them.)
 */

import app.chat3.ChatScrollIntentState as IntentState
import app.chat3.ChatScrollIntentTransition as IntentTransition

/** ScrollController's transition, every part named (the Java constructors take other parameter names). */
fun ChatScrollIntentTransition(
    next: IntentState,
    shouldCancelFling: Boolean,
    command: ChatScrollRequestKind? = null,
): IntentTransition = IntentTransition(command, next, shouldCancelFling)

val IntentTransition.next: IntentState get() = state

val IntentTransition.shouldCancelFling: Boolean get() = cancelProgrammaticScroll

val IntentTransition.command: ChatScrollRequestKind? get() = requestKind

val IntentState.ignoringProgrammaticScroll: Boolean get() = userScrollSettlementPending

fun IntentState.copy(
    mode: ChatScrollMode = this.mode,
    ignoringProgrammaticScroll: Boolean = this.userScrollSettlementPending,
): IntentState = IntentState(mode, ignoringProgrammaticScroll)

/** A scroll command as ScrollController sends it into its channel. */
fun WindowState(id: String?, timestamp: Long, index: Int, command: ChatScrollRequestKind): ChatScrollRequest =
    ChatScrollRequest(id, timestamp, index, command)

val ChatScrollRequest.command: ChatScrollRequestKind get() = kind

val ChatScrollRequest.index: Int get() = targetItemIndex

/**
 * Whether a command may run in the list's current mode: nothing runs while the user has scrolled away;
 * only RestoreTail runs while a position is restored; both run while following.
 */
internal fun isCommandAllowed(command: ChatScrollRequestKind, mode: ChatScrollMode): Boolean = when (mode) {
    ChatScrollMode.DetachedByUser -> false
    ChatScrollMode.Restoring -> command == ChatScrollRequestKind.RestoreTail
    ChatScrollMode.Following -> true
}
