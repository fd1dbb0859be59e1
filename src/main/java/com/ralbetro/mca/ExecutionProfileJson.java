package com.ralbetro.mca;

import app.chat3.GenerationMode;
import app.imageengine.FinalSigmaType;
import app.imageengine.NoiseScheduleType;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a bundle's declared image execution profile (the "executionProfile" object of an image
 * bundle's JSON, ImageBundleResolver's v1 bundles) as a ModelSpec, for the resolver that matches it
 * against the known profiles (ChatRuntimeHelpers.parseExecutionProfile). Reading: no writer of the
 * object is in the tree, so its keys are ModelSpec's own field names, section by section
 * (provenance, tokenizer, conditioning, scheduler, latent, vae, graph, defaults, capabilities,
 * textEncoderLanguage, textualInversionExecutionAssets), as ImageBundleResolver already reads
 * executionProfile.graph.textEncoder.relativePath, schedulerSidecar and configSidecars; enum values
 * by constant name or wire name, ignoring case. Identity (profileId, modelFingerprint, runtime,
 * family, variant, task), scheduler.algorithm, defaults and capabilities must be given; any other
 * value missing takes the default the profile builders use (AssistantMapper). A bad value throws
 * IllegalArgumentException naming its path, as the bundle reader's other checks do.
 */
public final class ExecutionProfileJson {

    private ExecutionProfileJson() {
    }

    /** The root's executionProfile as a ModelSpec, or null when the root has no executionProfile object. */
    public static ModelSpec parse(JSONObject root) {
        JSONObject profile = root.optJSONObject("executionProfile");
        if (profile == null) {
            return null;
        }
        String path = "executionProfile";
        EngineType runtime = requireEnum(EngineType.class, profile, "runtime", path);
        JSONObject provenanceJson = profile.optJSONObject("provenance");
        ImageProfileProvenance provenance = provenanceJson == null
                ? new ImageProfileProvenance(ImageProfileSource.GENERIC_FALLBACK, ad.n0_2.O(ImageProfileSource.GENERIC_FALLBACK),
                        null, null, new ArrayList())
                : new ImageProfileProvenance(optEnum(ImageProfileSource.class, provenanceJson, "primarySource", ImageProfileSource.GENERIC_FALLBACK, path + ".provenance"),
                        enumList(ImageProfileSource.class, provenanceJson, "sources", path + ".provenance"),
                        optString(provenanceJson, "recommendationId"), optString(provenanceJson, "recommendationRevision"),
                        stringList(provenanceJson, "notes", path + ".provenance"));
        return new ModelSpec(profile.optInt("schemaVersion", 1), requireString(profile, "profileId", path), profile.optInt("profileRevision", 1),
                requireString(profile, "modelFingerprint", path), runtime, requireEnum(SdxlPhase.class, profile, "family", path),
                requireEnum(ModelVariant.class, profile, "variant", path), requireEnum(GenerationMode.class, profile, "task", path),
                provenance, tokenizer(profile.optJSONObject("tokenizer"), path + ".tokenizer"),
                conditioning(profile.optJSONObject("conditioning"), path + ".conditioning"),
                scheduler(requireObject(profile, "scheduler", path), path + ".scheduler"),
                latent(profile.optJSONObject("latent"), path + ".latent"), vae(profile.optJSONObject("vae"), path + ".vae"),
                graph(requireObject(profile, "graph", path), path + ".graph"),
                defaults(requireObject(profile, "defaults", path)), capabilities(requireObject(profile, "capabilities", path), path + ".capabilities"),
                textEncoderLanguage(profile.optJSONObject("textEncoderLanguage"), path + ".textEncoderLanguage"),
                textualInversionAssets(profile.optJSONObject("textualInversionExecutionAssets"), path + ".textualInversionExecutionAssets"));
    }

    private static ImageTokenizerContract tokenizer(JSONObject json, String path) {
        JSONObject t = json != null ? json : new JSONObject();
        return new ImageTokenizerContract(optEnum(TokenizerBackend.class, t, "backend", TokenizerBackend.SDCPP_NATIVE, path),
                stringList(t, "assets", path), optInteger(t, "bosId"), optInteger(t, "eosId"), optInteger(t, "padId"), t.optInt("maxLength", 77),
                optEnum(NormalizationForm.class, t, "unicodeNormalization", NormalizationForm.NFC, path), t.optBoolean("lowercase", false),
                optString(t, "preTokenizer"), optString(t, "postProcessor"), optEnum(PadRule.class, t, "clip1PadRule", PadRule.MODEL_DECLARED, path),
                optEnum(PadRule.class, t, "clip2PadRule", PadRule.MODEL_DECLARED, path), t.optBoolean("supportsPromptWeighting", false),
                t.optBoolean("supportsTextualInversion", false), t.optBoolean("separateNegativePrompt", false));
    }

    private static ImageConditioningContract conditioning(JSONObject json, String path) {
        JSONObject c = json != null ? json : new JSONObject();
        return new ImageConditioningContract(optEnum(DiskDataType.class, c, "diskDataType", DiskDataType.RUNTIME_NATIVE, path), optLong(c, "exactByteSize"),
                optLong(c, "elementCount"), intList(c, "tokenTableShape", path), intList(c, "positionTableShape", path),
                intList(c, "textEncoderInputShape", path), shapeList(c, "textEncoderOutputShapes", path),
                optEnum(ConversionStrategy.class, c, "conversionStrategy", ConversionStrategy.RUNTIME_NATIVE, path), c.optBoolean("dualEncoder", false),
                c.optBoolean("pooledOutput", false), stringList(c, "concatenationOrder", path));
    }

    private static ImageSchedulerContract scheduler(JSONObject s, String path) {
        SchedulerAlgorithm algorithm = requireEnum(SchedulerAlgorithm.class, s, "algorithm", path);
        boolean flow = algorithm == SchedulerAlgorithm.FLOW_MATCH;
        return new ImageSchedulerContract(algorithm, optEnum(PredictionType.class, s, "predictionType", flow ? PredictionType.FLOW : PredictionType.EPSILON, path),
                s.optInt("numTrainTimesteps", 1000),
                optEnum(NoiseScheduleType.class, s, "noiseSchedule", flow ? NoiseScheduleType.SIGMA : NoiseScheduleType.SCALED_LINEAR, path),
                s.has("betaStart") ? Double.valueOf(s.optDouble("betaStart")) : (flow ? null : Double.valueOf(0.00085d)),
                s.has("betaEnd") ? Double.valueOf(s.optDouble("betaEnd")) : (flow ? null : Double.valueOf(0.012d)),
                optEnum(TimestepSpacing.class, s, "timestepSpacing", TimestepSpacing.LEADING, path), s.optInt("stepsOffset", 1),
                s.optBoolean("setAlphaToOne", false), s.optBoolean("skipPrkSteps", false),
                optEnum(FinalSigmaType.class, s, "finalSigmaType", FinalSigmaType.ZERO, path), s.optBoolean("clipSample", false),
                s.optDouble("clipSampleRange", 1.0d), s.optBoolean("thresholding", false), s.optDouble("eta", 0.0d),
                s.optBoolean("lowerOrderFinal", true), s.optDouble("initNoiseSigma", 1.0d), s.optBoolean("scaleModelInput", false),
                s.optInt("order", 2), s.optInt("defaultSteps", 20), s.optInt("minSteps", 1), s.optInt("maxSteps", 100), new RandomGenerator(),
                s.optInt("seedBits", 32));
    }

    private static ImageLatentContract latent(JSONObject json, String path) {
        JSONObject l = json != null ? json : new JSONObject();
        return new ImageLatentContract(l.optInt("channels", 4), l.optInt("downsampleFactor", 8),
                optEnum(TensorLayout.class, l, "schedulerLayout", TensorLayout.NCHW, path), optEnum(TensorLayout.class, l, "graphLayout", TensorLayout.NCHW, path),
                intList(l, "initialShape", path), optEnum(DiskDataType.class, l, "dataType", DiskDataType.FP32, path));
    }

    private static ImageScalingContract vae(JSONObject json, String path) {
        JSONObject v = json != null ? json : new JSONObject();
        return new ImageScalingContract(intList(v, "imageShape", path), intList(v, "latentShape", path), intList(v, "inputShape", path),
                intList(v, "outputShape", path), v.optDouble("scalingFactor", 1.0d),
                optEnum(ScalingLocation.class, v, "scalingLocation", ScalingLocation.RUNTIME_NATIVE, path));
    }

    private static ImageGraphContract graph(JSONObject g, String path) {
        return new ImageGraphContract(artifact(g, "textEncoder", path), artifact(g, "unet", path), artifact(g, "vae", path),
                artifact(g, "vaeEncoder", path), artifact(g, "controlNet", path), optString(g, "schedulerSidecar"), optString(g, "tokenizerSidecar"),
                stringList(g, "configSidecars", path), optString(g, "qnnSdk"), optInteger(g, "htpArch"), optString(g, "contextMetadataFingerprint"),
                optEnum(WorkerStrategy.class, g, "workerStrategy", WorkerStrategy.IN_PROCESS, path));
    }

    private static ImageGraphArtifactContract artifact(JSONObject graph, String key, String path) {
        if (!graph.has(key) || graph.isNull(key)) {
            return null;
        }
        JSONObject a = graph.optJSONObject(key);
        if (a == null) {
            throw new IllegalArgumentException(path + "." + key + " must be an object.");
        }
        return new ImageGraphArtifactContract(optString(a, "relativePath"), optString(a, "graphName"), stringList(a, "inputs", path + "." + key),
                stringList(a, "outputs", path + "." + key));
    }

    private static ImageGenerationDefaults defaults(JSONObject d) {
        return new ImageGenerationDefaults(d.optInt("width", 512), d.optInt("height", 512), d.optInt("steps", 20), d.optDouble("cfgScale", 7.0d),
                d.optLong("seed", -1L), d.optBoolean("useCfg", true), optString(d, "defaultPrompt"), optString(d, "defaultNegativePrompt"));
    }

    private static ImageGenerationCapabilities capabilities(JSONObject c, String path) {
        int minWidth = c.optInt("minWidth", 256);
        int maxWidth = c.optInt("maxWidth", 1024);
        int minHeight = c.optInt("minHeight", 256);
        int maxHeight = c.optInt("maxHeight", 1024);
        int widthMultiple = c.optInt("widthMultiple", 8);
        int heightMultiple = c.optInt("heightMultiple", 8);
        boolean ultraFix = c.optBoolean("supportsUltraFix", false);
        return new ImageGenerationCapabilities(new LinkedHashSet(enumList(SchedulerAlgorithm.class, c, "supportedSchedulers", path)),
                minWidth, maxWidth, minHeight, maxHeight, widthMultiple, heightMultiple, c.optBoolean("supportsNegativePrompt", true),
                c.optBoolean("supportsPromptWeighting", false), c.optBoolean("supportsTextualInversion", false), c.optBoolean("requiresControlImage", false),
                c.optBoolean("requiresInputImage", false), c.optBoolean("supportsMask", false), c.optBoolean("supportsClipSkip", false),
                c.optBoolean("supportsVaeTiling", false), ultraFix, c.optInt("ultraFixMinWidth", ultraFix ? minWidth : 0),
                c.optInt("ultraFixMaxWidth", ultraFix ? maxWidth : 0), c.optInt("ultraFixMinHeight", ultraFix ? minHeight : 0),
                c.optInt("ultraFixMaxHeight", ultraFix ? maxHeight : 0), c.optInt("ultraFixWidthMultiple", ultraFix ? widthMultiple : 0),
                c.optInt("ultraFixHeightMultiple", ultraFix ? heightMultiple : 0), c.optInt("ultraFixRequiredTileSize", 0),
                c.optBoolean("supportsLivePreview", false), c.optBoolean("supportsLora", false), c.optInt("maxBatchCount", 1));
    }

    /** The language contract without evidence (its proof assets are not read here); null when absent. */
    private static ImageTextEncoderLanguageContract textEncoderLanguage(JSONObject json, String path) {
        if (json == null) {
            return null;
        }
        return new ImageTextEncoderLanguageContract(requireEnum(ImageTextEncoderCapability.class, json, "capability", path),
                new LinkedHashSet(enumList(LanguageCode.class, json, "supportedLanguages", path)), null);
    }

    private static TextualInversionExecutionAssetBinding textualInversionAssets(JSONObject json, String path) {
        if (json == null) {
            return null;
        }
        JSONArray items = json.optJSONArray("assets");
        List<TextualInversionAssetDescriptor> assets = new ArrayList<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject a = items.optJSONObject(i);
            if (a == null) {
                throw new IllegalArgumentException(path + ".assets[" + i + "] must be an object.");
            }
            String itemPath = path + ".assets[" + i + "]";
            assets.add(new TextualInversionAssetDescriptor(a.optLong("sizeBytes", 0L), a.optLong("lastModifiedMillis", 0L),
                    requireString(a, "label", itemPath), requireString(a, "path", itemPath), requireString(a, "sha256", itemPath),
                    requireString(a, "fileKey", itemPath)));
        }
        return new TextualInversionExecutionAssetBinding(requireString(json, "profilePromptFingerprint", path), assets);
    }

    // ---- values -------------------------------------------------------------------------------

    private static JSONObject requireObject(JSONObject json, String key, String path) {
        JSONObject value = json.optJSONObject(key);
        if (value == null) {
            throw new IllegalArgumentException("Image " + path + "." + key + " must be an object.");
        }
        return value;
    }

    private static String requireString(JSONObject json, String key, String path) {
        String value = optString(json, key);
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException("Image " + path + "." + key + " must be a non-blank string.");
        }
        return value;
    }

    private static String optString(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof String ? (String) value : null;
    }

    private static Integer optInteger(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : null;
    }

    private static Long optLong(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : null;
    }

    private static <E extends Enum<E>> E requireEnum(Class<E> type, JSONObject json, String key, String path) {
        E value = optEnum(type, json, key, null, path);
        if (value == null) {
            throw new IllegalArgumentException("Image " + path + "." + key + " is missing.");
        }
        return value;
    }

    /** The constant whose name, or lower-case name (the wire form), matches the text ignoring case. */
    private static <E extends Enum<E>> E optEnum(Class<E> type, JSONObject json, String key, E fallback, String path) {
        String text = optString(json, key);
        if (text == null) {
            return fallback;
        }
        return enumOf(type, text, path + "." + key);
    }

    private static <E extends Enum<E>> E enumOf(Class<E> type, String text, String path) {
        for (E constant : type.getEnumConstants()) {
            if (constant.name().equalsIgnoreCase(text.trim())) {
                return constant;
            }
        }
        throw new IllegalArgumentException("Image " + path + " has an unsupported value: " + text);
    }

    private static <E extends Enum<E>> List<E> enumList(Class<E> type, JSONObject json, String key, String path) {
        List<E> values = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            values.add(enumOf(type, array.optString(i), path + "." + key + "[" + i + "]"));
        }
        return values;
    }

    private static List stringList(JSONObject json, String key, String path) {
        List values = new ArrayList();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            Object value = array.opt(i);
            if (!(value instanceof String)) {
                throw new IllegalArgumentException("Image " + path + "." + key + "[" + i + "] must be a string.");
            }
            values.add(value);
        }
        return values;
    }

    private static List intList(JSONObject json, String key, String path) {
        return ints(json.optJSONArray(key), path + "." + key);
    }

    private static List ints(JSONArray array, String path) {
        List values = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            Object value = array.opt(i);
            if (!(value instanceof Number)) {
                throw new IllegalArgumentException("Image " + path + "[" + i + "] must be a number.");
            }
            values.add(Integer.valueOf(((Number) value).intValue()));
        }
        return values;
    }

    private static List shapeList(JSONObject json, String key, String path) {
        List shapes = new ArrayList();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONArray shape = array.optJSONArray(i);
            if (shape == null) {
                throw new IllegalArgumentException("Image " + path + "." + key + "[" + i + "] must be an array.");
            }
            shapes.add(ints(shape, path + "." + key + "[" + i + "]"));
        }
        return shapes;
    }
}
