/*
 * The image job an admission starts (AppServiceHub.admitImageRequest on the hub over LocalImageServices), worked
 * out from what its callers hand in and read back and from the reducers the job's steps take: the lease on the
 * image coordinator (LocalImageServices.tryAcquireLease); the job queued in the image slice (DispatchLambda2
 * kind 3: "等待本地生图" / "等待云端生图"); the generation session's active job, backend and coroutine (what
 * AgentSuspendTask kind 2's stop reads); the run on the generator the spec names (CLOUD: the cloud image model's
 * images API, CloudImageGenerator; LOCAL: the local image worker, ImageWorkerClient.generate); the
 * images written to the image directory and the library (ChatSessionStore.insertAssets, ImageActionHandler 17:
 * "已生成图片并保存到图片库"), or the job failed with the generator's answer; the chat request the job runs for
 * (currentJobId = the job) DONE with its images or FAILED with that answer (app.agent2.StateReducer kind 5 on the
 * ChatImageRequestFields slice, the sessions saved); the lease given back.
 */
package com.ralbetro.mca

import android.graphics.BitmapFactory
import android.net.Uri
import app.agent2.StateReducer
import app.chat4.RunStateMapper
import app.importer.DispatchLambda2
import app.inference.GeneratedImageRequest
import app.inference.GenerationStatus
import app.settings2.ScreenLambdas
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object ImageJobAdmission {
    private val epochs = AtomicLong()

    /**
     * Admits the job (a new id when the caller gives none; the selected image model's spec when it gives none, as the
     * composer's image prompt does) and starts it; false when no image model is selected or the lease is refused.
     */
    @JvmStatic
    fun admit(services: LocalImageServices, prompt: String, inputDraft: Any?, options: Any?, jobSpec: Any?, jobId: String?): Boolean {
        val spec = jobSpec as ImageGenerationJobSpec?
            ?: selectedSpec(services.getDispatcher(), prompt, inputDraft as ImageSource?, options as LocalImageGenerationOptions?)
            ?: return false
        val id = jobId ?: ("img-" + UUID.randomUUID())
        val lease = Lease(id, epochs.incrementAndGet())
        if (!services.tryAcquireLease(lease)) return false
        services.imageStore.update(DispatchLambda2(spec.backend, id, prompt, spec.modelId.orEmpty(), spec.modelName.orEmpty(), spec))
        val session = services.runtimeAdmission
        session.activeJobId = id
        session.backend = spec.backend
        val job = (services.callbackRegistry as CoroutineScope).launch(Dispatchers.IO) {
            run(services, spec, id, prompt, (options as LocalImageGenerationOptions?) ?: spec.options)
        }
        session.job = dh.p1_2(job)
        job.invokeOnCompletion {
            DownloadRequestCodec.releaseLease(BooleanEventMapper(services, 0), services.coordinator, services.coordinatorObservationLock, lease)
            if (session.activeJobId == id) session.activeJobId = null
        }
        return true
    }

    private suspend fun run(services: LocalImageServices, spec: ImageGenerationJobSpec, id: String, prompt: String, options: LocalImageGenerationOptions?) {
        val local = spec.backend == ImageBackend.LOCAL
        setJob(services, id, ImageGenerationStatus.RUNNING, "正在生成图片")
        val images: List<ByteArray>
        try {
            images = if (local) {
                val model = spec.localModelSnapshot ?: error("未找到图像生成模型")
                // The spec's request (ImageGenerationJobSpec.toGenerationRequest): its options carry the draft's mode and strengths; the
                // request's session (ImageStore.openSession) stages the draft's images into them.
                val request = ImageGenerationJobSpec.toGenerationRequest(spec)
                val result = (services.localImageWorkerClientRef as ImageWorkerClient)
                    .generate(model, prompt, request.options, request.inputDraft, id, null)
                result.outputs.map { (it as LocalImageOutput).bytes }
            } else {
                val config = spec.cloudConfigSnapshot ?: error("未找到图像生成模型")
                val batch = with(CloudImageGenerator) {
                    kotlinx.coroutines.coroutineScope {
                        generateImages(config, services.cloudImageProviderRef, CloudImageRequest(1, prompt, options?.negativePrompt, null))
                    }
                }
                batch.outputs.map { (it as CloudImageResult).bytes }
            }
            if (images.isEmpty()) error("生图接口没有返回图片。")
        } catch (e: CancellationException) {
            setJob(services, id, ImageGenerationStatus.CANCELLED, "已停止图片生成")
            publishRequest(services, spec, id, GenerationStatus.CANCELLED, "已停止图片生成", null)
            throw e
        } catch (e: Throwable) {
            val message = "图片生成失败：" + (e.message ?: e.javaClass.simpleName)
            setJob(services, id, ImageGenerationStatus.FAILED, message)
            publishRequest(services, spec, id, GenerationStatus.FAILED, message, null)
            return
        }
        val records = images.mapIndexed { index, bytes -> saveImage(services, spec, prompt, options, bytes, index) }
        ChatSessionStore(services.appContext).insertAssets(records)
        val root = (services.primaryStore as UiStore).delegate
        val saved = root.derive(RunStateMapper(12), ScreenLambdas(29)).update(app.importer.ImageActionHandler(records, app.work.ImageJobReducer(), id, 17))
        publishRequest(services, spec, id, GenerationStatus.DONE, saved.statusMessage ?: "", records.map { it.id })
    }

    /** A spec for the selected image model (the cloud one when the image source is the cloud), or null when there is none. */
    private fun selectedSpec(state: MainUiState, prompt: String, inputDraft: ImageSource?, options: LocalImageGenerationOptions?): ImageGenerationJobSpec? {
        if (state.selectedImageBackend == ImageBackend.CLOUD) {
            val model = (state.cloudModels as List<*>).filterIsInstance<CloudModelRecord>()
                .firstOrNull { it.id == state.selectedCloudImageModelId && it.kind == DecodeContext.IMAGE } ?: return null
            val config = ChatProfileResolver.resolve(model.imageConfig(), false) ?: return null
            return ImageGenerationJobSpec(prompt, ImageBackend.CLOUD, null, config, model.id, config.displayName, inputDraft ?: ImageSource(), options, null, null, null)
        }
        val model = (state.localImageModels as List<*>).filterIsInstance<LocalImageModelRecord>()
            .firstOrNull { it.id == state.selectedLocalImageModelId && it.isUsable() } ?: return null
        return ImageGenerationJobSpec(prompt, ImageBackend.LOCAL, model, null, model.id, model.displayName, inputDraft ?: ImageSource(), options, null, null, null)
    }

    /** The job moved to [status] with [message], on the job and the status line. */
    private fun setJob(services: LocalImageServices, id: String, status: ImageGenerationStatus, message: String) {
        services.imageStore.update({ value: Any? ->
            val fields = value as ImageGenerationFields
            ImageGenerationFields.copy(fields, AssistantMapper.updateJob(fields.imageJobs, id, status, message, null, 56), null, null, false, null, null, message, 125)
        })
    }

    /** One image in the image directory, as its library record (its metadata the source record a recreate reads back). */
    private fun saveImage(services: LocalImageServices, spec: ImageGenerationJobSpec, prompt: String, options: LocalImageGenerationOptions?, bytes: ByteArray, index: Int): ImageAssetRecord {
        val now = System.currentTimeMillis()
        val file = ImageAssets.writeGeneratedImage(services.imageAssetDirectoryRef, "generated-image-$now-$index.png", bytes)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        val source = SourceRecord(spec.backend, spec.modelId.orEmpty(), spec.modelName.orEmpty(), prompt, options, spec.inputDraft, emptyList<Any>(), spec.promptExecution, emptyList<Any>())
        return ImageAssetRecord(UUID.randomUUID().toString(), file.name, Uri.fromFile(file).toString(),
            if (spec.backend == ImageBackend.LOCAL) "generated:local" else "generated:cloud", prompt, file.length(),
            maxOf(bounds.outWidth, 0), maxOf(bounds.outHeight, 0), SourceRecordWriter.write(source), spec.chatSessionId, null, 1056)
    }

    /** The chat request the job runs for (the one naming it as its current job), moved to [status]; the sessions saved. */
    private fun publishRequest(services: LocalImageServices, spec: ImageGenerationJobSpec, id: String, status: GenerationStatus, message: String, imageIds: List<String>?) {
        val requestId = spec.chatMessageId ?: return
        val root = (services.primaryStore as UiStore).delegate
        val entry = findRequestModelEntry(root.snapshot, requestId) ?: return
        val record = entry.second as GeneratedImageRequest
        if (record.currentJobId != id) return
        val updated = GeneratedImageRequest.copy(record, status, message, imageIds ?: record.imageAssetIds, null, null, null, null, null, null, null, null, false,
            if (imageIds == null) 4194291 else 4194275)
        val slice = root.derive(RunStateMapper(11), ScreenLambdas(28)) as UiStore
        val sessions = slice.updateAndGet(StateReducer(System.currentTimeMillis(), entry.first, id, requestId, updated, 5)) as List<*>? ?: return
        (services.callbackRegistry as CoroutineScope).launch(Dispatchers.IO) {
            ConversationPersistence.saveMessages(ChatSessionStore(services.appContext), sessions, null, null)
        }
    }
}
