/*
 * Names the candidate states treated as active or recoverable, and finds the committed profile
 * record to fall back to for a journal transaction. findCommittedRecord first tries a fixed,
 * prioritized set of ids, checking each with fetchRecordIfCommitted. If none of them matches, it
 * walks the candidate's committed-parent chain. Both paths accept a record only when its identity
 * key equals the transaction's.
 */
package com.ralbetro.mca

abstract class CommitStates {
    companion object {
        /**
         * Holds the enum names STAGED, APPLYING and VALIDATING, in that order; recoverableStates
         * is the same list with RECOVERING added.
         */
        val activeStates: List<String> = CandidateState.STAGED
            .let(::listOf)
            .plus(listOf(CandidateState.APPLYING, CandidateState.VALIDATING))
            .map(CandidateState::name)

        val recoverableStates: List<String> = listOf(
            CandidateState.STAGED,
            CandidateState.APPLYING,
            CandidateState.VALIDATING,
            CandidateState.RECOVERING,
        ).map(CandidateState::name)

        suspend fun findCommittedRecord(
            store: RuntimeProfileStore,
            transaction: TuningJournalEntity,
            candidate: CandidateProfile?,
            pointer: ProfilePointersEntity,
        ): CandidateProfile? {
            // The ids are tried in priority order. Nulls are dropped, and distinct keeps the first
            // occurrence: if the active and last-known-good ids are both "p1", "p1" is checked
            // once, at the active position.
            val ids = listOf(
                transaction.rollbackTargetProfileId,
                pointer.rollbackTargetProfileId,
                pointer.activeProfileId,
                pointer.lastKnownGoodProfileId,
                candidate?.parentCommittedProfileId,
            )
                .filterNotNull()
                .distinct()

            for (id in ids) {
                val found = fetchRecordIfCommitted(
                    store = store,
                    id = id,
                    identityKey = transaction.identityKey,
                    excludedProfileId = candidate?.profileId,
                )
                if (found != null) {
                    return found
                }
            }

            // Walk up the committed-parent chain, at most 16 steps.
            var depth = 0
            var parentId = candidate?.parentCommittedProfileId
            while (parentId != null && depth < 16) {
                // A missing record or an identity mismatch ends the whole search with null instead
                // of skipping ahead. This walk does not apply the candidate-id exclusion, and it
                // reads at most 16 records.
                val current = store.dao.observeJobs(parentId) ?: return null
                if (current.identityKey != transaction.identityKey) {
                    return null
                }
                if (current.recordState == "COMMITTED") {
                    return current
                }
                parentId = current.parentCommittedProfileId
                depth++
            }

            return null
        }

        @JvmStatic
        suspend fun fetchRecordIfCommitted(
            store: RuntimeProfileStore,
            id: String,
            identityKey: String,
            excludedProfileId: String?,
        ): CandidateProfile? {
            val record = store.dao.observeJobs(id)
            // All three tests must pass. The profileId check keeps the candidate itself from being
            // returned, even when it is already committed.
            return record?.takeIf {
                it.profileId != excludedProfileId &&
                    it.identityKey == identityKey &&
                    it.recordState == "COMMITTED"
            }
        }
    }
}
