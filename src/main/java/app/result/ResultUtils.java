package app.result;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * some of the app's own small functions.
 */
public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }

    /** The text itself, or null when it is null or blank. */
    public static String nonBlankOrNull(String text) {
        return text == null || kotlin.text.StringsKt.isBlank(text) ? null : text;
    }

    /**
     * Whether the installed model is the one an execution profile runs: the profile's model id is
     * the model's id or one of its alias ids (app.chat.DispatchFunction kind 24 and
     * app.importer.ModelListCollector, which leave that model out of the installed list beside the
     * loaded entry).
     */
    public static boolean matchesProfile(app.models.ModelConfig model, app.inference.ExecutionProfile profile) {
        String id = profile.modelId;
        return id != null && (id.equals(model.id) || (model.aliasIds != null && model.aliasIds.contains(id)));
    }

    /** matchesProfile under DispatchFunction's name. */
    public static boolean matches(app.models.ModelConfig model, app.inference.ExecutionProfile profile) {
        return matchesProfile(model, profile);
    }
}
