package quota

import agent.workspace.ResourceLimit

/**
 * The quota check's answer when the addition fits under the task and workspace limits and leaves
 * the disk reserve free (McaServiceHub.checkQuota; the refusals are SoftLimitExceeded and
 * DiskSpaceInsufficient).
 */
object QuotaAllowed : ResourceLimit {
    override fun toString(): String = "QuotaAllowed"
}
