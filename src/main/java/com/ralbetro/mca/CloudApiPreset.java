package com.ralbetro.mca;

/**
 * The provider preset a cloud config's protocol stands for (CloudApiConfig.preset): the key and provider name
 * ProviderCatalog gives the preset of that protocol. ImageActionHandler kind 12 (a protocol switch) treats a provider
 * name equal to the preset's as not set. Names only ApiProtocol, so the staged CloudApiConfig can hold it.
 */
public final class CloudApiPreset {
    public final String key;
    public final String name;

    private CloudApiPreset(String key, String name) {
        this.key = key;
        this.name = name;
    }

    /** The preset of protocol, with ProviderCatalog's provider names (key = the protocol's wire key). */
    public static CloudApiPreset of(ApiProtocol protocol) {
        switch (protocol) {
            case ANTHROPIC:
                return new CloudApiPreset(protocol.key, "Anthropic Messages");
            case OPENAI_RESPONSES:
                return new CloudApiPreset(protocol.key, "OpenAI Responses");
            default:
                return new CloudApiPreset(protocol.key, "OpenAI-compatible");
        }
    }
}
