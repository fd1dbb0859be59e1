/*
 * Imports a skill by name through the owner's importer, suspending until the import coroutine, run
 * with Dispatchers.IO, returns its result.
 */
package app.agent4

import app.bridge2.SkillManager
import app.importer.SkillImportCoroutine
import app.importer.SkillImporter
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FetchByNameTask(
    private val owner: SkillManager,
    private val name: String,
    private val variant: Int
) {
    suspend fun run(): Any? {
        // Throws ClassCastException unless the importer is a SkillImporter.
        val importer = owner.importer as SkillImporter
        return when (variant) {
            // Variant 0 passes 0 as the last import argument; any other variant passes 1.
            0 -> suspendCoroutineUninterceptedOrReturn { c -> dh.c0_2.t(Dispatchers.IO, SkillImportCoroutine(importer, name, null, 0), c) }
            else -> suspendCoroutineUninterceptedOrReturn { c -> dh.c0_2.t(Dispatchers.IO, SkillImportCoroutine(importer, name, null, 1), c) }
        }
    }
}
