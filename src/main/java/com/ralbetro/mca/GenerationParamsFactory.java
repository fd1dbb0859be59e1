package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads image GenerationParams from a bundle's or a record's JSON. */
public final class GenerationParamsFactory {
    private GenerationParamsFactory() {
    }

    /**
     * The parameters in json; a missing or null key takes DEFAULT's value, except seed (missing
     * means random) and the optional passes (missing means off). A batch count below 1 counts as 1.
     */
    public static final GenerationParams fromJson(JSONObject json) {
        GenerationParams d = GenerationParams.DEFAULT;
        List ids = new ArrayList();
        JSONArray idArray = json.optJSONArray("textualInversionIds");
        if (idArray != null) {
            for (int i = 0; i < idArray.length(); i++) {
                String id = idArray.optString(i, "").trim();
                if (!id.isEmpty()) {
                    ids.add(id);
                }
            }
        }
        VaeTiling tiling = null;
        JSONObject tilingJson = json.optJSONObject("vaeTiling");
        if (tilingJson != null) {
            tiling = new VaeTiling(tilingJson.optInt("tileSize", 512), tilingJson.optDouble("overlap", 0.25d));
        }
        LocalImageUltraFixOptions ultraFix = null;
        JSONObject ultraFixJson = json.optJSONObject("ultraFix");
        if (ultraFixJson != null) {
            try {
                ultraFix = ModelImportUtils.parseUltraFix(ultraFixJson);
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        }
        return new GenerationParams(
                optInt(json, "width", d.width),
                optInt(json, "height", d.height),
                optInt(json, "steps", d.steps),
                json.has("cfgScale") && !json.isNull("cfgScale") ? Double.valueOf(json.optDouble("cfgScale")) : d.cfgScale,
                json.has("seed") && !json.isNull("seed") ? Long.valueOf(json.optLong("seed")) : null,
                json.has("sampler") && !json.isNull("sampler") ? json.optString("sampler") : d.sampler,
                Math.max(1, json.optInt("batchCount", d.batchCount)),
                optInt(json, "clipSkip", d.clipSkip),
                json.has("negativePrompt") && !json.isNull("negativePrompt") ? json.optString("negativePrompt") : d.negativePrompt,
                ids,
                ultraFix,
                tiling);
    }

    /**
     * The parameters the DSH browser-host page is given from the view model (PageContentComposable
     * variant 0, handed on to AppUtils.renderBrowserHost). No file of the tree tells what they are, and
     * the page reads none: none are given.
     */
    public static final params.GenerationParams create(MainViewModel viewModel) {
        return null;
    }

    private static Integer optInt(JSONObject json, String key, Integer fallback) {
        return json.has(key) && !json.isNull(key) ? Integer.valueOf(json.optInt(key)) : fallback;
    }

    /** ImageBundleSupport.defaultContextWindow (a model name's default context window) under the name app.chat4.ValueMapper's cloud model mapping calls it by. */
    public static int defaultContextWindow(String modelName) {
        return ImageBundleSupport.defaultContextWindow(modelName);
    }
}
