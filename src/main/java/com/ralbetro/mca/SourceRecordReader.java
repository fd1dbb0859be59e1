package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the SourceRecord an image asset's generationMetadataJson holds (SourceRecordWriter's form):
 * null when the text is blank, not JSON or lacks the backend, model or prompt. The options come
 * back with their plain values (sizes, steps, seed, guidance, sampler and modes, strengths, clip
 * skip, batch count, textual inversion ids); prepared images, LoRAs, tiling, ultra fix and preview
 * settings are not restored.
 */
public final class SourceRecordReader {
    private SourceRecordReader() {
    }

    public static SourceRecord read(String text) {
        if (text == null || ah.q_2.J0(text)) {
            return null;
        }
        JSONObject json;
        try {
            json = new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
        ImageBackend backend;
        try {
            backend = ImageBackend.valueOf(json.optString("backend"));
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (!json.has("modelId") || !json.has("prompt")) {
            return null;
        }
        JSONObject options = json.optJSONObject("options");
        JSONObject draft = json.optJSONObject("inputDraft");
        ArrayList metadata = new ArrayList();
        JSONArray entries = json.optJSONArray("metadata");
        if (entries != null) {
            for (int i = 0; i < entries.length(); i++) {
                UpscaleExecution execution = UpscaleExecution.fromJson(entries.optJSONObject(i));
                if (execution != null) {
                    metadata.add(execution);
                }
            }
        }
        return new SourceRecord(backend, json.optString("modelId"), json.optString("displayName"), json.optString("prompt"),
                options == null ? null : readOptions(options), draft == null ? null : readDraft(draft), od.w_2.a, null, metadata);
    }

    private static LoadPhase phase(String value) {
        for (LoadPhase phase : LoadPhase.values()) {
            if (phase.value.equals(value)) {
                return phase;
            }
        }
        return LoadPhase.TEXT_TO_IMAGE;
    }

    private static ImageSource readDraft(JSONObject json) {
        return new ImageSource(phase(json.optString("taskMode")), optString(json, "inputImageUri"), optString(json, "maskImageUri"),
                optString(json, "controlImageUri"), optDouble(json, "strength"), optDouble(json, "controlStrength"));
    }

    static LocalImageGenerationOptions readOptions(JSONObject json) {
        List textualInversionIds = new ArrayList();
        JSONArray ids = json.optJSONArray("textualInversionIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                textualInversionIds.add(ids.optString(i));
            }
        }
        Boolean useCfg = json.has("useCfg") ? Boolean.valueOf(json.optBoolean("useCfg")) : null;
        return new LocalImageGenerationOptions(optString(json, "negativePrompt"), optInt(json, "width"), optInt(json, "height"),
                optInt(json, "steps"), optInt(json, "threads"), optInt(json, "seed"), optDouble(json, "cfgScale"),
                optDouble(json, "distilledGuidance"), optDouble(json, "flowShift"), optString(json, "sampleMethod"),
                optString(json, "backendMode"), optString(json, "tokenEmbeddingMode"), optInt(json, "memoryMode"),
                optString(json, "runner"), useCfg, phase(json.optString("taskMode")), null, null, null,
                optDouble(json, "strength"), optDouble(json, "controlStrength"), optInt(json, "clipSkip"),
                json.optInt("batchCount", 1), null, null, textualInversionIds, null, null, 0x8800000 | 0x1000000 | 0x4000000);
    }

    private static String optString(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    private static Integer optInt(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? Integer.valueOf(json.optInt(key)) : null;
    }

    private static Double optDouble(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? Double.valueOf(json.optDouble(key)) : null;
    }
}
