package app.deferred

/** A result that arrives later: its deferred completes with the value (app.chat3.ApprovalWait body 7 awaits it). */
class PendingResult(@JvmField val deferred: dh.s_2 = dh.s_2())
