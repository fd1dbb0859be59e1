/*
 * Suspends while the given SkillManager loads its skills, then returns.
 */
package app.agent4

import app.bridge2.SkillManager

class StartLoadingBlock(private val variant: Int, private val store: SkillManager) {
    suspend fun run() {
        store.loadSkills()
    }
}
