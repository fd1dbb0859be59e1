package com.ralbetro.mca;

import java.math.BigDecimal;

import org.json.JSONObject;

/** Reading and showing image generation parameters from execution metadata. */
public final class ImageParams {
    private ImageParams() {
    }

    /** The first non-blank string at key in primary, then in fallback; null when neither has one. */
    public static final String firstString(String key, JSONObject primary, JSONObject fallback) {
        for (JSONObject source : new JSONObject[]{primary, fallback}) {
            if (source != null && source.has(key) && !source.isNull(key)) {
                String value = source.optString(key).trim();
                if (!value.isEmpty()) {
                    return value;
                }
            }
        }
        return null;
    }

    /** A number as short text: no trailing zeros and no exponent, e.g. 7.0 as "7" and 0.250 as "0.25". */
    public static final String formatNumber(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        BigDecimal decimal = BigDecimal.valueOf(value).stripTrailingZeros();
        return decimal.scale() < 0 ? decimal.setScale(0).toPlainString() : decimal.toPlainString();
    }

    /** The parameters with unset size, steps and CFG scale taken from GenerationParams.DEFAULT. */
    public static final GenerationParams normalized(GenerationParams params) {
        GenerationParams d = GenerationParams.DEFAULT;
        return new GenerationParams(
                params.width != null ? params.width : d.width,
                params.height != null ? params.height : d.height,
                params.steps != null ? params.steps : d.steps,
                params.cfgScale != null ? params.cfgScale : d.cfgScale,
                params.seed,
                params.sampler != null ? params.sampler : d.sampler,
                Math.max(1, params.batchCount),
                params.clipSkip,
                params.negativePrompt != null ? params.negativePrompt : "",
                params.textualInversionIds,
                params.ultraFix,
                params.vaeTiling);
    }
}
