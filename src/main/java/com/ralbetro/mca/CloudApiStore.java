package com.ralbetro.mca;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored cloud API settings, in the app's private preferences: the cloud API config, the list
 * of configured cloud models, the selected cloud chat and image model ids and the selected chat
 * backend. The startup state reads the same keys (ChatWorkerUtils: selected_cloud_chat_model_id,
 * selected_cloud_image_model_id, selected_backend). Worked out from ViewModelActionDispatcher (a
 * cloud model saved and selected), MainViewModelActionReference (a cloud model deleted),
 * ModelManager and ChatWorkerUtils (Kotlin callers).
 */
public class CloudApiStore {
    public static final String PREFERENCES = "mca_cloud_api";
    private static final String KEY_CONFIG = "config_json";
    private static final String KEY_MODELS = "models_json";
    private static final String KEY_CHAT_MODEL = "selected_cloud_chat_model_id";
    private static final String KEY_IMAGE_MODEL = "selected_cloud_image_model_id";
    private static final String KEY_BACKEND = "selected_backend";

    public final SharedPreferences preferences;

    public CloudApiStore(Context context) {
        ee.l_2.i("context", context);
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    // ---- Config ----

    /** The stored config; a disabled default one when none is stored or it cannot be read. */
    public final CloudApiConfig defaultConfig() {
        String json = this.preferences.getString(KEY_CONFIG, null);
        if (json != null) {
            try {
                return configFromJson(new JSONObject(json));
            } catch (JSONException | IllegalArgumentException unreadable) {
                a.a_2.s(unreadable);
            }
        }
        return new CloudApiConfig(false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, 65535, 0);
    }

    public final void saveConfig(CloudApiConfig config) {
        ee.l_2.i("config", config);
        this.preferences.edit().putString(KEY_CONFIG, configToJson(config).toString()).apply();
    }

    public final void setChatConfig(CloudApiConfig config) {
        saveConfig(config);
    }

    public final void setConfig(CloudApiConfig config) {
        saveConfig(config);
    }

    // ---- Models ----

    /** The configured cloud models in their saved order; records that cannot be read are skipped. */
    public final List loadModels() {
        ArrayList models = new ArrayList();
        String json = this.preferences.getString(KEY_MODELS, null);
        if (json == null) {
            return models;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                try {
                    models.add(recordFromJson(item));
                } catch (JSONException | IllegalArgumentException unreadable) {
                    a.a_2.s(unreadable);
                }
            }
        } catch (JSONException unreadable) {
            a.a_2.s(unreadable);
        }
        return models;
    }

    public final void saveModels(List models) {
        ee.l_2.i("models", models);
        JSONArray array = new JSONArray();
        for (Object model : models) {
            array.put(recordToJson((CloudModelRecord) model));
        }
        this.preferences.edit().putString(KEY_MODELS, array.toString()).apply();
    }

    public final void setModels(ArrayList models) {
        saveModels(models);
    }

    // ---- Selections ----

    /** The selected cloud chat model; null clears it. */
    public final void setSelectedModelId(String modelId) {
        putOrRemove(KEY_CHAT_MODEL, modelId);
    }

    public final void setChatModel(String modelId) {
        setSelectedModelId(modelId);
    }

    public final void setModelId(String modelId) {
        setSelectedModelId(modelId);
    }

    /** The selected cloud image model; null clears it. */
    public final void setSelectedImageModelId(String modelId) {
        putOrRemove(KEY_IMAGE_MODEL, modelId);
    }

    public final void setImageModel(String modelId) {
        setSelectedImageModelId(modelId);
    }

    public final void setSelectedBackend(ChatBackend backend) {
        ee.l_2.i("backend", backend);
        this.preferences.edit().putString(KEY_BACKEND, backend.name()).apply();
    }

    public final void setChatBackend(ChatBackend backend) {
        setSelectedBackend(backend);
    }

    public final void setBackend(ChatBackend backend) {
        setSelectedBackend(backend);
    }

    private void putOrRemove(String key, String value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    // ---- JSON ----

    public static JSONObject configToJson(CloudApiConfig config) {
        try {
            return new JSONObject()
                    .put("enabled", config.enabled)
                    .put("apiFormat", config.apiFormat.name())
                    .put("providerName", config.providerName)
                    .put("displayName", config.displayName)
                    .put("baseUrl", config.baseUrl)
                    .put("apiKey", config.apiKey)
                    .put("chatModel", config.chatModel)
                    .put("supportsVision", config.supportsVision)
                    .put("supportsTools", config.supportsTools)
                    .put("responsesReasoningEnabled", config.responsesReasoningEnabled)
                    .put("streaming", config.streaming)
                    .put("imageApiFormat", config.imageApiFormat.name())
                    .put("imageModel", config.imageModel)
                    .put("imageSize", config.imageSize)
                    .put("imageEndpointPath", config.imageEndpointPath)
                    .put("contextWindowTokens", config.contextWindowTokens);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static CloudApiConfig configFromJson(JSONObject json) throws JSONException {
        return new CloudApiConfig(
                json.optBoolean("enabled", false),
                ApiProtocol.valueOf(json.optString("apiFormat", ApiProtocol.OPENAI_COMPATIBLE.name())),
                json.optString("providerName", "OpenAI-compatible"),
                json.optString("displayName", ""),
                json.optString("baseUrl", ""),
                json.optString("apiKey", ""),
                json.optString("chatModel", ""),
                json.optBoolean("supportsVision", false),
                json.optBoolean("supportsTools", false),
                json.optBoolean("responsesReasoningEnabled", false),
                json.optBoolean("streaming", true),
                ProviderProtocol.valueOf(json.optString("imageApiFormat", ProviderProtocol.OPENAI_IMAGES.name())),
                json.optString("imageModel", ""),
                json.optString("imageSize", "1024x1024"),
                json.optString("imageEndpointPath", ""),
                json.optInt("contextWindowTokens", 0));
    }

    public static JSONObject recordToJson(CloudModelRecord record) {
        try {
            return new JSONObject()
                    .put("id", record.id)
                    .put("kind", record.kind == null ? DecodeContext.CHAT.name() : record.kind.name())
                    .put("apiFormat", record.apiFormat.name())
                    .put("providerName", record.providerName)
                    .put("displayName", record.displayName)
                    .put("baseUrl", record.baseUrl)
                    .put("apiKey", record.apiKey)
                    .put("modelName", record.modelName)
                    .put("supportsVision", record.supportsVision)
                    .put("supportsTools", record.supportsTools)
                    .put("responsesReasoningEnabled", record.responsesReasoningEnabled)
                    .put("streaming", record.streaming)
                    .put("imageApiFormat", record.imageApiFormat.name())
                    .put("imageEndpointPath", record.imageEndpointPath)
                    .put("imageSize", record.imageSize)
                    .put("createdAt", record.createdAt)
                    .put("updatedAt", record.updatedAt);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static CloudModelRecord recordFromJson(JSONObject json) throws JSONException {
        return new CloudModelRecord(
                json.getString("id"),
                DecodeContext.valueOf(json.optString("kind", DecodeContext.CHAT.name())),
                ApiProtocol.valueOf(json.optString("apiFormat", ApiProtocol.OPENAI_COMPATIBLE.name())),
                json.optString("providerName", ""),
                json.optString("displayName", ""),
                json.optString("baseUrl", ""),
                json.optString("apiKey", ""),
                json.optString("modelName", ""),
                json.optBoolean("supportsVision", false),
                json.optBoolean("supportsTools", false),
                json.optBoolean("responsesReasoningEnabled", false),
                json.optBoolean("streaming", true),
                ProviderProtocol.valueOf(json.optString("imageApiFormat", ProviderProtocol.OPENAI_IMAGES.name())),
                json.optString("imageEndpointPath", ""),
                json.optString("imageSize", "1024x1024"),
                json.optLong("createdAt", 0L),
                json.optLong("updatedAt", 0L));
    }
}
