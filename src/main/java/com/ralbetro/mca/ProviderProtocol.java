package com.ralbetro.mca;

/** Cloud image API protocols. defaultEndpointPath is used when a config leaves its image path blank. */
public enum ProviderProtocol {
    OPENAI_IMAGES("openai_images", "OpenAI Images", "POST {baseUrl}/images/generations", "OpenAI 兼容的图片生成接口", "images/generations", "gpt-image-1", true),
    DASHSCOPE_IMAGE("dashscope_image", "DashScope 图片", "异步任务接口", "阿里云百炼（DashScope）文生图接口", "api/v1/services/aigc/multimodal-generation/generation", "wanx2.1-t2i-turbo", true),
    CUSTOM_PATH("custom_path", "自定义路径", "{baseUrl}/{path}", "按 OpenAI 图片格式请求自定义路径", "", "", false);

    public static final vd.b_2<ProviderProtocol> entries = new vd.b_2<>(values());

    public final String id;
    public final String label;
    public final String hint;
    public final String description;
    public final String defaultEndpointPath;
    public final String defaultImageModel;
    public final boolean requiresApiKey;

    ProviderProtocol(String id, String label, String hint, String description, String defaultEndpointPath, String defaultImageModel, boolean requiresApiKey) {
        this.id = id;
        this.label = label;
        this.hint = hint;
        this.description = description;
        this.defaultEndpointPath = defaultEndpointPath;
        this.defaultImageModel = defaultImageModel;
        this.requiresApiKey = requiresApiKey;
    }

    /** The name shown to the user (the label), as the Kotlin image code reads it. */
    public final String getDisplayName() {
        return label;
    }

    public static final Companion Companion = new Companion();

    /** Parsing lives in ActionCallback.parse. */
    public static final class Companion {
        private Companion() {
        }
    }
}
