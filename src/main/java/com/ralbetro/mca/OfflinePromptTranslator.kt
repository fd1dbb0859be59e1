/*
 * Translates a positive and a negative prompt with an offline engine and returns either a
 * TranslatedPrompt or a PromptFallback that carries the source texts. translate checks a fixed
 * series of gates: prompt parsing, engine presence, backend creation, backend identity, a
 * single-holder Mutex and a timed native call. It then checks the output against the request
 * before accepting it. Every rejection goes through fallback, which filters the diagnostics and
 * builds the summary. The Mutex is shared across calls on one instance, so a second concurrent
 * call is rejected instead of waiting.
 */
package com.ralbetro.mca

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout
import com.ralbetro.mca.FallbackReason as FallbackStatus
import com.ralbetro.mca.OfflineTranslationBackend as PromptTranslationResult

/**
 * The offline prompt translator ChatRequestHandler's replay supplier gives: StateSupplier kinds 3, 17 and 22
 * answer the view model's one.
 */
internal class OfflinePromptTranslator(private val runtime: com.google.android.play.core.assetpacks.internal.g) {

  /**
   * Held only around the backend call, so that at most one translation runs per instance.
   */
  private val lock = Mutex()

  suspend fun translate(
    engine: OfflineTranslator?,
    request: OfflinePromptTranslationRequest,
  ): PromptTranslationResult {
    // Both prompts are parsed inside runCatching, so a parse error is kept as a value rather than
    // thrown. Protected tokens from whichever side parsed are still gathered for any fallback.
    val positiveParse = runCatching { PromptSyntax.parse(request.sourceText, null) }
    val negativeParse = runCatching { PromptSyntax.parse(request.negativePrompt, null) }
    val positiveTokens = positiveParse.getOrNull()?.protectedTokens.orEmpty()
    val negativeTokens = negativeParse.getOrNull()?.protectedTokens.orEmpty()
    val tokens = positiveTokens + negativeTokens
    // A missing engine is reported before parse errors. The fallback still carries any tokens that
    // parsed.
    if (engine == null) {
      return fallback(
        request, tokens, FallbackStatus.BUNDLE_UNAVAILABLE,
        "没有可核验的本地翻译模型，已保留原始提示词。",
      )
    }
    val identity = engine.bundleIdentity
    // When both prompts fail to parse, the positive prompt's error is the one reported.
    val parseFailure = positiveParse.exceptionOrNull() ?: negativeParse.exceptionOrNull()
    if (parseFailure != null) {
      return fallback(
        request, tokens, FallbackStatus.PROTECTED_SYNTAX_LOST,
        "提示词结构无法安全解析，已保留原始提示词。",
        cause = parseFailure.message,
        stage = "syntax_validation",
        errorCode = (parseFailure as? PromptSyntaxException)?.errorCode,
      )
    }
    // Cancellation is rethrown so the coroutine still cancels. Any other failure while creating
    // the backend becomes an initialization fallback.
    val backend = runCatching { runtime.E(engine) }
      .getOrElse { error ->
        if (error is CancellationException) throw error
        return fallback(
          request, tokens, FallbackStatus.NATIVE_RUNTIME_NOT_INITIALIZED,
          "本地离线翻译运行时尚未初始化，已保留原始提示词。",
          cause = error.message,
          stage = "initialization",
          errorCode = "translation_runtime_initialization_failed",
        )
      }
    // The backend's id must equal the bundle's native library file name. Otherwise the model is
    // treated as unsupported.
    if (backend.backendId() != identity.nativeLibraryFileName) {
      return fallback(
        request, tokens, FallbackStatus.NATIVE_RUNTIME_UNSUPPORTED,
        "当前本地翻译运行时不支持此模型，已保留原始提示词。",
        stage = "initialization",
        errorCode = "translation_runtime_identity_mismatch",
      )
    }
    // tryLock returns at once instead of suspending, so a busy translator answers immediately with
    // RUNTIME_BUSY.
    if (!lock.tryLock(null)) {
      return fallback(
        request,
        tokens,
        FallbackStatus.RUNTIME_BUSY,
        "本地离线翻译正在处理另一项请求，已保留原始提示词。",
        stage = "runtime",
        errorCode = "translation_runtime_busy",
      )
    }
    // HY_MT2 bundles get 120000 ms, or two minutes. Every other family gets 15000 ms.
    val timeoutMs = if (identity.translatorFamily == TranslatorFamily.HY_MT2) 120_000L else 15_000L
    // The lock only guards the native call; the result is validated after it is released.
    val result = try {
      runCatching {
        withTimeout(timeoutMs) {
          backend.translate(engine, request)
        }
      }.getOrElse { error ->
        if (error is TimeoutCancellationException) {
          return fallback(
            request, tokens, FallbackStatus.TIMEOUT,
            "中文提示词转换超时，已保留原始提示词。",
            stage = "runtime",
            errorCode = "translation_timeout",
          )
        }
        // Cancellation and model-release errors propagate to the caller. Every other exception
        // becomes a RUNTIME_FAILED fallback.
        if (error is CancellationException || error is OfflineModelReleaseException) throw error
        return fallback(
          request, tokens, FallbackStatus.RUNTIME_FAILED,
          "中文提示词转换失败，已保留原始提示词。",
          cause = error.message,
          stage = "runtime",
          errorCode = "translation_runtime_exception",
        )
      }
    } finally {
      // Runs on every exit from the try, including the early fallback returns inside getOrElse, so
      // the lock is never left held.
      lock.unlock(null)
    }
    return when (result) {
      is OfflineTranslationBackendResult.Unavailable -> {
        // The status and message are chosen by the reason's ordinal, 0 to 2. Any further reason
        // throws NoWhenBranchMatchedException.
        val status = when (result.reason.ordinal) {
          0 -> FallbackStatus.NATIVE_LIBRARY_NOT_PACKAGED
          1 -> FallbackStatus.NATIVE_RUNTIME_NOT_INITIALIZED
          2 -> FallbackStatus.NATIVE_RUNTIME_UNSUPPORTED
          else -> throw NoWhenBranchMatchedException()
        }
        val message = when (result.reason.ordinal) {
          0 -> "本地离线翻译运行时未随应用安装，已保留原始提示词。"
          1 -> "本地离线翻译运行时尚未初始化，已保留原始提示词。"
          2 -> "当前本地翻译运行时不支持此模型，已保留原始提示词。"
          else -> throw NoWhenBranchMatchedException()
        }
        fallback(
          request,
          tokens,
          status,
          message,
          cause = result.message,
          stage = "initialization",
          errorCode = "translation_${result.reason.name.lowercase()}",
        )
      }
      is OfflineTranslationBackendResult.Failed -> fallback(
        request, tokens, FallbackStatus.RUNTIME_FAILED,
        "中文提示词转换失败，已保留原始提示词。",
        cause = result.cause,
        stage = result.stage,
        errorCode = result.errorCode,
        nativeCode = result.nativeCode,
      )
      is OfflineTranslationBackendResult.Translated -> {
        val output = result.result
        // The output must match this exact request and bundle: same fingerprints, languages and
        // character limit. Its text must also fit the limit, so a 120-character text fails when
        // maxOutputChars is 100.
        val outputIsBound = output.requestFingerprint == request.cacheKey() &&
            output.bundleFingerprint == engine.bundleIdentity.buildCacheKey() &&
            output.sourceLanguage == request.sourceLanguage &&
            output.targetLanguage == request.targetLanguage &&
            output.maxOutputChars == request.maxOutputChars &&
            output.translatedText.length <= request.maxOutputChars
        if (!outputIsBound) {
          fallback(
            request,
            tokens,
            FallbackStatus.INVALID_OUTPUT,
            "翻译结果未通过格式校验，已保留原始提示词。",
            stage = "output_validation",
            errorCode = "translation_result_identity_mismatch",
          )
        } else {
          val preserved = PromptSyntax.isStructurePreserved(request.sourceText, output.translatedText)
          // A missing negative translation is accepted only if the negative prompt has nothing
          // translatable. In that case the original negative prompt is used unchanged.
          val negativeTranslation = output.translatedNegativePrompt
            ?: if (PromptSyntax.containsTranslatableText(request.negativePrompt)) {
              return fallback(
                request, tokens, FallbackStatus.INVALID_OUTPUT,
                "翻译结果未通过格式校验，已保留原始提示词。",
                stage = "output_validation",
                errorCode = "translation_negative_output_missing",
              )
            } else request.negativePrompt
          val negativePreserved = PromptSyntax.isStructurePreserved(request.negativePrompt, negativeTranslation)
          if (preserved && negativePreserved) {
            TranslatedPrompt(
              request.sourceText,
              output.translatedText,
              request.negativePrompt,
              negativeTranslation,
              output,
              tokens,
            )
          } else {
            fallback(
              request,
              tokens,
              FallbackStatus.PROTECTED_SYNTAX_LOST,
              "翻译结果未完整保留控制语法、权重或数字，已保留原始提示词。",
              stage = "output_validation",
              errorCode = when {
                // Names which branch lost structure: both, only the positive, or otherwise the
                // negative.
                !preserved && !negativePreserved -> "translation_both_branches_structure_changed"
                !preserved -> "translation_positive_structure_changed"
                else -> "translation_negative_structure_changed"
              },
            )
          }
        }
      }
    }
  }

  /**
   * Builds a PromptFallback that keeps both original prompts and the protected tokens. It also
   * adds a summary of the message and whichever diagnostics pass filtering.
   */
  private fun fallback(
    request: OfflinePromptTranslationRequest,
    tokens: List<*>,
    status: FallbackStatus,
    message: String,
    cause: String? = null,
    stage: String? = null,
    errorCode: String? = null,
    nativeCode: Int? = null,
  ): PromptFallback {
    // A stage or error code that does not match its pattern is dropped. For example "Syntax
    // Validation" fails because of its capitals and space, so safeStage becomes null.
    val safeStage = stage?.takeIf { it.matches(Regex("[a-z0-9_]{1,48}")) }
    val safeErrorCode = errorCode?.takeIf { it.matches(Regex("[A-Za-z0-9_.:-]{1,96}")) }
    // Both prompt texts are passed along with the cause when extracting the detail.
    val sanitizedCause = BridgeErrorExtractor.extractDetail(cause, listOf(request.sourceText, request.negativePrompt))
    val diagnostics = buildList {
      safeStage?.let { add("阶段=$it") }
      safeErrorCode?.let { add("错误码=$it") }
      nativeCode?.let { add("native=$it") }
    }.joinToString("，")
    // With stage "runtime" and error code "translation_timeout", the summary is the message, then
    // a space, then the stage and code entries joined with a full-width comma, then a full stop. A
    // reason section follows only when the sanitized cause is not blank.
    val summary = buildString {
      append(message)
      if (diagnostics.isNotEmpty()) append(' ').append(diagnostics).append('。')
      if (sanitizedCause.isNotBlank()) append(" 原因：").append(sanitizedCause)
    }
    return PromptFallback(
      request.sourceText,
      request.negativePrompt,
      tokens,
      status,
      summary,
      safeStage,
      safeErrorCode,
      nativeCode,
    )
  }
}
