package app.work;

import com.ralbetro.mca.ImageGenerationJobRecord;
import com.ralbetro.mca.ImageGenerationStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Job-list step of the image generation reducer. Worked out from its caller,
 * ImageActionHandler.commitGeneratedImages: once the generated images are saved to the library,
 * the job jobId is completed with the status text and the saved image ids.
 */
public final class ImageJobReducer {

    /**
     * Returns a new job list in which the job with id jobId is COMPLETED, names firstImageId as
     * its image and imageIds as all of its images, and carries message. Its spec, progress count
     * and preview fields are kept. Other jobs, and the order, are unchanged.
     */
    public static ArrayList completeJob(ImageJobReducer reducer, List jobs, String jobId, String message,
                                   String firstImageId, ArrayList imageIds) {
        ArrayList result = new ArrayList(jobs.size());
        for (Object element : jobs) {
            ImageGenerationJobRecord job = (ImageGenerationJobRecord) element;
            if (job.id.equals(jobId)) {
                // 65088 keeps spec (64), completedProgressCount (512) and the six preview fields
                // (1024 .. 32768); status, both image fields and message are replaced.
                job = ImageGenerationJobRecord.copy(job, ImageGenerationStatus.COMPLETED, null, firstImageId,
                        imageIds, 0, null, null, 0, 0L, 0, 0, message, 65088);
            }
            result.add(job);
        }
        return result;
    }
}
