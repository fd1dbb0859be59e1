/*
 * Turns free-form text into memory candidates, marks candidates already stored in a space, and
 * writes a caller's approved selection. extractCandidates checks the space id and source size,
 * splits the text into segments, and keeps those that match an extraction rule and pass the
 * length, secret and duplicate filters. The kept candidates then go through refineCandidates,
 * which looks each content hash up in the repository. commitCandidates re-checks every selected
 * candidate before calling writeItem, so a bad candidate yields a rejected entry while the rest of
 * the batch still proceeds.
 */
package agent.memory

import agent.memory.CheckRunner
import java.util.UUID
import java.util.concurrent.CancellationException

internal class MemoryExtractionService(
    private val model: MemoryRepository,
) {
    /**
     * Each call returns a new random UUID string, so candidate ids never depend on content and
     * differ between two extractions of the same text.
     */
    private val cache: () -> String = { UUID.randomUUID().toString() }

    suspend fun extractCandidates(actionCallback: ActionCallback): AgentMemoryExtractionProposalResult {
        // The trimmed id is the one validated and the one passed to refineCandidates, so
        // surrounding whitespace is tolerated.
        val spaceId = actionCallback.spaceId.trim()
        if (!MemoryHelpers.isValidSpaceId(spaceId)) {
            return RejectedProposal(
                MemoryError(
                    "MEMORY_EXTRACTION_REQUEST_INVALID",
                    "The extraction request must name one valid target memory space.",
                ),
            )
        }
        val normalized = MemoryText.normalizeText(actionCallback.sourceText)
        if (normalized.isBlank()) {
            return RejectedProposal(
                MemoryError("MEMORY_TEXT_EMPTY", "Extraction source text must not be empty."),
            )
        }
        // The limit counts UTF-8 bytes of the normalized text, not characters: 30,000 CJK
        // characters at 3 bytes each are 90,000 bytes and are rejected.
        if (MemoryText.utf8Length(normalized) > 65536) {
            return RejectedProposal(
                MemoryError(
                    "MEMORY_EXTRACTION_SOURCE_TOO_LARGE",
                    "Extraction source exceeds the 64 KiB limit.",
                ),
            )
        }

        // These counters go into ProposalDetail; segments that match no rule are skipped without
        // being counted in any of them.
        var secretDrops = 0
        var invalidDrops = 0
        var duplicateDrops = 0
        var truncated = false
        // Holds hashes of kept candidates only, so duplicates are detected within this one
        // request; stored duplicates are found later by refineCandidates.
        val seen = LinkedHashSet<String>()
        val kept = ArrayList<AgentMemoryExtractionCandidate>(24)
        // Splits on runs of Chinese or Western terminators, semicolons and newlines, then strips
        // one bullet or 1–3 digit numbering prefix; "- a b c d; 2) e f g h" gives "a b c d" and "e
        // f g h".
        val segments = SENTENCE_SPLIT_PATTERN.split(normalized)
            .map { it.replaceFirst(LIST_PREFIX_PATTERN, "").trim() }
            .filter(String::isNotEmpty)

        for (rawText in segments) {
            // Segments that match no extraction rule are skipped.
            val rule = LoadPackagesContinuation.entries.firstOrNull { candidateRule ->
                candidateRule.markers.any { marker -> rawText.contains(marker, ignoreCase = true) }
            } ?: continue
            val origin = RuleId(rule.id)
            val text = if (rule.stripsMarker) {
                // Keep only the text after the marker, without leading separators.
                val marker = rule.markers.first { value -> rawText.indexOf(value, ignoreCase = true) >= 0 }
                val start = rawText.indexOf(marker, ignoreCase = true)
                // Drops ASCII and full-width colons and commas, spaces, tabs, dashes and
                // ideographic commas after the marker, so "note — keep logs" with a marker "note"
                // becomes "keep logs".
                rawText.substring(start + marker.length)
                    .trimStart(':', '\uFF1A', ',', '\uFF0C', ' ', '\t', '-', '\u2014', '\u3001')
                    .trim()
            } else {
                rawText
            }
            // The length and hash checks below apply to this re-normalized text, not to the raw
            // segment.
            val normalizedCandidate = MemoryText.normalizeText(text)
            val candidate = when {
                // Length is counted in UTF-16 chars; 4 to 800 inclusive passes, the same range
                // commitCandidates enforces.
                normalizedCandidate.length < 4 ||
                    normalizedCandidate.length > 800 -> {
                    invalidDrops++
                    null
                }
                // Runs after the length check, so a secret shorter than 4 chars counts as an
                // invalid drop, not a secret drop.
                SecretPatterns.secretAssignmentPattern.containsMatchIn(normalizedCandidate) ||
                    SecretPatterns.secretTokenPattern.containsMatchIn(normalizedCandidate) -> {
                    secretDrops++
                    null
                }
                else -> {
                    // commitCandidates recomputes this hash from the text and rejects the
                    // candidate on any mismatch.
                    val hash = MemoryText.sha256Hex(normalizedCandidate)
                    if (hash in seen) {
                        duplicateDrops++
                        null
                    } else {
                        AgentMemoryExtractionCandidate(
                            cachedId(),
                            normalizedCandidate,
                            normalizedCandidate.replace('\n', ' ').let {
                                // Titles longer than 60 chars become 59 chars plus an ellipsis, so
                                // a 75-char text yields a 60-char title.
                                if (it.length > 60) "${it.take(59)}\u2026" else it
                            },
                            hash,
                            origin,
                            rule.confidence,
                            null,
                            null,
                        )
                    }
                }
            } ?: continue
            // Reached only by a segment that passed every filter, so truncated is set only when a
            // 25th valid candidate exists; later segments are not counted in the drop totals.
            if (kept.size >= 24) {
                truncated = true
                break
            }
            seen += candidate.contentHash
            kept += candidate
        }
        val candidates = refineCandidates(spaceId, kept)
        return ProposedResult(
            ProposalDetail(
                candidates = candidates,
                truncated = truncated,
                secretSegmentsDropped = secretDrops,
                invalidSegmentsDropped = invalidDrops,
                duplicateSegmentsDropped = duplicateDrops,
                extractionSideEffects = MemoryExtractionSideEffects.DISABLED,
            ),
        )
    }

    /**
     * Runs one findItem per candidate in sequence. Failures other than cancellation become null,
     * so the candidate passes through unmarked; cancellation is rethrown so the coroutine still
     * stops.
     */
    suspend fun refineCandidates(
        spaceId: String,
        candidates: ArrayList<AgentMemoryExtractionCandidate>,
    ): List<AgentMemoryExtractionCandidate> = candidates.map { candidate ->
        val duplicate = try {
            model.findItem(spaceId, candidate.contentHash)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            null
        }
        if (duplicate != null) {
            // A copy with every field kept, plus the stored item's memoryId and revoked flag.
            AgentMemoryExtractionCandidate(
                candidate.candidateId,
                candidate.text,
                candidate.title,
                candidate.contentHash,
                candidate.origin,
                candidate.confidence,
                candidate.sourceRef,
                AgentMemoryExtractionDuplicate(duplicate.memoryId, duplicate.revoked),
            )
        } else {
            candidate
        }
    }

    suspend fun commitCandidates(
        spaceId: String,
        selectedCandidates: ArrayList<AgentMemoryExtractionCandidate>,
        approval: AgentMemoryWriteApproval,
    ): AgentMemoryExtractionCommitResultContract {
        // Checked before any candidate, so a missing approval rejects the whole commit.
        if (!approval.coversSpace(spaceId)) {
            return RejectedApply(
                MemoryError(
                    "MEMORY_WRITE_NOT_APPROVED",
                    "Committing extracted memory requires an explicit approval for the target space.",
                ),
            )
        }
        // An empty selection or more than 36 candidates rejects the whole batch before any write.
        if (selectedCandidates.isEmpty() ||
            selectedCandidates.size > 36
        ) {
            return RejectedApply(
                MemoryError(
                    "MEMORY_CANDIDATE_INVALID",
                    "The commit must select between 1 and 36 extracted candidates.",
                ),
            )
        }
        val results = selectedCandidates.map { candidate ->
            val validation = when {
                // The text must already be in normalized form; any change made by normalizeText
                // marks the candidate invalid.
                candidate.text != MemoryText.normalizeText(candidate.text) -> invalidCandidate()
                candidate.text.length !in 4..800 -> {
                    invalidCandidate()
                }
                candidate.contentHash != MemoryText.sha256Hex(candidate.text) -> invalidCandidate()
                SecretPatterns.secretAssignmentPattern.containsMatchIn(candidate.text) ||
                    SecretPatterns.secretTokenPattern.containsMatchIn(candidate.text) -> invalidCandidate()
                // A null sourceRef passes; only one longer than 512 chars is rejected.
                candidate.sourceRef?.length?.let { it > 512 } == true -> {
                    invalidCandidate()
                }
                else -> null
            }
            if (validation != null) {
                // Ends only this candidate's mapping with a rejected entry; later candidates are
                // still processed.
                return@map AgentMemoryExtractionCommitEntry(
                    candidate.candidateId,
                    CheckRunner.REJECTED,
                    null,
                    validation.code,
                    validation.message,
                    0,
                )
            }
            // Unlike findItem, exceptions from writeItem are not caught here and propagate out of
            // commitCandidates; result types not listed below map to a storage failure.
            when (
                val result = model.writeItem(
                    spaceId,
                    AgentMemoryIngestRequest(
                        candidate.title,
                        candidate.text,
                        candidate.sourceRef,
                    ),
                    approval,
                )
            ) {
                is IngestedResult -> AgentMemoryExtractionCommitEntry(
                    candidate.candidateId,
                    CheckRunner.STORED,
                    result.item.memoryId,
                    null,
                    null,
                    0,
                )
                is DeduplicatedMemory -> AgentMemoryExtractionCommitEntry(
                    candidate.candidateId,
                    CheckRunner.ALREADY_PRESENT,
                    result.memoryId,
                    null,
                    null,
                    0,
                )
                is RejectedIngest -> AgentMemoryExtractionCommitEntry(
                    candidate.candidateId,
                    CheckRunner.REJECTED,
                    null,
                    result.error.code,
                    result.error.message,
                    0,
                )
                else -> AgentMemoryExtractionCommitEntry(
                    candidate.candidateId,
                    CheckRunner.REJECTED,
                    null,
                    "MEMORY_STORAGE_FAILED",
                    "The memory store could not complete the operation.",
                    0,
                )
            }
        }
        // Entries keep the order of selectedCandidates, one per candidate.
        return AppliedResult(AgentMemoryExtractionCommitResult(ArrayList(results)))
    }

    /**
     * Every failed check returns this same code and message.
     */
    private fun invalidCandidate() = MemoryError(
        "MEMORY_CANDIDATE_INVALID",
        "The selected candidate is no longer a valid extraction result; extract it again.",
    )

    private fun cachedId(): String = cache()

    private companion object {
        val SENTENCE_SPLIT_PATTERN = Regex("[。！？!?；;\\n]+")
        val LIST_PREFIX_PATTERN = Regex("^\\s*(?:[-*•+]\\s+|\\d{1,3}[.)]\\s+)")
    }
}
