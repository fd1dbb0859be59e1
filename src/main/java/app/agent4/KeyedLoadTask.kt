/*
 * Imports key into a SkillManager: variant 0 as a tree, any other value as a zip.
 */
package app.agent4

import app.bridge2.SkillManager

class KeyedLoadTask(private val store: SkillManager, private val key: String, private val variant: Int) {
    suspend fun run() {
        when (variant) {
            0 -> store.importTree(key)
            else -> store.importZip(key)
        }
    }
}
