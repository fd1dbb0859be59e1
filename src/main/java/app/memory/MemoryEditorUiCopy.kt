package app.memory

/** Kotlin callers' copy with named arguments; hands on to MemoryEditorUi.copy (mask 0: every value as passed). */
internal fun MemoryEditorUi.copy(
    title: String? = this.title,
    text: String? = this.text,
    saving: Boolean = this.saving,
    error: MemoryManagementErrorUi? = this.error,
): MemoryEditorUi = MemoryEditorUi.copy(this, title, text, saving, error, 0)
