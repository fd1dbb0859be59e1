package agent.approval

/** Resolution outcome for an approval id with no stored row (resolveApprovalStep). */
object MissingResult : ResolutionOutcome {
    override fun toString(): String = "MissingResult"
}
