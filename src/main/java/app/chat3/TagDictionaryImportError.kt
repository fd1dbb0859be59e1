package app.chat3

/** The Kotlin files' name for ImportError. */
typealias TagDictionaryImportError = ImportError
