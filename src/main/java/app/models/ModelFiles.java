package app.models;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Checks on a LiteRT-LM model package before it loads (LiteRtLmEngine's load; ModelFileChecker
 * hands its check on to preflight): whether it can be loaded, whether it carries vision components,
 * and which text-only markers it shows.
 */
public final class ModelFiles {
    /** How much of the package's start (its header and section table) is read for section names. */
    private static final int HEADER_BYTES = 1 << 20;
    private static final String[] VISION_SECTIONS = {"tf_lite_vision_encoder"};
    private static final String[] TEXT_ONLY_MARKERS = {"text-only", "text_only", "textonly"};

    private ModelFiles() {
    }

    /** The package must be a readable, non-empty regular file of the size given. */
    public static ModelCompatibilityResult preflight(File file, long sizeBytes) {
        if (!file.isFile() || !file.canRead()) {
            return new ModelCompatibilityResult(false, "\u6a21\u578b\u6587\u4ef6\u4e0d\u53ef\u8bfb", file.getPath());
        }
        if (sizeBytes <= 0L) {
            return new ModelCompatibilityResult(false, "\u6a21\u578b\u6587\u4ef6\u4e3a\u7a7a", file.getPath());
        }
        if (file.length() != sizeBytes) {
            return new ModelCompatibilityResult(false, "\u6a21\u578b\u6587\u4ef6\u5927\u5c0f\u4e0d\u7b26", file.getPath() + ": " + file.length() + " != " + sizeBytes);
        }
        return new ModelCompatibilityResult(true, "\u53ef\u4ee5\u52a0\u8f7d", "");
    }

    /**
     * Whether the package's header lists a vision encoder section (LiteRT-LM's model type
     * tf_lite_vision_encoder, which the engine needs for image input); unreadable counts as none.
     */
    public static boolean hasVisualComponents(File file) {
        String header = readHeader(file);
        for (String section : VISION_SECTIONS) {
            if (header.contains(section)) {
                return true;
            }
        }
        return false;
    }

    /** The text-only markers the package's file name carries (lowercase), none when it carries none. */
    public static List textOnlyMarkers(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        ArrayList found = new ArrayList();
        for (String marker : TEXT_ONLY_MARKERS) {
            if (name.contains(marker)) {
                found.add(marker);
            }
        }
        return found;
    }

    private static String readHeader(File file) {
        byte[] buffer = new byte[(int) Math.min(HEADER_BYTES, Math.max(0L, file.length()))];
        int filled = 0;
        try (InputStream in = new FileInputStream(file)) {
            while (filled < buffer.length) {
                int n = in.read(buffer, filled, buffer.length - filled);
                if (n < 0) {
                    break;
                }
                filled += n;
            }
        } catch (IOException e) {
            return "";
        }
        return new String(buffer, 0, filled, StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
    }
}
