/*
 * Holds a fixed list of three cloud provider presets, built once when the class loads, each with
 * an id, a display label and an ApiProtocol: openai, responses and anthropic, in that order.
 */
package com.ralbetro.mca;

import java.util.List;

public abstract class ProviderCatalog {
    public static final List providers;

    static {
        CloudProviderPreset[] cloudProviderPresetArr = new CloudProviderPreset[3];
        ApiProtocol apiProtocol = ApiProtocol.OPENAI_COMPATIBLE;
        cloudProviderPresetArr[0] = new CloudProviderPreset("openai", "OpenAI-compatible", apiProtocol);
        ApiProtocol apiProtocol2 = ApiProtocol.OPENAI_RESPONSES;
        cloudProviderPresetArr[1] = new CloudProviderPreset("responses", "OpenAI Responses", apiProtocol2);
        ApiProtocol apiProtocol3 = ApiProtocol.ANTHROPIC;
        cloudProviderPresetArr[2] = new CloudProviderPreset("anthropic", "Anthropic Messages", apiProtocol3);
        providers = ad.n0_2.P(cloudProviderPresetArr);
    }
}
