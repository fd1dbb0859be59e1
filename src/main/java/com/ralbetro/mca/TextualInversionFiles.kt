package com.ralbetro.mca

import app.chat3.ReferenceUris
import java.io.File

/*
 * The textual inversion library's file and record steps under the names ProgressCallback's Java
 * import (kind 2) and binding commit (kind 1) call them by. Each hands on to the store's Kotlin
 * steps: ImageSupport's manifest read / write, private file and move-if-absent, and
 * ImageRuntimeChecks' record rules (their header names these as InversionChecks' checks).
 */

/** records.json and the files beside it. */
object InversionFiles {
    /** The installed records (ImageSupport.readManifest); checkCancelled runs before reading. */
    @JvmStatic
    fun readAll(store: TextualInversionStore, checkCancelled: functions.NullaryFunction<*>): List<InversionArtifact> =
        ImageSupport.readManifest(store) { checkCancelled.invoke() }

    /** Writes records as the whole list (ImageSupport.writeManifest); afterCommit runs once it is in place. */
    @JvmStatic
    fun writeAll(store: TextualInversionStore, records: Iterable<*>, checkCancelled: functions.NullaryFunction<*>, afterCommit: de.a_2<*>) {
        ImageSupport.writeManifest(
            store,
            records.mapTo(ArrayList()) { it as InversionArtifact },
            { checkCancelled.invoke() },
            { afterCommit.invoke() },
        )
    }

    /** The file name directly in the store's root (ImageSupport.privateFile). */
    @JvmStatic
    fun fileFor(store: TextualInversionStore, name: String): File = ImageSupport.privateFile(store, name)

    /** Moves part to target unless target exists (ImageSupport.moveFileIfAbsent). */
    @JvmStatic
    fun publish(store: TextualInversionStore, part: File, target: File): Boolean =
        ImageSupport.moveFileIfAbsent(store, part, target)
}

/** The record and quota checks (ImageRuntimeChecks). */
object InversionChecks {
    /** One record's rules; with verifyContent its file must have the recorded size and SHA-256. */
    @JvmStatic
    fun verifyArtifact(
        store: TextualInversionStore,
        artifact: InversionArtifact,
        checkCancelled: functions.NullaryFunction<*>,
        verifyContent: Boolean,
    ) = ImageRuntimeChecks.validateRecord(store, artifact, { checkCancelled.invoke() }, verifyContent)

    /** An entry an earlier binding holds: its artifact's record and file are intact (verifyArtifact with the content check). */
    @JvmStatic
    fun verifyBound(store: TextualInversionStore, entry: BoundEntry, checkCancelled: functions.NullaryFunction<*>) =
        verifyArtifact(store, entry.artifact, checkCancelled, true)

    /** The recorded sizes of the installed records, added up. */
    @JvmStatic
    fun totalSize(store: TextualInversionStore, installed: List<*>): Long =
        installed.fold(0L) { total, record -> Math.addExact(total, (record as InversionArtifact).size) }

    /** The installed files are intact and, with extraBytes more, within the aggregate quota. */
    @JvmStatic
    fun ensureQuota(store: TextualInversionStore, installed: List<*>, extraBytes: Long) =
        ImageRuntimeChecks.validateRecordFiles(store, installed.map { it as InversionArtifact }, extraBytes)
}

/** The id and trigger rules. */
object InversionRules {
    /** A record id: a lower-case UUID. */
    @JvmField
    val idPattern: ah.o_2 = ah.o_2(TextualInversionValidation.uuidPattern.pattern)

    /** A trigger, as ReferenceUris checks it before building the prompt's trigger regex. */
    @JvmField
    val triggerPattern: ah.o_2 = ReferenceUris.triggerPattern
}
