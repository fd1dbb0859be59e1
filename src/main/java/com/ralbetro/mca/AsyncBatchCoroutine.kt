package com.ralbetro.mca

import app.bridge2.BackgroundTaskLambda

/**
 * caseIndex 0 expects pages of WebSearchDocument and any other value expects String; a page of the
 * wrong type fails its cast while the job list is being built, before any job is awaited.
 */
// ud.i_2 is Java: Kotlin does not take its resumeWith(Object) for the Continuation's resumeWith(Result),
// though the JVM method is the same one, so these two checks are silenced.
@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class AsyncBatchCoroutine(
    val pages: List<*>,
    val session: SearchService,
    val cache: WebSearchConfig,
    continuation: sd.d_2<*>?,
    val caseIndex: Int,
) : ud.i_2(2, continuation), de.n_2<Any?, Any?, Any?> {
    var scope: Any? = null

    var label: Int = 0

    override fun create(value: Any?, completion: sd.d_2<*>): sd.d_2<*> {
        // A copy is built for each invocation, with caseIndex reduced to 0 or 1; both keep the
        // same branch, since any nonzero value takes the else path.
        val coroutine = AsyncBatchCoroutine(pages, session, cache, completion, if (caseIndex == 0) 0 else 1)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Arguments of any other type throw ClassCastException here; the library's own scope (coroutineScope's
        // ScopeCoroutine) is seen as an a0_2, its continuation as an sd.d_2.
        val coroutineScope = dh.a0_2.of(p1) as dh.a0_2
        val completion = sd.d_2.of(p2 as kotlin.coroutines.Continuation<Any?>)
        return (create(coroutineScope, completion) as AsyncBatchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        val coroutineScope = scope as dh.a0_2
                        a.a_2.o0(input)
                        // One async job per document, awaited together.
                        val list = pages.mapIndexed { i, page ->
                            dh.c0_2.e(
                                coroutineScope,
                                null,
                                GatewayLambda(i, page as WebSearchDocument, session, cache, null),
                                3,
                            )
                        }
                        // scope is cleared and label set to 1 before handing this continuation on,
                        // so resumption enters branch 1 and the scope is not held across the
                        // suspension.
                        scope = null
                        label = 1
                        dh.h1_2.b(
                            list,
                            this,
                        )
                    }
                    1 -> {
                        // On resumption the incoming value is returned unchanged as the batch
                        // result.
                        a.a_2.o0(input)
                        input
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        val coroutineScope = scope as dh.a0_2
                        a.a_2.o0(input)
                        // The job list keeps the order of pages.
                        val list = pages.map { page ->
                            dh.c0_2.e(
                                coroutineScope,
                                null,
                                BackgroundTaskLambda(session, page as String, cache, null, 23),
                                3,
                            )
                        }
                        scope = null
                        label = 1
                        dh.h1_2.b(
                            list,
                            this,
                        )
                    }
                    1 -> {
                        a.a_2.o0(input)
                        input
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }
            }
        }
    }
}
