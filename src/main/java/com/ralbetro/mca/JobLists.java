package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

/** The image job list update under the name TaskStepFunction calls it by: AssistantMapper.updateJob. */
public final class JobLists {
    private JobLists() {
    }

    /** One image job's status, message and optional preview (AssistantMapper.updateJob; mask bits keep the job's own values). */
    public static ArrayList updateTask(List jobs, String id, ImageGenerationStatus status, String message,
            PublishedLocalImagePreview preview, int mask) {
        return AssistantMapper.updateJob(jobs, id, status, message, preview, mask);
    }
}
