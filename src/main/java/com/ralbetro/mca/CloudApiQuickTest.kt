package com.ralbetro.mca

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The cloud API quick test (ViewModelActionDispatcher's testCloudApiConfig, run as app.bridge2.ContinuationTask
 * variant 15 over the view-model dispatcher, app.work.AgentQueries): the slice store shows ErrorBlock 29 ("testing"),
 * the probe asks the endpoint, a success puts the profile's summary on the slice (SummaryReducer 18), a failure its
 * message (StoreOperation 17).
 */

/**
 * The probe of a cloud API profile: the endpoint's model list, asked with the profile's base URL and key
 * (ModelListApi.fetchModels, the one request of the tree that needs nothing but the profile). quickTest has the
 * JVM form of a suspend function returning a Result, as the variant calls it: returned directly the outcome is
 * unboxed (the model names, or an nd.m_2 failure); a suspended call resumes its caller with it boxed in nd.n_2.
 */
internal object ApiProbe {
    @Suppress("UNCHECKED_CAST")
    fun quickTest(profile: CloudApiConfig, continuation: Any?): Any? {
        val caller = continuation as Continuation<Any?>
        val boxing = object : Continuation<Any?> {
            override val context: CoroutineContext get() = caller.context

            override fun resumeWith(result: Result<Any?>) {
                caller.resumeWith(result.map { nd.n_2(it) })
            }
        }
        return suspend {
            ModelListApi.fetchModels(profile).fold({ it }, { nd.m_2(it) })
        }.startCoroutineUninterceptedOrReturn(boxing)
    }
}

/** A profile's summary as the quick test reports a success: its provider and chat model (as CloudApiConfig names them). */
internal object ApiProfileMapper {
    fun toSummary(profile: CloudApiConfig): String {
        val provider = profile.displayName.takeIf { it.isNotBlank() } ?: profile.providerName
        return "\u4e91\u7aef API \u5feb\u901f\u6d4b\u8bd5\u6210\u529f\uff1a" + provider + " / " + profile.chatModel
    }
}

/**
 * Pair reducers on a slice, by kind. Kind 18 (the quick test's success, on CloudModelConfigFields): busy ends and
 * the status line shows first (the summary), as StoreOperation 17 does for a failure; the result is second (the
 * tested profile). No other kind is built in the first commit.
 */
internal class SummaryReducer(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(part: Any?): Any? = when (kind) {
        18 -> Pair(
            CloudModelConfigFields.copy(part as CloudModelConfigFields, null, null, null, null, null, null, null, null, null,
                false, first as String?, 3071),
            second,
        )
        else -> throw IllegalStateException("SummaryReducer kind $kind has no body")
    }
}
