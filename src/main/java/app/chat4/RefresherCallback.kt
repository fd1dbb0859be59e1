package app.chat4

import com.ralbetro.mca.ChatStateRefresher

/**
 * The state refresher callback the generation hub hands its stop coordinator, kind 1 over the caller's
 * ChatStateRefresher: ResourceReleaseTask 1 (the refresher's Boolean, rejectWhileConversationMutationInProgress),
 * which the view model's cancellation port reads back as its busy check (ChatActionLambda 24).
 */
class RefresherCallback(refresher: ChatStateRefresher?, kind: Int) : ResourceReleaseTask(refresher, kind)
