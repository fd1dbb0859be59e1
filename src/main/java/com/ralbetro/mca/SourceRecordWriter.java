package com.ralbetro.mca;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a SourceRecord as an image asset's generationMetadataJson (SourceRecordReader reads it
 * back): backend (its name), modelId, displayName, prompt, options (LocalImageGenerationOptions.toJson),
 * inputDraft (mode value, image uris, strengths) and metadata (each UpscaleExecution's JSON).
 * The LoRAs and prompt execution of the run are not written.
 */
public final class SourceRecordWriter {
    private SourceRecordWriter() {
    }

    public static String write(SourceRecord record) {
        ee.l_2.i("record", record);
        try {
            JSONObject json = new JSONObject();
            json.put("backend", record.backend.name());
            json.put("modelId", record.modelId);
            json.put("displayName", record.displayName);
            json.put("prompt", record.prompt);
            if (record.options != null) {
                json.put("options", record.options.toJson());
            }
            ImageSource draft = record.inputDraft;
            if (draft != null) {
                JSONObject input = new JSONObject();
                input.put("taskMode", draft.taskMode.value);
                putIfPresent(input, "inputImageUri", draft.inputImageUri);
                putIfPresent(input, "maskImageUri", draft.maskImageUri);
                putIfPresent(input, "controlImageUri", draft.controlImageUri);
                putIfPresent(input, "strength", draft.strength);
                putIfPresent(input, "controlStrength", draft.controlStrength);
                json.put("inputDraft", input);
            }
            JSONArray metadata = new JSONArray();
            for (Object item : record.metadata) {
                if (item instanceof UpscaleExecution) {
                    metadata.put(((UpscaleExecution) item).toJson());
                }
            }
            json.put("metadata", metadata);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void putIfPresent(JSONObject json, String key, Object value) throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }
}
