package com.ralbetro.mca

import com.ralbetro.mca.LocalTuningController as ModelRuntimeManager
import profiles.ProfileTask
import tasks.TransactionRunner

/** Looks up a runtime profile by model id (kind 0) or runs a profile task in a database transaction. */
class ModelLookupCoroutine(private val owner: ModelRuntimeManager, private val kind: Int) : suspend (String) -> Any? {

    /** The (owner, completion, kind) shape its Java caller builds (ActionDispatcher2). */
    constructor(owner: ModelRuntimeManager, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(owner, kind)

    override suspend fun invoke(text: String): Any? {
        val store = owner.runtimeProfileStore
        // Kind 0 reads the profile directly; any other kind runs a ProfileTask inside a
        // transaction on store.database.
        return when (kind) {
            0 -> store.dao.loadJobByKey(text)
            else -> TransactionRunner.run(ProfileTask(text, store, null, 13), store.database)
        }
    }
}
