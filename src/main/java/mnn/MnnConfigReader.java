package mnn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

/**
 * Reads an MNN-Diffusion bundle directory's config.json for LocalImageModelUtils' per-directory
 * check (MnnDiffusionBundles.validateConfig judges the result). The file name is this reader's
 * judgement: the first commit names no MNN config file; the required-file lists hold only graphs
 * and the tokenizer.
 */
public final class MnnConfigReader {
    public static final String FILE_NAME = "config.json";

    private MnnConfigReader() {
    }

    /** A read config: json when it parsed, else the reason it could not be read (error). */
    public static final class Config {
        public final File file;
        public final JSONObject json;
        public final String error;

        public Config(File file, JSONObject json, String error) {
            this.file = file;
            this.json = json;
            this.error = error;
        }
    }

    /** The directory's config, or null when it has none (a bundle without a config is not judged by it). */
    public static Config read(File directory) {
        File file = new File(directory, FILE_NAME);
        if (!file.isFile()) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new Config(file, new JSONObject(text), null);
        } catch (Exception e) {
            String message = e.getMessage();
            return new Config(file, null, message == null ? e.getClass().getSimpleName() : message);
        }
    }
}
