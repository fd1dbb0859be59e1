/*
 * Runs one of five suspend actions, chosen by kind, and casts first and second to the types that
 * branch expects. invoke(scope, completion) wraps invoke() in a suspend lambda and starts it on
 * the given continuation. That lets the object be started the way a coroutine block is. Kind 0
 * returns its transaction result, and every other kind returns Unit.
 */
package com.ralbetro.mca

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import app.chat3.CharacterHtmlProjection
import app.chat3.DetailsContentParser
import app.dsh.AnimationController
import app.dsh.MotionSpec
import app.feedback.ui.HapticFeedbackHelper
import app.inference.ChatMessage2
import app.inference.ModelUtils
import app.interaction.InteractionHub
import app.interaction.events
import app.bridge2.SkillManager
import app.agent.ui2.MappingLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kinds 0 to 4 have their own branches, and any other kind runs the scale animation. A wrong type
 * in first or second fails with ClassCastException when the branch runs.
 */
class DownloadLambda(
    private val kind: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
) : de.n_2<Any?, Any?, Any?> {
    /** The (kind, first, second, completion, flag) shape ModelActionDispatcher and ActionDispatcher build. */
    constructor(kind: Int, first: Any?, second: Any?, completion: Continuation<*>?, flag: Boolean) : this(kind, flag, first, second)

    /** The (flag, first, second, completion) shape AppComponents builds: kind 3, the press feedback. */
    constructor(flag: Boolean, first: Any?, second: Any?, completion: Continuation<*>?) : this(3, flag, first, second)

    /** Started as a suspend block (scope, continuation), as launch and LaunchedEffect start it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 runs ImageGenerationAction inside a suspending transaction on the runtime
                // service's database and returns that call's result unchanged.
                val service = (first as ChatSessionStore).database.runtimeService()
                return ModelUtils.runTransactionSuspend(
                    service.database,
                    false,
                    true,
                    ImageGenerationAction(flag, second as String, 1),
                )
            }

            1 -> {
                val owner = first as McaChatCoordinator
                val application = owner.application
                val request = second as DownloadRequest
                // The request value is stored under its key, and the flag under "use:" plus the
                // key. apply writes asynchronously, so the in-memory preferences are updated
                // before the worker is started.
                application.getSharedPreferences(
                    "mca_download_requests",
                    Context.MODE_PRIVATE,
                )
                    .edit()
                    .putString(request.key(), request.value())
                    .putBoolean("use:" + request.key(), flag)
                    .apply()
                // The key is added to activeKeys only when the flag is set. The notification and
                // the worker start happen in both cases.
                if (flag) {
                    owner.activeKeys.add(request.key())
                }
                owner.prefs.post(ModelNotifier(request, 12))
                ManagedModelDownloadWorker.g.run(application, request)
            }

            // The result of toggleSkill is discarded; the call ends with Unit like the other
            // non-zero kinds.
            2 -> (first as SkillManager).toggleSkill(second as String, flag)

            3 -> {
                // Collecting the event stream does not return.
                if (flag) {
                    (first as InteractionHub).events.collect(
                        FeedbackCollector(
                            second as HapticFeedbackHelper,
                            7,
                        ),
                    )
                }
            }

            4 -> {
                val message = second as ChatMessage2
                val state = first as ProduceStateScope<Any?>
                // Parsing runs on the Default dispatcher only when the flag is set. Without it,
                // both content and detail stay null.
                val content = if (flag) {
                    withContext(Dispatchers.Default) {
                        DetailsContentParser(message, null, 0).invokeSuspend(Unit) as List<*>?
                    }
                } else {
                    null
                }
                // Each parsed item is mapped to text and the results are joined with blank lines.
                // Two items mapped to "a" and "b" give "a\n\nb".
                val detail = content?.joinToString(
                    separator = "\n\n",
                    transform = { MappingLambda(26).c(it) as CharSequence },
                )
                state.value = CharacterHtmlProjection(
                    message.id,
                    message.content,
                    detail,
                    content,
                )
            }

            else -> {
                val controller = first as AnimationController
                // The animation target is full size, 1.0, when the flag is set, and 0.8 otherwise.
                val scale = if (flag) {
                    1.0f
                } else {
                    0.8f
                }
                controller.animateTo(scale, second as MotionSpec)
            }
        }
        return Unit
    }
}
