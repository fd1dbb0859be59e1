/*
 * Loads the persisted runtime profile for one scope id and rejects it if it belongs to another
 * installation; a second class forwards stored conversation arguments to a client.
 */
package com.ralbetro.mca

import com.ralbetro.mca.CandidateProfile as ProfileRecord
import com.ralbetro.mca.RuntimeIdentityEntity as RuntimeIdentityRecord

internal class RuntimeProfileLoader(private val profile: RuntimeProfileStore, private val scopeId: String) {
    suspend fun load(): Any? {
        val dao = profile.dao
        // A scope with no stored record yields null rather than an error.
        val firstRecord = dao.observeJobs(scopeId) as ProfileRecord? ?: return null
        val identityKey = firstRecord.identityKey
        // A record whose identity key has no stored identity is an error, not a missing profile.
        val identityResponse = dao.loadJobById(identityKey) ?: throw IllegalArgumentException("Runtime identity is missing.")
        val identity = RuntimeMappers.toIdentity(identityResponse as RuntimeIdentityRecord)
        // The stored installation id must equal the one CacheOps reports for the current time.
        if (identity.installationId != CacheOps.currentInstallationId(profile, System.currentTimeMillis())) {
            throw IllegalArgumentException("Persisted profile belongs to another app installation.")
        }
        return RuntimeMappers.toProfile(firstRecord, identity, dao.loadJournalsByKey(scopeId) as List<*>)
    }
}

internal class ConversationRequestTask(
    private val client: ConversationClient,
    private val entries: List<*>,
    private val primary: String,
    private val secondary: String?,
    private val number: Int?,
    private val extra: String?,
) {
    suspend operator fun invoke(): Any? = client.request(entries, primary, secondary, number, extra)
}
