package com.ralbetro.mca;

import org.json.JSONObject;

/**
 * A four-argument function reference under the names its holders call it by. BridgeInvoker (the
 * merged function reference) implements it: RuntimeGateway's responseBuilder builds a rejected
 * local API result from status, code, message and details (build; LocalApiHandler calls it as k),
 * and ImageToolGate's settingsSource saves an image request's prompt, source text, output count and
 * confirmation (saveImageSetting, from ChatFunctionAdapter). Each name hands on to invoke.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface SettingsSource extends de.p_2 {

    /** invoke(status, code, message, details). */
    default Object build(int status, String code, String message, JSONObject details) {
        return invoke(Integer.valueOf(status), code, message, details);
    }

    /** invoke(prompt, sourceText, outputCount, confirmed). */
    default Object saveImageSetting(Object prompt, Object sourceText, Object outputCount, Object confirmed) {
        return invoke(prompt, sourceText, outputCount, confirmed);
    }

    /**
     * The same call under the name ChatActionLambda (case 23, chat image generation) gives it:
     * invoke(prompt, sourceText, imageCount, confirmed).
     */
    default Object generateImage(String prompt, String sourceText, Integer imageCount, Boolean confirmed) {
        return invoke(prompt, sourceText, imageCount, confirmed);
    }
}
