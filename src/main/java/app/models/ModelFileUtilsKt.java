/*
 * Shared helpers for model files: the set of recognised bundle component keys, a readable name for
 * a CacheError, and a usable-file test.
 */
package app.models;

import app.task.SetFactory;
import pointer.icon.StringBuilderUtils;
import support.Checks;

import java.io.File;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class ModelFileUtilsKt {
    /**
     * Fixed membership set of component keys; lookups are exact and case-sensitive strings.
     */
    public static final Set componentFileNames = SetFactory.setOf(new String[]{"llm_config", "llm_model", "llm_weight", "lm_model", "embedding_file", "embedding_model", "tokenizer_file", "visual_model", "visual_weight", "audio_model", "audio_weight", "context_file", "ple_model", "ple_weight", "projector_model", "projector_weight"});

    static {
        Checks.checkValueNotNull("compile(...)", Pattern.compile("^[A-Za-z]:($|/)"));
    }

    public static final String toDisplayName(CacheError cacheError) {
        Checks.checkParameterNotNull("<this>", cacheError);
        // Lower-cases the constant name with Locale.ROOT and swaps underscores for spaces, so a
        // constant named ABC_DEF becomes "abc def".
        return StringBuilderUtils.lowercaseAndReplace(cacheError.name(), Locale.ROOT, "toLowerCase(...)", '_', ' ');
    }

    public static final boolean isUsableFile(File file) {
        Checks.checkParameterNotNull("<this>", file);
        // Directories, empty files and unreadable files all fail, with the checks made in that
        // order.
        return file.isFile() && file.length() > 0 && file.canRead();
    }
}
