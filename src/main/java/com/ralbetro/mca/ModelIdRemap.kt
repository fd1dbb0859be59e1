package com.ralbetro.mca

/*
 * The database step of the model-id migration (CoroutineTask kind 2): the chat database's rows that
 * name a model by id are the chat sessions (modelId) and the assistants (defaultModelId, as the
 * migration also rewrites the assistants kept in the "mca_assistants" preferences). The caller runs
 * it inside one transaction.
 */

/** Points every session and assistant that names an old model id of [mapping] at its new id. */
internal fun McaRoomDatabase.remapModelIds(mapping: Map<String, String>) {
    val database = openHelper.writableDatabase
    for ((oldId, newId) in mapping) {
        database.execSQL("UPDATE chat_sessions SET modelId = ? WHERE modelId = ?", arrayOf<Any?>(newId, oldId))
        database.execSQL("UPDATE assistants SET defaultModelId = ? WHERE defaultModelId = ?", arrayOf<Any?>(newId, oldId))
    }
}
