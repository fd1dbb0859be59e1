package com.ralbetro.mca

/**
 * Canonical forms of the text the tuning journal stores: stage names, failure codes and redacted
 * summaries, and the recovery decision after a rejected candidate. Worked out from its callers:
 * TuningJobs (stored values must be canonical, i.e. normalizing again changes nothing; a job with a
 * cancellation request may only move into INTERRUPTED_STATES), TuningJobEnsurer, RejectTuningCandidate,
 * TuningJournalCoroutine and MultiStepContinuation (measurement summaries and errors are redacted
 * before storage).
 */
object SensitiveDataSanitizer {
    /** The states a job with a cancellation request may still move into. */
    @JvmField
    val INTERRUPTED_STATES: Set<TuningJobState> = setOf(
        TuningJobState.CANCELING,
        TuningJobState.CANCELED,
        TuningJobState.INTERRUPTED,
        TuningJobState.FAILED,
    )

    /** Recovery attempts after a rejected candidate, counting the first one. */
    const val MAX_RECOVERY_ATTEMPTS: Int = 3

    private const val MAX_STAGE_LENGTH = 64
    private const val MAX_CODE_LENGTH = 96
    private const val MAX_TEXT_LENGTH = 512
    private const val MAX_DETAIL_LENGTH = 2048
    private const val REDACTED = "[redacted]"

    private val secretPatterns = listOf(
        // Authorization headers and bearer tokens.
        Regex("(?i)\\bbearer\\s+[A-Za-z0-9._~+/=-]+"),
        // key=value and "key": "value" pairs whose key names a secret.
        Regex("(?i)\\b(api[_-]?key|token|secret|password|authorization)\\b(\\s*[:=]\\s*\"?)[^\\s\",;]+"),
        // Provider-style keys (sk-..., hf_..., ghp_...).
        Regex("\\b(sk|hf|ghp|gho|xox[abp])[-_][A-Za-z0-9_-]{8,}"),
        // Query parameters carrying keys.
        Regex("(?i)([?&](key|token|api_key|access_token)=)[^&\\s]+"),
        // E-mail addresses.
        Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"),
        // Absolute paths under the app's or the user's storage.
        Regex("(/data/(user|data)/[^\\s]+|/storage/emulated/[^\\s]+|/sdcard/[^\\s]+)"),
    )

    /** A stage name as stored: upper case letters, digits and underscores; blank becomes UNKNOWN. */
    @JvmStatic
    fun normalizeStage(stage: String?): String {
        val normalized = canonical(stage, MAX_STAGE_LENGTH).uppercase()
        return normalized.ifEmpty { "UNKNOWN" }
    }

    /** A failure code as stored: lower case letters, digits and underscores; blank becomes unknown. */
    @JvmStatic
    fun normalizeFailure(code: String): String {
        val normalized = canonical(code, MAX_CODE_LENGTH).lowercase()
        return normalized.ifEmpty { "unknown" }
    }

    /** A failure summary with its secrets removed, whitespace folded and at most 512 characters. */
    @JvmStatic
    fun redactText(text: String): String = redactTo(text, MAX_TEXT_LENGTH)

    /** A measurement summary, redacted as redactText does. */
    @JvmStatic
    fun redact(text: String): String = redactTo(text, MAX_TEXT_LENGTH)

    /** An error detail, redacted; it may run longer than a summary. */
    @JvmStatic
    fun redactDetail(text: String): String = redactTo(text, MAX_DETAIL_LENGTH)

    /**
     * After a rejected candidate: recovery rolls back to the last committed profile while one exists
     * and the attempts are not used up; otherwise the transaction ends as failed.
     */
    @JvmStatic
    fun recoveryDecision(recoveryAttempts: Int, hasCommittedProfile: Boolean): RecoveryDecision {
        val canRecover = hasCommittedProfile && recoveryAttempts < MAX_RECOVERY_ATTEMPTS
        return if (canRecover) {
            RecoveryDecision(true, recoveryAttempts + 1, "ROLLBACK_PENDING")
        } else {
            RecoveryDecision(
                false,
                recoveryAttempts,
                if (hasCommittedProfile) "RECOVERY_EXHAUSTED" else "NO_COMMITTED_PROFILE",
            )
        }
    }

    data class RecoveryDecision(
        val canRecover: Boolean,
        val nextAttempts: Int,
        val terminalStage: String,
    )

    // Letters, digits and underscores only, no leading/trailing or repeated underscores, capped.
    private fun canonical(value: String?, maxLength: Int): String {
        val replaced = (value ?: "").trim().replace(Regex("[^A-Za-z0-9]+"), "_").trim('_')
        return replaced.take(maxLength).trimEnd('_')
    }

    private fun redactTo(text: String, maxLength: Int): String {
        var result = text
        for (pattern in secretPatterns) {
            result = pattern.replace(result) { match ->
                // Keep the key name of key=value pairs so the summary still says what was removed.
                val groups = match.groupValues
                when {
                    groups.size > 2 && groups[2].isNotEmpty() && groups[2].any { it == ':' || it == '=' } ->
                        groups[1] + groups[2] + REDACTED
                    groups.size > 1 && groups[1].startsWith("?") || groups.size > 1 && groups[1].startsWith("&") ->
                        groups[1] + REDACTED
                    else -> REDACTED
                }
            }
        }
        result = result.replace(Regex("\\s+"), " ").trim()
        return if (result.length > maxLength) result.take(maxLength - 1).trimEnd() + "…" else result
    }
}
