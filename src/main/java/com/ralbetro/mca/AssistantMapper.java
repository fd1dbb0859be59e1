package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers the shrinker merged under one name. Worked out from their callers: CancellableTask
 * (merge of a task's stage trace with the trace a progress report carries); ImageGenerationAction,
 * StatusMessageUpdater, ErrorBlock and ImageActionHandler (updateJob: one image job's status,
 * message and optional preview).
 */
public final class AssistantMapper {

    private AssistantMapper() {
    }

    /**
     * The source hash of an import preview (app.prefs.PreferenceStore checks a stored preview's
     * rawSource against it; the preview screen shows it as "SHA-256 ..."): lower-case hex SHA-256
     * of the text's UTF-8 bytes.
     */
    public static String hashOf(String text) {
        return app.fingerprint.Fingerprints.sha256Hex(text);
    }

    /**
     * The recommendation ids whose model stands verified on this device (app.ui.ChatStateLambda kinds 2
     * and 3 keep it as qairtVerifiedRecommendationIds beside qairtVerifiedLocalModelIds): a recommended
     * remote model counts when a local model among the verified ids holds its recommended file (file
     * name compared ignoring case, as RecommendedFileComparator compares download files with it).
     */
    public static java.util.Set selectRecommended(List localModels, java.util.Set verifiedLocalIds, List recommendedRemote) {
        java.util.LinkedHashSet selected = new java.util.LinkedHashSet();
        if (localModels == null || verifiedLocalIds == null || recommendedRemote == null || verifiedLocalIds.isEmpty()) {
            return selected;
        }
        for (Object item : recommendedRemote) {
            if (!(item instanceof app.imageengine.ModelScopeRecommendedModel)) {
                continue;
            }
            app.imageengine.ModelScopeRecommendedModel recommended = (app.imageengine.ModelScopeRecommendedModel) item;
            for (Object local : localModels) {
                if (local instanceof app.models.ModelConfig) {
                    app.models.ModelConfig model = (app.models.ModelConfig) local;
                    if (verifiedLocalIds.contains(model.id) && model.fileName != null
                            && model.fileName.equalsIgnoreCase(recommended.recommendedFileName)) {
                        selected.add(recommended.id);
                        break;
                    }
                }
            }
        }
        return selected;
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

    /**
     * The image jobs with the job of the given id moved to status with message; a preview, when
     * given (mask bit 16 clear and preview non-null), replaces the job's preview fields. Every other
     * job, and every other field, stays as it was.
     */
    public static final ArrayList updateJob(List jobs, String id, ImageGenerationStatus status, String message,
                                       PublishedLocalImagePreview preview, int mask) {
        ee.l_2.i("jobs", jobs);
        ee.l_2.i("id", id);
        PublishedLocalImagePreview newPreview = (mask & 16) != 0 ? null : preview;
        ArrayList updated = new ArrayList(jobs.size());
        for (Object item : jobs) {
            ImageGenerationJobRecord job = (ImageGenerationJobRecord) item;
            if (job.id.equals(id)) {
                // 65472 keeps spec, assets, progress count and preview; 960 keeps only spec,
                // assets and progress count, so the preview fields come from newPreview.
                job = newPreview == null
                        ? ImageGenerationJobRecord.copy(job, status, null, null, null, 0, null, null, 0, 0L, 0, 0, message, 65472)
                        : ImageGenerationJobRecord.copy(job, status, null, null, null, 0, newPreview.uriString, newPreview.mode,
                                newPreview.step, newPreview.revision, newPreview.width, newPreview.height, message, 960);
            }
            updated.add(job);
        }
        return updated;
    }

    /**
     * The health signal a raw web search warning stands for, or null for one that is neither a
     * provider nor a relevance warning (worked out from WebSearchResult.buildSummary, which subtracts
     * each distinct signal's penalty once and lists its label, and from the warnings SearchService2
     * gathers): the public JSON self-test source, a search source that failed or gave nothing usable
     * (the fallback reasons and failure texts), and sources that relevance filtering found weak.
     */
    public static final WebSearchHealthSignal toSourceWarning(String warning) {
        if (warning == null || ah.q_2.J0(warning)) {
            return null;
        }
        if (warning.contains("自检源")) {
            return new WebSearchHealthSignal("使用协议自检源，非通用搜索", 20);
        }
        if (warning.contains("相关性")) {
            return new WebSearchHealthSignal("来源相关性不足", 12);
        }
        if (warning.contains("失败") || warning.contains("未获得可用来源") || warning.contains("超时")) {
            return new WebSearchHealthSignal("搜索源异常，已回退", 15);
        }
        return null;
    }

    /**
     * Whether each local image model can be used now, by id in list order
     * (LocalImageModelUtils.publishImageModelStatus stores it as the state's
     * qnnImageVerificationCurrentByModelId; LocalImageModelSelector chooses among the models it marks):
     * a model passes LocalImageModelUtils.isReady, and a QNN model must also hold a VERIFIED smoke
     * test. The context is the caller's application (kept for the callers' signature).
     */
    public static final java.util.LinkedHashMap buildReadinessMap(android.content.Context context, List models) {
        java.util.LinkedHashMap readiness = new java.util.LinkedHashMap();
        for (Object item : models) {
            LocalImageModelRecord record = (LocalImageModelRecord) item;
            boolean ready = LocalImageModelUtils.isReady(record)
                    && (record.runtime != EngineType.QNN_HTP || record.verificationStatus == VerificationStatus.VERIFIED);
            readiness.put(record.id, Boolean.valueOf(ready));
        }
        return readiness;
    }

    /** buildReadinessMap under the name LocalImageModelSelector reads it by. */
    public static final java.util.LinkedHashMap buildAvailabilityMap(android.content.Context context, List models) {
        return buildReadinessMap(context, models);
    }

    /**
     * The model id the image model status names as selected (DispatchingLambda kind 12 stores it as
     * selectedLocalImageModelId): the stored selection while a model with that id is ready, else the
     * first ready model in list order, else null (the state then switches a LOCAL backend to CLOUD).
     */
    public static final String buildStatusSummary(String selectedKey, List models, java.util.Map readiness) {
        String first = null;
        for (Object item : models) {
            LocalImageModelRecord record = (LocalImageModelRecord) item;
            if (!Boolean.TRUE.equals(readiness.get(record.id))) {
                continue;
            }
            if (record.id.equals(selectedKey)) {
                return record.id;
            }
            if (first == null) {
                first = record.id;
            }
        }
        return first;
    }

    /** buildStatusSummary under the name StateUpdateLambda3's model refresh reads it by (the selection it keeps, or null). */
    public static final String resolveLocalModelId(String selectedKey, List models, java.util.Map readiness) {
        return buildStatusSummary(selectedKey, models, readiness);
    }

    /** The "runtime_params_json" form of params (RuntimeParamsJson.build), as ChatCoordinator.resolveRuntime stores it. */
    public static org.json.JSONObject toRuntimeParams(app.inference.GenerationParams params) {
        return RuntimeParamsJson.build(params);
    }
}
