/* Decoding of enum values a store row keeps as text (RunSnapshotLoader): by constant name; an unknown name is reported with its field. */
package app.codec

import agent.ApprovalState

/** [entries] is the enum's constants (Kotlin's EnumEntries or a Java enum's own entries list). */
fun <T : Enum<T>> decodeEnum(raw: String, field: String, entries: List<T>): T =
    entries.firstOrNull { it.name == raw }
        ?: throw IllegalStateException("Stored $field '$raw' is not a known value.")

/** A stored approval status. */
fun approvalStateOf(raw: String): ApprovalState = decodeEnum(raw, "approval.status", ApprovalState.values().asList())
