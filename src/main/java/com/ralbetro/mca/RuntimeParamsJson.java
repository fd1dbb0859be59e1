package com.ralbetro.mca;

import app.agent3.FailureKind;
import org.json.JSONArray;
import org.json.JSONObject;

/** Helpers between stored runtime tuning records and what the profile screens show. */
public final class RuntimeParamsJson {
    private RuntimeParamsJson() {
    }

    /**
     * The screen status of a stored tuning job, from its state name (see TuningJobState). A
     * cancelled or interrupted job shows as failed; a completed one as succeeded; an unknown
     * state as idle.
     */
    public static final FailureKind statusOf(TuningJobEntity job) {
        String state = job.state == null ? "" : job.state;
        switch (state) {
            case "QUEUED":
                return FailureKind.QUEUED;
            case "VALIDATING":
                return FailureKind.VALIDATING;
            case "RUNNING":
                return FailureKind.RUNNING;
            case "PAUSED":
                return FailureKind.PAUSED;
            case "RECOVERING":
                return FailureKind.RECOVERING;
            case "CANCELING":
                return FailureKind.CANCELING;
            case "SUCCEEDED":
            case "COMPLETED":
                return FailureKind.SUCCEEDED;
            case "FAILED":
            case "CANCELED":
            case "INTERRUPTED":
                return FailureKind.FAILED;
            default:
                return FailureKind.IDLE;
        }
    }

    public static final FailureKind toFailureKind(TuningJobEntity job) {
        return statusOf(job);
    }

    /** A JSON value as short text: strings as they are, JSON null as "null", objects and arrays as JSON. */
    public static final String formatValue(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return "null";
        }
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return value.toString();
        }
        return String.valueOf(value);
    }

    /** The image_assets row for an image asset, field by field (DeleteImageAssetsCoroutine stores these). */
    public static final ImageAssetEntity fromImageAsset(ImageAssetRecord asset) {
        return new ImageAssetEntity(asset.id, asset.name, asset.uriString, asset.source, asset.prompt, asset.createdAt,
                asset.sizeBytes, asset.width, asset.height, asset.generationMetadataJson, asset.favorite,
                asset.chatSessionId, asset.projectId);
    }

    /**
     * The image job list with the job jobId moved to status and carrying message (ChatStoreOperation
     * stops a generating job with it). imageAssetId replaces the job's image only when given and
     * bit 16 of mask is clear; its spec, images, progress and preview fields are kept. Other jobs,
     * and the order, are unchanged.
     */
    public static java.util.ArrayList updateImageJob(java.util.List jobs, String jobId, ImageGenerationStatus status,
                                                     String message, String imageAssetId, int mask) {
        java.util.ArrayList result = new java.util.ArrayList(jobs.size());
        for (Object element : jobs) {
            ImageGenerationJobRecord job = (ImageGenerationJobRecord) element;
            if (job.id.equals(jobId)) {
                boolean keepImage = (mask & 16) != 0 || imageAssetId == null;
                // 65344 keeps spec, imageAssetIds, progress and the preview fields; 128 also keeps imageAssetId.
                job = ImageGenerationJobRecord.copy(job, status, null, imageAssetId, null, 0, null, null, 0, 0L, 0, 0,
                        message, keepImage ? 65472 : 65344);
            }
            result.add(job);
        }
        return result;
    }

    /**
     * The "runtime_params_json" form of params (ViewModelActionHandler, ModelManager): the same keys the
     * start-up reads back with GenerationProfileStore.applyJson.
     */
    public static org.json.JSONObject build(app.inference.GenerationParams params) {
        return GenerationProfileStore.toJson(params);
    }

    /** build under the name ChatActionHandler saves the next assistant's runtime params by. */
    public static org.json.JSONObject toJson(app.inference.GenerationParams params) {
        return build(params);
    }

    /** build under the name AgentRunService saves an assistant's runtime params by. */
    public static org.json.JSONObject encode(app.inference.GenerationParams params) {
        return build(params);
    }

    /**
     * The ids of the listed local models (ModelConfigs) that are QAIRT models marked verified and
     * whose files are still there (QairtVerifiedModelsAdapter's function; ModelConfigLoader loads a
     * QAIRT model outside this set as the isolated dry run). The context is taken as the reference
     * passes it.
     */
    public static final java.util.Set currentQairtVerifiedLocalModelIds(android.content.Context context, java.util.List models) {
        java.util.LinkedHashSet ids = new java.util.LinkedHashSet();
        for (Object item : models) {
            if (!(item instanceof app.models.ModelConfig)) {
                continue;
            }
            app.models.ModelConfig model = (app.models.ModelConfig) item;
            if (model.backend == app.models.BackendType.JALVIMEX_QAIRT && model.verified && model.path != null
                    && new java.io.File(model.path).exists()) {
                ids.add(model.id);
            }
        }
        return ids;
    }

    // The three below were worked out from CharacterCard.applyTo / withDefaultSystemPrompt, their one caller.

    /** A new assistant with the given system prompt and generation parameters (stored as params JSON); applyJson names it. */
    public static final AssistantConfig createConfig(String systemPrompt, app.inference.GenerationParams params) {
        long now = System.currentTimeMillis();
        // No avatar, tag or default model mode: "" as the default assistant has them (the assistant list reads them as strings).
        return AssistantConfig.of(java.util.UUID.randomUUID().toString(), "", "", "", systemPrompt, "", null,
                LocalImageSupport.toParamsJson(params), null, false, 0, false, false, null, now, now);
    }

    /**
     * base with a card's own fields over it: the card's fields are read from its "data" object when it
     * has one (chara_card_v2/v3), else from the root; name, avatar and system prompt replace base's
     * where the card has them.
     */
    public static final AssistantConfig applyJson(JSONObject card, AssistantConfig base) {
        JSONObject data = card.optJSONObject("data");
        if (data == null) {
            data = card;
        }
        String name = firstText(data, "name");
        String avatar = firstText(data, "avatar");
        String systemPrompt = firstText(data, "system_prompt", "systemPrompt");
        return AssistantConfig.of(base.id, name != null ? name : base.name, avatar != null ? avatar : base.avatar, base.tag,
                systemPrompt != null ? systemPrompt : base.systemPrompt, base.defaultModelMode, base.defaultModelId,
                base.optionsJson, base.characterJson, base.memoryEnabled, base.memorySummaryInterval, base.webSearchEnabled,
                base.fileContextEnabled, base.appearanceJson, base.createdAt, base.updatedAt);
    }

    /** The character text of a card's data: its description, personality, scenario and example dialogue, non-blank ones joined by blank lines. */
    public static final String cardText(JSONObject data) {
        StringBuilder text = new StringBuilder();
        String[][] keys = {{"description"}, {"personality"}, {"scenario"}, {"mes_example", "exampleDialogue"}};
        for (String[] names : keys) {
            String value = firstText(data, names);
            if (value != null) {
                if (text.length() > 0) {
                    text.append("\n\n");
                }
                text.append(value);
            }
        }
        return text.toString();
    }

    private static String firstText(JSONObject data, String... names) {
        for (String name : names) {
            Object value = data.opt(name);
            if (value instanceof String && !((String) value).trim().isEmpty()) {
                return ((String) value).trim();
            }
        }
        return null;
    }

    /**
     * The verification state a committed profile's verificationLevel shows (ModelLoadTransition): a
     * VerificationState name as itself; any other recorded level means the profile was verified
     * before it was committed; none means unverified.
     */
    public static final app.agent3.VerificationState parseSafetyLevel(String verificationLevel) {
        if (verificationLevel == null || verificationLevel.trim().isEmpty()) {
            return app.agent3.VerificationState.UNVERIFIED;
        }
        for (app.agent3.VerificationState state : app.agent3.VerificationState.values()) {
            if (state.name().equals(verificationLevel.trim())) {
                return state;
            }
        }
        return app.agent3.VerificationState.VERIFIED;
    }

    /** parseSafetyLevel under the name ComposeLambdaDispatcher kind 1 reads a candidate's verification level by. */
    public static final app.agent3.VerificationState toLoadState(String verificationLevel) {
        return parseSafetyLevel(verificationLevel);
    }

    /**
     * AssistantMapper.selectRecommended under the name StateUpdateLambda4 kind 5 calls (the recommendation
     * ids verified over the new models, as StateUpdateLambda3's twin computation does).
     */
    public static java.util.Set buildSelection(java.util.List models, java.util.Set verifiedIds, java.util.List recommendedRemote) {
        return AssistantMapper.selectRecommended(models, verifiedIds, recommendedRemote);
    }
}
