package app.importer

import app.runs.ChatRunEntry
import com.ralbetro.mca.GenerationExecutionFields

/**
 * The reducer CaptureConsentManager.postEntry dispatches: kind 0 appends [entry] to the run
 * state's logs (the run records), keeping every other field.
 */
class EntryUpdate(
    private val entry: ChatRunEntry,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val fields = state as GenerationExecutionFields
        // Mask 0x1FEFFE keeps every field but logs (bit 0x1000).
        return GenerationExecutionFields.copy(
            fields, null, null, null, null, null, null, null, null, null, null,
            fields.logs + entry, null, null, null, null, 0x1FEFFE,
        )
    }
}
