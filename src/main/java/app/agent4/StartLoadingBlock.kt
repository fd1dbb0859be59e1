/*
 * Suspends while the given SkillManager loads its skills, then returns.
 */
package app.agent4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.bridge2.SkillManager

class StartLoadingBlock(private val variant: Int, private val store: SkillManager) : suspend (CoroutineScope) -> Unit {
    /** The form AgentActionAdapter launches it in: a completion (null) last. */
    constructor(variant: Int, store: SkillManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(variant, store)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        store.loadSkills()
    }
}
