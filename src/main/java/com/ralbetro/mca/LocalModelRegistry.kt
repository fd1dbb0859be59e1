package com.ralbetro.mca

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/*
 * Worked out from CoroutineTask kind 2 (the model-id migration) and AgentSuspendTask: the locally
 * registered models' entries are the per-model generation profiles GenerationProfileStore keeps under
 * "local:<model id>" (the key builder there rejects a blank id with the same "Model id must not be
 * blank."). The migration re-keys an entry from an old id to a new one when the old one exists and
 * the new one is free. The store names each profile file by the SHA-256 of its key, so the entries
 * are reached by key.
 */

/** The generation profiles of the app's models, by profile key, as the model-id migration re-keys them. */
class LocalModelRegistry(context: Context) {
    private val store = GenerationProfileStore(context)

    /** Held while the entries are read, changed and written back. */
    val lock: Any get() = LOCK

    /** The stored entries; changes are kept until [writeEntries]. */
    fun readEntries(): ProfileEntries = ProfileEntries(store.profileDirectory)

    /**
     * Writes the entries [ProfileEntries.set] changed, each file replaced atomically, and deletes those
     * [ProfileEntries.remove] dropped; with [sync] each written file is also forced to disk before it
     * replaces the old one.
     */
    fun writeEntries(entries: ProfileEntries, sync: Boolean) {
        entries.directory.mkdirs()
        for ((key, document) in entries.changed) {
            val target = entries.fileFor(key)
            if (document == null) {
                target.delete()
                continue
            }
            val temp = File(target.parentFile, target.name + ".tmp")
            FileOutputStream(temp).use { out ->
                out.write(document)
                if (sync) out.fd.sync()
            }
            if (!temp.renameTo(target)) {
                temp.delete()
                throw IOException("Generation profile could not be saved: $key")
            }
        }
        entries.changed.clear()
    }

    /** The profile entries of one profile directory, each a stored document under its key. */
    class ProfileEntries internal constructor(internal val directory: File) {
        internal val changed = LinkedHashMap<String, ByteArray?>()

        internal fun fileFor(key: String): File = File(directory, ChatProfileResolver.sha256Digest(key) + ".json")

        /** The document stored (or set) under [key]; null when there is none. */
        operator fun get(key: String): ByteArray? =
            if (changed.containsKey(key)) changed[key] else fileFor(key).takeIf { it.isFile }?.readBytes()

        fun containsKey(key: String): Boolean = if (changed.containsKey(key)) changed[key] != null else fileFor(key).isFile

        /** Puts [document] under [key]; written by [writeEntries]. */
        operator fun set(key: String, document: ByteArray) {
            changed[key] = document
        }

        /** Drops the document under [key]; its file is deleted by [writeEntries]. */
        fun remove(key: String) {
            changed[key] = null
        }
    }

    private companion object {
        val LOCK = Any()
    }
}
