package agent.approval

/** Consume check outcome for an approval id with no stored row (consumeApprovalStep). */
object NotFoundResult : CheckKind {
    override fun toString(): String = "NotFoundResult"
}
