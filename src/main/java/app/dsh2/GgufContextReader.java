package app.dsh2;

import java.io.File;
import java.util.Map;

/**
 * The trained context length a GGUF model file declares (app.chat4.HostAssemblyTask's model list sizes
 * each model's output reserve from it): the first metadata key ending ".context_length" with a whole
 * number, read by the model list's bounded GGUF reader (app.models.ApprovalContext); null when the file
 * is not a readable GGUF file or declares none.
 */
public final class GgufContextReader {
    private GgufContextReader() {
    }

    public static Integer readContextLength(app.models.ModelConfig model) {
        if (model == null || model.path == null) {
            return null;
        }
        File file = new File(model.path);
        if (!file.isFile()) {
            return null;
        }
        Map metadata;
        try {
            metadata = app.models.ApprovalContext.readBoundedGgufMetadata(file).metadata;
        } catch (RuntimeException e) {
            return null;
        }
        for (Object entry : metadata.entrySet()) {
            Object key = ((Map.Entry) entry).getKey();
            Object value = ((Map.Entry) entry).getValue();
            if (key instanceof String && ((String) key).endsWith(".context_length")
                    && (value instanceof Integer || value instanceof Long)) {
                long length = ((Number) value).longValue();
                return length > 0 && length <= Integer.MAX_VALUE ? (int) length : null;
            }
        }
        return null;
    }
}
