package app.chat3;

import app.inference.GeneratedImageRequest;

/** Text pieces of a generated-image request as the chat's request card shows them (com.ralbetro.mca.ComposeContentLambda3 kind 10). */
public final class ImageRequestFormatting {
    private ImageRequestFormatting() {
    }

    /**
     * The model the request will use, for the card's "将使用：" line: its model name, else its model id; null when the
     * request names neither (the card then leaves the line out).
     */
    public static String modelLabel(GeneratedImageRequest request) {
        if (request.modelName != null && !request.modelName.trim().isEmpty()) {
            return request.modelName.trim();
        }
        if (request.modelId != null && !request.modelId.trim().isEmpty()) {
            return request.modelId.trim();
        }
        return null;
    }
}
