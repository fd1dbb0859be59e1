package com.ralbetro.mca

import app.bridge2.SkillManager
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/*
 * The textual inversion delete ChatActionHandler2 kind 3 launches (ApprovalContext's second block), worked out
 * from the pieces the tree holds for it: the library's slice store and textual inversion store
 * (SkillManager's LoRA library form: store, delegate), the deleting-id marks (TaskStepFunction 15 adds, 14
 * removes), the busy notice (TextualInversionFileMapper 6: in use or being deleted), the manifest read / write
 * under the store's lock (ImageSupport.readManifest / writeManifest, TextualInversionStore.lock), the failure
 * notice (FailureMapper 1: 删除失败, file kept) and the first commit's result texts (StateUpdateLambda5 kind 2:
 * 已删除 Textual Inversion：name / Textual Inversion 已不存在。). An inversion an image task is using
 * (activeLocalImageTextualInversionIds) or one already being deleted gets the busy notice.
 */
internal object TextualInversionDelete {
    suspend fun run(manager: SkillManager, inversionId: String): Any? {
        val store = manager.store as ReducerStore
        val inversions = manager.delegate as TextualInversionStore
        val current = manager.currentState()
        if (current.deletingLocalImageTextualInversionIds.contains(inversionId) ||
            current.snapshot.activeLocalImageTextualInversionIds.contains(inversionId)
        ) {
            store.update(TextualInversionFileMapper(6))
            return Unit
        }
        store.update(TaskStepFunction(inversionId, 15))
        try {
            val removed = TextualInversionStore.lock.withLock {
                withContext(Dispatchers.IO) {
                    val records = ImageSupport.readManifest(inversions) {}
                    val target = records.firstOrNull { it.id == inversionId }
                    if (target != null) {
                        ImageSupport.writeManifest(inversions, ArrayList(records.filter { it.id != inversionId }), {}) {}
                        File(target.path).delete()
                    }
                    target
                }
            }
            store.update { state: Any? ->
                val fields = state as LocalImageAdapterFields
                val message = if (removed == null) "Textual Inversion 已不存在。" else "已删除 Textual Inversion：" + removed.name
                LocalImageAdapterFields.`copy$default`(
                    fields, false, null, null,
                    LinkedHashSet(fields.deletingLocalImageTextualInversionIds.filter { it != inversionId }),
                    false, message,
                    fields.localImageTextualInversions.filter { (it as? InversionArtifact)?.id != inversionId },
                    0x2E,
                )
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            store.update(FailureMapper(1, failure))
            store.update(TaskStepFunction(inversionId, 14))
        }
        return Unit
    }
}
