package app.model.files;

/**
 * Helpers R8 merged under this name: loose integer reading for the LiteRT-LM options
 * (LiteRtLmBackend), the trace section guard of the work runner (TaskRunnable), and the entry
 * points of agent-runtime suspend steps (execute, submitResumeRequest, prepareTurn,
 * resolveApprovalResume, pauseStaleResume) that only their own continuations call; those steps'
 * bodies are not in the tree, so they say so when called. Also the MNN and GGUF bundle file lists
 * ModelCatalog's entries are built with (worked out from ModelCatalog and ModelResolverKt).
 */
public final class ModelSupport {
    /** The longest section name android.os.Trace accepts. */
    private static final int MAX_TRACE_LABEL_LENGTH = 127;

    private ModelSupport() {
    }

    /**
     * The value as an int when it is one: an integral number in int range, or text that parses as
     * an int after trimming. Null, JSON null, fractions, out-of-range numbers and other text give
     * null.
     */
    public static Integer toIntOrNull(Object value) {
        if (value == null || value == org.json.JSONObject.NULL) {
            return null;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).intValue();
        }
        if (value instanceof Long) {
            long l = (Long) value;
            return l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE ? (int) l : null;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE ? (int) d : null;
        }
        try {
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether system tracing is on (android.os.Trace.isEnabled, API 29 and later; off before). */
    public static boolean isTraceEnabled() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && android.os.Trace.isEnabled();
    }

    /** The label cut to the 127 characters a trace section name may have. */
    public static String truncateToMaxLength(String label) {
        return label.length() <= MAX_TRACE_LABEL_LENGTH ? label : label.substring(0, MAX_TRACE_LABEL_LENGTH);
    }

    public static Object execute(Object first, Object second, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ModelSupport.execute");
    }

    public static Object submitResumeRequest(Object a, Object b, Object c, Object d, Object e, Object f, Object g,
                                             kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ModelSupport.submitResumeRequest");
    }

    public static Object prepareTurn(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ModelSupport.prepareTurn");
    }

    public static Object resolveApprovalResume(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ModelSupport.resolveApprovalResume");
    }

    public static Object pauseStaleResume(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ModelSupport.pauseStaleResume");
    }

    /** Bit 4 of ModelBundleComponentSpec's flags: the component is required. */
    private static final int REQUIRED = 4;

    /**
     * The component files of an MNN chat bundle, as ModelCatalog's MnnBundle entries list them and
     * app.agent6.ModelResolverKt.resolveMnnBundleFiles matches them: the four files of
     * RunHistoryContinuation.CHAT_LLM_REQUIREMENTS plus the given tokenizer file, all required; with
     * includeVision the vision graph (visual.mnn, visual.mnn.weight, the files ModelUtils looks for
     * to see vision), required only when visionRequired. The two flags' meaning is read from the
     * catalogue (the standard full package passes (false, true), text-only packages take the defaults).
     */
    public static java.util.List modelFileSpecs(String tokenizerFile, boolean visionRequired, boolean includeVision) {
        java.util.ArrayList specs = new java.util.ArrayList();
        for (String name : new String[]{"llm.mnn", "llm.mnn.weight", "llm_config.json", "config.json", tokenizerFile}) {
            specs.add(new app.imageengine.ModelBundleComponentSpec(app.catalog.FileRole.MNN_COMPONENT, name, REQUIRED));
        }
        if (includeVision) {
            int flags = visionRequired ? REQUIRED : 0;
            specs.add(new app.imageengine.ModelBundleComponentSpec(app.catalog.FileRole.MNN_COMPONENT, "visual.mnn", flags));
            specs.add(new app.imageengine.ModelBundleComponentSpec(app.catalog.FileRole.MNN_COMPONENT, "visual.mnn.weight", flags));
        }
        return java.util.Collections.unmodifiableList(specs);
    }

    /**
     * modelFileSpecs with Kotlin-style defaults: bit 2 of mask defaults visionRequired, bit 4
     * includeVision; a flag not passed here takes its default, false (text-only bundle).
     */
    public static java.util.List modelFileSpecsWithDefaults(int mask, String tokenizerFile) {
        return modelFileSpecs(tokenizerFile, false, false);
    }

    /** The text-only MNN bundle with the first tokenizer name RunHistoryContinuation accepts. */
    public static java.util.List defaultFileSpecs() {
        return modelFileSpecs("tokenizer.txt", false, false);
    }

    /**
     * A GGUF model with its mmproj projector as a vision bundle, shaped like ModelCatalog's
     * MiniCPM-V entry: both files from repo at revision on Hugging Face (the hub of its one caller's
     * entry), CPU, any device, the projector downloaded by default, and a smoke test on an
     * imageSize x imageSize image within timeoutSeconds.
     */
    public static app.imageengine.VisionModelBundleSpec buildGgufModelSpec(int imageSize, int timeoutSeconds, String id,
            String title, String repo, String revision, String modelFile, String projectorFile) {
        java.util.List components = java.util.Arrays.asList(
                new app.imageengine.VisionModelBundleComponentSpec(app.catalog.FileRole.MAIN_MODEL, repo, modelFile, revision,
                        app.imageengine.Hub.HUGGING_FACE),
                new app.imageengine.VisionModelBundleComponentSpec(app.catalog.FileRole.PROJECTOR, repo, projectorFile, revision,
                        app.imageengine.Hub.HUGGING_FACE));
        return new app.imageengine.VisionModelBundleSpec(id, title, components, app.imageengine.FileFormat.GGUF_MMPROJ,
                app.imageengine.VisionBackend.CPU, app.imageengine.DeviceFilter.ANY, true,
                new app.imageengine.VisionModelSmokeSpec(imageSize, imageSize, timeoutSeconds));
    }
}
