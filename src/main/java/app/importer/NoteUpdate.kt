package app.importer

import com.ralbetro.mca.GenerationExecutionFields

/**
 * The reducer CaptureConsentManager.postNote posts (guarded by the run's revision): kind 0 shows
 * [note] as the run state's status message, keeping every other field.
 */
class NoteUpdate(
    private val note: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        // Mask 0x1FFEFE keeps every field but statusMessage (bit 0x100).
        return GenerationExecutionFields.copy(
            state as GenerationExecutionFields, null, null, null, null, null, null, note, null, null, null,
            null, null, null, null, null, 0x1FFEFE,
        )
    }
}
