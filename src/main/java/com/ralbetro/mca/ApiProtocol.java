package com.ralbetro.mca;

/**
 * Cloud chat API protocols. The response decoder branches on the ordinal (0 a choices array, 1
 * Anthropic content blocks, 2 Responses events), so the order is fixed. key and id are the wire
 * value that presets and saved configs use; label and description are what the picker shows.
 * OpenAI-compatible servers are often local and run without a key, so only the hosted protocols
 * require one.
 */
public enum ApiProtocol {
    OPENAI_COMPATIBLE("openai", "OpenAI \u534f\u8bae", "\u81ea\u5b9a\u4e49 OpenAI-compatible \u63a5\u53e3", false),
    ANTHROPIC("anthropic", "Anthropic \u534f\u8bae", "\u81ea\u5b9a\u4e49 Anthropic Messages \u63a5\u53e3", true),
    OPENAI_RESPONSES("responses", "OpenAI Responses", "\u81ea\u5b9a\u4e49 Responses \u63a5\u53e3", true);

    public static final vd.b_2<ApiProtocol> entries = new vd.b_2<>(values());

    /** The same entries under their second name. */
    public static final vd.b_2<ApiProtocol> ENTRIES = entries;

    public final String key;
    public final String id;
    public final String label;
    public final String description;
    /** The name a model of this protocol shows when its record has none. */
    public final String defaultLabel;
    /** No protocol implies a chat model; the user names one. */
    public final String defaultChatModel;
    public final boolean requiresApiKey;

    ApiProtocol(String key, String label, String description, boolean requiresApiKey) {
        this.key = key;
        this.id = key;
        this.label = label;
        this.description = description;
        this.defaultLabel = label;
        this.defaultChatModel = "";
        this.requiresApiKey = requiresApiKey;
    }
}
