package app.inference;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The advanced llama.cpp load settings a local model may carry (its advanced_json), as
 * AppUtils2.parseConfigJson validates them: batch threads and sizes, GPU layers and split,
 * CPU-MoE layers, KV cache types, flash attention, cache reuse, speculative decoding, parallel
 * sequences, perf output, Jinja templates, mmap and mlock. An unset setting is null; rawJson is
 * the object as given, so keys this class does not know survive toJson.
 */
public final class ModelConfig {
    /** The JSON keys of the settings, in field order. */
    public static final LinkedHashSet FIELD_NAMES = new LinkedHashSet(Arrays.asList(
            "schema_version", "n_threads_batch", "n_batch", "n_ubatch", "n_gpu_layers", "main_gpu", "split_mode", "n_cpu_moe",
            "cache_type_k", "cache_type_v", "flash_attn", "cache_reuse", "spec_type", "spec_draft_n_max", "n_parallel", "perf",
            "use_jinja", "mmap", "mlock"));
    public static final LinkedHashSet knownIds = FIELD_NAMES;
    /**
     * The settings a top-level key of the load parameters may override in advanced_json
     * (AppUtils2.buildAdvancedJson): every setting key but schema_version, which belongs to the
     * advanced_json text itself.
     */
    public static final Set<String> overrideKeys = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "n_threads_batch", "n_batch", "n_ubatch", "n_gpu_layers", "main_gpu", "split_mode", "n_cpu_moe",
            "cache_type_k", "cache_type_v", "flash_attn", "cache_reuse", "spec_type", "spec_draft_n_max", "n_parallel", "perf",
            "use_jinja", "mmap", "mlock")));
    public static final Set<String> splitModes = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("none", "layer", "row", "tensor")));
    public static final Set<String> cacheTypes = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "f32", "f16", "bf16", "q8_0", "q4_0", "q4_1", "iq4_nl", "q5_0", "q5_1")));
    /** The cache types that need flash attention and cannot be split by tensor. */
    public static final Set<String> quantizedCacheTypes = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "q8_0", "q4_0", "q4_1", "iq4_nl", "q5_0", "q5_1")));
    public static final Set<String> flashAttnModes = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("auto", "on", "off")));
    public static final Set<String> specTypes = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("none", "mtp")));

    public final int schemaVersion;
    public final Integer batchThreads;
    public final Integer batchSize;
    public final Integer microBatchSize;
    /** microBatchSize under the name the settings sheet reads it by. */
    public final Integer nPredict;
    /** -1 auto, -2 all, else a layer count. */
    public final Integer gpuLayers;
    public final Integer mainGpu;
    public final String splitMode;
    public final Integer cpuMoeLayers;
    public final String cacheTypeK;
    public final String cacheTypeV;
    public final String flashAttention;
    public final Integer cacheReuse;
    public final String speculativeMode;
    public final Integer mtpMaxDraft;
    public final Integer parallelSequences;
    public final Boolean performanceStats;
    public final Boolean useJinja;
    public final Boolean useMmap;
    public final Boolean useMlock;
    public final String rawJson;

    public ModelConfig(int schemaVersion, Integer batchThreads, Integer batchSize, Integer microBatchSize, Integer gpuLayers,
            Integer mainGpu, String splitMode, Integer cpuMoeLayers, String cacheTypeK, String cacheTypeV, String flashAttention,
            Integer cacheReuse, String speculativeMode, Integer mtpMaxDraft, Integer parallelSequences, Boolean performanceStats,
            Boolean useJinja, Boolean useMmap, Boolean useMlock, String rawJson) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rawJson, "rawJson");
        this.schemaVersion = schemaVersion;
        this.batchThreads = batchThreads;
        this.batchSize = batchSize;
        this.microBatchSize = microBatchSize;
        this.nPredict = microBatchSize;
        this.gpuLayers = gpuLayers;
        this.mainGpu = mainGpu;
        this.splitMode = splitMode;
        this.cpuMoeLayers = cpuMoeLayers;
        this.cacheTypeK = cacheTypeK;
        this.cacheTypeV = cacheTypeV;
        this.flashAttention = flashAttention;
        this.cacheReuse = cacheReuse;
        this.speculativeMode = speculativeMode;
        this.mtpMaxDraft = mtpMaxDraft;
        this.parallelSequences = parallelSequences;
        this.performanceStats = performanceStats;
        this.useJinja = useJinja;
        this.useMmap = useMmap;
        this.useMlock = useMlock;
        this.rawJson = rawJson;
    }

    /**
     * Copy: the arguments stand for every field after schemaVersion, in order; each set bit of
     * mask (bit i + 1 for argument i) keeps the field's own value instead.
     */
    public static ModelConfig copy(ModelConfig c, Integer batchThreads, Integer batchSize, Integer microBatchSize, Integer gpuLayers,
            Integer mainGpu, String splitMode, Integer cpuMoeLayers, String cacheTypeK, String cacheTypeV, String flashAttention,
            Integer cacheReuse, String speculativeMode, Integer mtpMaxDraft, Integer parallelSequences, Boolean performanceStats,
            Boolean useJinja, Boolean useMmap, Boolean useMlock, String rawJson, int mask) {
        return new ModelConfig(c.schemaVersion,
                (mask & (1 << 1)) != 0 ? c.batchThreads : batchThreads,
                (mask & (1 << 2)) != 0 ? c.batchSize : batchSize,
                (mask & (1 << 3)) != 0 ? c.microBatchSize : microBatchSize,
                (mask & (1 << 4)) != 0 ? c.gpuLayers : gpuLayers,
                (mask & (1 << 5)) != 0 ? c.mainGpu : mainGpu,
                (mask & (1 << 6)) != 0 ? c.splitMode : splitMode,
                (mask & (1 << 7)) != 0 ? c.cpuMoeLayers : cpuMoeLayers,
                (mask & (1 << 8)) != 0 ? c.cacheTypeK : cacheTypeK,
                (mask & (1 << 9)) != 0 ? c.cacheTypeV : cacheTypeV,
                (mask & (1 << 10)) != 0 ? c.flashAttention : flashAttention,
                (mask & (1 << 11)) != 0 ? c.cacheReuse : cacheReuse,
                (mask & (1 << 12)) != 0 ? c.speculativeMode : speculativeMode,
                (mask & (1 << 13)) != 0 ? c.mtpMaxDraft : mtpMaxDraft,
                (mask & (1 << 14)) != 0 ? c.parallelSequences : parallelSequences,
                (mask & (1 << 15)) != 0 ? c.performanceStats : performanceStats,
                (mask & (1 << 16)) != 0 ? c.useJinja : useJinja,
                (mask & (1 << 17)) != 0 ? c.useMmap : useMmap,
                (mask & (1 << 18)) != 0 ? c.useMlock : useMlock,
                (mask & (1 << 19)) != 0 ? c.rawJson : rawJson);
    }

    /** The advanced_json text: the raw object with every set field written under its key (-1/-2 GPU layers as auto/all). */
    public final String toJson() {
        JSONObject json;
        try {
            json = new JSONObject(this.rawJson.trim().isEmpty() ? "{}" : this.rawJson);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        try {
            json.put("schema_version", this.schemaVersion);
            put(json, "n_threads_batch", this.batchThreads);
            put(json, "n_batch", this.batchSize);
            put(json, "n_ubatch", this.microBatchSize);
            if (this.gpuLayers != null) {
                int layers = this.gpuLayers;
                json.put("n_gpu_layers", layers == -1 ? (Object) "auto" : layers == -2 ? (Object) "all" : (Object) Integer.valueOf(layers));
            }
            put(json, "main_gpu", this.mainGpu);
            put(json, "split_mode", this.splitMode);
            put(json, "n_cpu_moe", this.cpuMoeLayers);
            put(json, "cache_type_k", this.cacheTypeK);
            put(json, "cache_type_v", this.cacheTypeV);
            put(json, "flash_attn", this.flashAttention);
            put(json, "cache_reuse", this.cacheReuse);
            put(json, "spec_type", this.speculativeMode);
            put(json, "spec_draft_n_max", this.mtpMaxDraft);
            put(json, "n_parallel", this.parallelSequences);
            put(json, "perf", this.performanceStats);
            put(json, "use_jinja", this.useJinja);
            put(json, "mmap", this.useMmap);
            put(json, "mlock", this.useMlock);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private static void put(JSONObject json, String key, Object value) throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelConfig)) {
            return false;
        }
        ModelConfig o = (ModelConfig) obj;
        return this.schemaVersion == o.schemaVersion && Objects.equals(this.batchThreads, o.batchThreads)
                && Objects.equals(this.batchSize, o.batchSize) && Objects.equals(this.microBatchSize, o.microBatchSize)
                && Objects.equals(this.gpuLayers, o.gpuLayers) && Objects.equals(this.mainGpu, o.mainGpu)
                && Objects.equals(this.splitMode, o.splitMode) && Objects.equals(this.cpuMoeLayers, o.cpuMoeLayers)
                && Objects.equals(this.cacheTypeK, o.cacheTypeK) && Objects.equals(this.cacheTypeV, o.cacheTypeV)
                && Objects.equals(this.flashAttention, o.flashAttention) && Objects.equals(this.cacheReuse, o.cacheReuse)
                && Objects.equals(this.speculativeMode, o.speculativeMode) && Objects.equals(this.mtpMaxDraft, o.mtpMaxDraft)
                && Objects.equals(this.parallelSequences, o.parallelSequences) && Objects.equals(this.performanceStats, o.performanceStats)
                && Objects.equals(this.useJinja, o.useJinja) && Objects.equals(this.useMmap, o.useMmap)
                && Objects.equals(this.useMlock, o.useMlock) && this.rawJson.equals(o.rawJson);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.schemaVersion, this.batchThreads, this.batchSize, this.microBatchSize, this.gpuLayers, this.mainGpu,
                this.splitMode, this.cpuMoeLayers, this.cacheTypeK, this.cacheTypeV, this.flashAttention, this.cacheReuse,
                this.speculativeMode, this.mtpMaxDraft, this.parallelSequences, this.performanceStats, this.useJinja, this.useMmap,
                this.useMlock, this.rawJson);
    }

    @Override
    public final String toString() {
        return "ModelConfig(schemaVersion=" + this.schemaVersion + ", batchThreads=" + this.batchThreads + ", batchSize=" + this.batchSize
                + ", microBatchSize=" + this.microBatchSize + ", gpuLayers=" + this.gpuLayers + ", mainGpu=" + this.mainGpu
                + ", splitMode=" + this.splitMode + ", cpuMoeLayers=" + this.cpuMoeLayers + ", cacheTypeK=" + this.cacheTypeK
                + ", cacheTypeV=" + this.cacheTypeV + ", flashAttention=" + this.flashAttention + ", cacheReuse=" + this.cacheReuse
                + ", speculativeMode=" + this.speculativeMode + ", mtpMaxDraft=" + this.mtpMaxDraft + ", parallelSequences="
                + this.parallelSequences + ", performanceStats=" + this.performanceStats + ", useJinja=" + this.useJinja
                + ", useMmap=" + this.useMmap + ", useMlock=" + this.useMlock + ", rawJson=" + this.rawJson + ')';
    }
}
