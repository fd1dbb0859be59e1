package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers the shrinker merged under one name. Worked out from their callers: CancellableTask
 * (merge of a task's stage trace with the trace a progress report carries).
 */
public final class AssistantMapper {

    private AssistantMapper() {
    }

    /**
     * Merges a progress report's stage trace into the trace seen so far: the stages already seen keep
     * their order, the report's stages not seen yet follow in the report's order. Returns the earlier
     * list itself when the report adds nothing, so callers can tell by equality that nothing changed.
     */
    public static final List merge(List seen, List reported) {
        if (reported == null || reported.isEmpty()) {
            return seen;
        }
        if (seen == null || seen.isEmpty()) {
            return new ArrayList(reported);
        }
        ArrayList merged = null;
        for (Object stage : reported) {
            if (!seen.contains(stage) && (merged == null || !merged.contains(stage))) {
                if (merged == null) {
                    merged = new ArrayList(seen);
                }
                merged.add(stage);
            }
        }
        return merged == null ? seen : merged;
    }
}
