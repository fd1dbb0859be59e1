package com.ralbetro.mca

import com.google.android.play.core.assetpacks.internal.g

/*
 * The offline translation runtime OfflinePromptTranslator.translate drives, worked out from it: the
 * runtime (AppServiceFactory kind 0 builds the translator over g(context, 2)) gives, for an
 * engine, a backend that names itself by the native library it runs and translates a request into
 * one of three answers.
 */

/** Why the native translation runtime cannot serve (its ordinal picks the fallback status and message). */
internal enum class TranslationUnavailableReason {
    NATIVE_LIBRARY_NOT_PACKAGED,
    NATIVE_RUNTIME_NOT_INITIALIZED,
    NATIVE_RUNTIME_UNSUPPORTED,
}

/** What a translation backend answers. */
internal sealed class OfflineTranslationBackendResult {
    /** The runtime cannot serve; message says why. */
    class Unavailable(val reason: TranslationUnavailableReason, val message: String?) : OfflineTranslationBackendResult()

    /** The native call failed at stage, with its error code and native code. */
    class Failed(val cause: String?, val stage: String?, val errorCode: String?, val nativeCode: Int?) :
        OfflineTranslationBackendResult()

    /** The translation, bound to its request and bundle. */
    class Translated(val result: OfflinePromptTranslationResult) : OfflineTranslationBackendResult()
}

/** A native offline translation backend: the native library file it runs and its translate call. */
internal interface OfflineTranslationEngine {
    fun backendId(): String

    suspend fun translate(engine: OfflineTranslator, request: OfflinePromptTranslationRequest): OfflineTranslationBackendResult
}

/**
 * The backend of engine's bundle. No native offline translation library is packaged in this build,
 * so the backend names the bundle's library and answers every request
 * Unavailable(NATIVE_LIBRARY_NOT_PACKAGED): the translator keeps the original prompt.
 */
internal fun g.E(engine: OfflineTranslator): OfflineTranslationEngine = UnpackagedTranslationEngine(engine.bundleIdentity.nativeLibraryFileName)

private class UnpackagedTranslationEngine(private val libraryFileName: String) : OfflineTranslationEngine {
    override fun backendId(): String = libraryFileName

    override suspend fun translate(engine: OfflineTranslator, request: OfflinePromptTranslationRequest): OfflineTranslationBackendResult =
        OfflineTranslationBackendResult.Unavailable(
            TranslationUnavailableReason.NATIVE_LIBRARY_NOT_PACKAGED,
            "$libraryFileName is not packaged with this build",
        )
}
