/*
 * Produces an updated copy of an image job state once a job ends; targetId selects the job,
 * success the outcome, and mode the state type. Modes 0 and 1 act on ImageGenerationFields and set
 * the matching generation job to SUCCEEDED or FAILED, and any other mode acts on
 * ImageUpscaleFields. On success the status message is message itself. On failure a Chinese prefix
 * that differs per mode comes before message.
 */
package com.ralbetro.mca;

import app.localapi.Utils;
import java.util.Iterator;

public final class StatusMessageUpdater implements app.callbacks.UnaryFunction {
    public final int mode;
    public final String targetId;
    public final boolean success;
    public final String message;

    public StatusMessageUpdater(int mode, String targetId, String message, boolean success) {
        this.mode = mode;
        this.targetId = targetId;
        this.success = success;
        this.message = message;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.mode) {
            case 0:
                ImageGenerationFields fields = (ImageGenerationFields) obj;
                Iterator iterator = fields.imageJobs.iterator();
                // Linear search for the first job whose id equals targetId. obj ends as that job,
                // or null when none matches.
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = iterator.next();
                        if (((ImageGenerationJobRecord) obj).id.equals(this.targetId)) {
                            break;
                        }
                    }
                }
                ImageGenerationJobRecord updWritten = (ImageGenerationJobRecord) obj;
                // The update is skipped only when the matching job is already PERSISTED. A missing
                // job still goes through updateJob and gets the status message.
                if ((updWritten != null ? updWritten.status : null) != ImageGenerationStatus.PERSISTED) {
                    fields = ImageGenerationFields.copy(fields, AssistantMapper.updateJob(fields.imageJobs, this.targetId, this.success ? ImageGenerationStatus.SUCCEEDED : ImageGenerationStatus.FAILED, this.message, null, 56), null, null, false, null, null, this.success ? this.message : "图片生成完成，但保存失败：".concat(this.message), 125);
                }
                return fields;
            case 1:
                ImageGenerationFields generationFields = (ImageGenerationFields) obj;
                return ImageGenerationFields.copy(generationFields, AssistantMapper.updateJob(generationFields.imageJobs, this.targetId, this.success ? ImageGenerationStatus.SUCCEEDED : ImageGenerationStatus.FAILED, this.message, null, 56), null, null, false, null, null, this.success ? this.message : Utils.concatTwo("图片生成失败：", this.message), 125);
            default:
                ImageUpscaleFields upscaleFields = (ImageUpscaleFields) obj;
                ImageUpscaleJobRecord job = upscaleFields.imageUpscaleJob;
                // An upscale job with a different id, or no job at all, leaves the state
                // untouched.
                if (!ee.l_2.e(job != null ? job.id : null, this.targetId)) {
                    return upscaleFields;
                }
                TaskStatus targetStatus = this.success ? TaskStatus.SUCCEEDED : TaskStatus.FAILED;
            ImageUpscaleJobRecord imageUpscaleJobRecordCopyWith = ImageUpscaleJobRecord.copy(job, targetStatus, null, this.message, 43);
                String str = this.message;
                return ImageUpscaleFields.copy(upscaleFields, null, imageUpscaleJobRecordCopyWith, null, str, null, null, this.success ? str : "图片放大失败：".concat(str), 107);
        }
    }
}
