package com.ralbetro.mca;

/**
 * Why an offline prompt translation fell back to the original prompt (PromptFallback.reason, set by
 * OfflinePromptTranslator, where it goes by FallbackStatus): the translation bundle is missing, the
 * native runtime is not packaged, not initialized or does not support the model, the runtime is
 * busy, timed out or failed, the output was invalid, or protected prompt syntax was lost in the
 * translation.
 */
public enum FallbackReason {
    BUNDLE_UNAVAILABLE,
    NATIVE_LIBRARY_NOT_PACKAGED,
    NATIVE_RUNTIME_NOT_INITIALIZED,
    NATIVE_RUNTIME_UNSUPPORTED,
    RUNTIME_BUSY,
    TIMEOUT,
    RUNTIME_FAILED,
    INVALID_OUTPUT,
    PROTECTED_SYNTAX_LOST
}
