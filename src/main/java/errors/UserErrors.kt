/* What a user reads about a turn the session manager blocked (LocalChatSendRunner's BlockedPlan). */
package errors

import app.inference.BlockedPlan

/** A message for the user and an optional hint what to do. */
class UserError(val message: String, val hint: String?)

/** The user's error for a blocked plan: its message and hint. */
fun toUserError(plan: BlockedPlan): UserError = UserError(plan.message, plan.hint)
