package com.ralbetro.mca;

import android.content.Context;
import app.inference.GenerationParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The generation settings steps ChatActionHandler runs when the thinking mode changes or an
 * assistant is deleted: the profile key the per-model settings are stored under, an assistant's
 * own settings over the params, and the params saved as the start-up reads them back.
 */
public final class GenerationParamsSupport {
    private GenerationParamsSupport() {
    }

    /** The GenerationProfileStore key of the model ("local:<id>" / "cloud:<id>"); null for a blank id. */
    public static String profileKey(InferenceBackend backend, String modelKey) {
        ee.l_2.i("backend", backend);
        return LocalImageCatalogKt.generationProfileKey(backend, modelKey);
    }

    /** The assistant's params JSON over params (GenerationProfileStore.applyJson); none or unreadable changes nothing. */
    public static GenerationParams withAssistant(AssistantConfig assistant, GenerationParams params) {
        ee.l_2.i("params", params);
        String json = assistant.optionsJson;
        if (json == null || json.trim().isEmpty()) {
            return params;
        }
        try {
            return GenerationProfileStore.applyJson(new JSONObject(json), params);
        } catch (JSONException unreadable) {
            return params;
        }
    }

    /**
     * Saves params in both forms the start-up reads ("params_json" and "runtime_params_json" of
     * mca_generation_params), as ChatActionHandler saves them when the active assistant changes.
     */
    public static void persist(Context context, GenerationParams params) {
        ee.l_2.i("params", params);
        context.getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE).edit()
                .putString("params_json", LocalImageSupport.paramsToJson(params))
                .putString("runtime_params_json", RuntimeParamsJson.toJson(params).toString()).apply();
    }

    /**
     * Applies generation params the user set (ChatActionHandler 12): READING, the save path of ChatActionHandler 13
     * (the thinking mode setting) without its mode step - the params are stored as the active model's profile (when
     * it has a profile key) before the active assistant's own settings go over them, then persisted and published as
     * the state's params (ParamsUpdate 16 on the whole state).
     */
    public static void applyParams(MainViewModel viewModel, GenerationParams params) {
        ee.l_2.i("<this>", viewModel);
        ee.l_2.i("params", params);
        UiStateStore stateHolder = viewModel.uiState;
        MainUiState state = stateHolder.current();
        String saveKey = profileKey(state.backend, ModelKeys.activeModelKey(state));
        if (saveKey != null) {
            viewModel.profileStore.save(saveKey, params);
        }
        GenerationParams applied = params;
        AssistantProfile assistant = ChatProfileResolver.activeAssistant(state);
        if (assistant != null) {
            applied = withAssistant(assistant, applied);
        }
        persist(viewModel.application(), applied);
        ImageGenerationSupportKt.settingsBus(stateHolder).update(new ParamsUpdate(16, applied, applied.reasoningMode));
    }
}
