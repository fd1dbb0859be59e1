package models;

import java.io.File;
import java.util.regex.Pattern;

import app.models.ApprovalContext;
import app.models.ModelIndex;
import chat.ChatStrings;

/**
 * Names, sizes and digests of the local models under a ModelIndex's managed root (ActionCallback's
 * model import and QAIRT bundle registration). The naming rules are those of ModelFilesKt's image model
 * files (the same character rule and the counter before the extension); size and digest are
 * ApprovalContext's, as ModelManifestUtil.refreshEntry measures a moved model.
 */
public final class ModelStorage {
    private static final Pattern UNSAFE = Pattern.compile("[^A-Za-z0-9._-]");

    private ModelStorage() {
    }

    /** The total size of a model's files (a directory's files summed). */
    public static long sizeOf(ModelIndex modelIndex, File file) {
        return ApprovalContext.directorySize(modelIndex, file);
    }

    /** The SHA-256 digest of a model's files. */
    public static String fingerprint(ModelIndex modelIndex, File file) {
        return ApprovalContext.sha256OfDirectory(modelIndex, file);
    }

    /** Every character outside A-Z, a-z, 0-9, '.', '_' and '-' becomes '_'. */
    public static String sanitizeName(ModelIndex modelIndex, String name) {
        return UNSAFE.matcher(name).replaceAll("_");
    }

    /** The last path segment of a source name ('/' or '\\'), trimmed; "model" when nothing is left. */
    public static String fileNameFor(String sourceName) {
        String trimmed = sourceName.trim();
        String name = trimmed.substring(trimmed.lastIndexOf('/') + 1);
        name = name.substring(name.lastIndexOf('\\') + 1);
        return name.trim().isEmpty() ? "model" : name;
    }

    /**
     * A file under the managed root that does not exist yet, named after the sanitized name; when it
     * is taken, the counter goes before the extension ("model.gguf", "model-1.gguf", "model-2.gguf").
     * Only the path is chosen; nothing is created.
     */
    public static File uniqueFile(ModelIndex modelIndex, String name) {
        String safeName = sanitizeName(modelIndex, name);
        int dot = safeName.lastIndexOf('.');
        String baseName = dot >= 0 ? safeName.substring(0, dot) : safeName;
        String extension = dot >= 0 ? safeName.substring(dot + 1) : "";
        File root = modelIndex.managedRoot();
        File file = new File(root, safeName);
        int counter = 1;
        while (file.exists()) {
            String candidate = extension.trim().isEmpty()
                    ? ChatStrings.withNumberSuffix(counter, baseName, "-")
                    : baseName + "-" + counter + "." + extension;
            file = new File(root, candidate);
            counter++;
        }
        return file;
    }
}
