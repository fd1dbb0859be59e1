/*
 * Adapts the generic backend settings to the MNN CPU runtime in both directions. Reading stats, it
 * renames MNN config keys to the shared names. Writing, it packs device-specific keys into an
 * advanced_json block and lays generation, hot, override and behaviour values over the resolved
 * load values. applyRuntimeOverrides narrows the backend to cpu or opencl and ties precision to
 * that backend. It also turns memory mapping off for visual profiles, recording a source tag for
 * each change and a warning for most of them. resolveDefaultMaps returns fixed defaults, one map
 * for load-bound values and one for hot values.
 */
package app.inference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import a.a_2;
import ad.n0_2;
import ah.q_2;
import ah.x_2;
import ee.Intrinsics;
import app.tasks.Formatter;
import nd.Failure;
import od.c0_2;
import od.l_2;
import pointer.icon.StringBuilderUtils;

public final class MnnRuntimeAdapter extends BackendAdapter {
    /**
     * Maps an MNN field name to the shared name, e.g. "thread_num" becomes "n_threads".
     * fieldAliases exposes this same map, and normalizeStats uses it.
     */
    public final Object aliases = c0_2.R(
            new Pair("max_all_tokens", "n_ctx"),
            new Pair("thread_num", "n_threads"),
            new Pair("backend_type", "backend"),
            new Pair("use_mmap", "mmap"),
            new Pair("topK", "top_k"),
            new Pair("topP", "top_p"),
            new Pair("minP", "min_p")
    );
    /**
     * These sampling keys are what knownFieldNames reports.
     */
    public final Set samplingKeys = l_2.p1(new String[]{"temperature", "top_k", "top_p", "min_p", "seed"});

    public MnnRuntimeAdapter(BackendConfig backendConfig) {
        super(BackendKind.MNN_CPU, backendConfig);
    }

    @Override
    public final Map fieldAliases() {
        return (Map) aliases;
    }

    @Override
    public final JSONObject normalizeStats(JSONObject stats) {
        try {
            // The loaded config wins over the last config. With neither present, no normalized
            // stats are returned.
            Object obj = stats.opt("loadedConfigJson");
            if (obj == null) {
                obj = stats.opt("lastConfigJson");
            }
            if (obj == null) {
                return null;
            }

            JSONObject config = null;
            // The config may arrive as an embedded object or as JSON text. Text that fails to
            // parse yields null rather than an exception.
            if (obj instanceof JSONObject) {
                config = (JSONObject) obj;
            } else if (obj instanceof String) {
                Object parsed;
                try {
                    parsed = new JSONObject((String) obj);
                } catch (Throwable e) {
                    parsed = a_2.s(e);
                }
                if (!(parsed instanceof Failure)) {
                    config = (JSONObject) parsed;
                }
            }

            if (config == null) {
                return null;
            }

            JSONObject jsonObject = new JSONObject();
            Iterator<String> keys = config.keys();
            Intrinsics.h("keys(...)", keys);
            while (keys.hasNext()) {
                String key = keys.next();
                // Unknown keys pass through under their own name, and "max_all_tokens": 4096 comes
                // out as "n_ctx": 4096. If both "thread_num" and "n_threads" are present,
                // whichever is iterated later overwrites the other.
                String alias = (String) ((Map) aliases).get(key);
                if (alias == null) {
                    alias = key;
                }
                jsonObject.put(alias, config.opt(key));
            }
            return jsonObject;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Set knownFieldNames() {
        return samplingKeys;
    }

    @Override
    public final boolean checkNativeStatus(int code, String message) {
        // Code -11 always returns true. For any other code the answer rests on the message and the
        // text "load signature", with a null message treated as empty.
        if (code != -11) {
            return q_2.s0(message != null ? message : "", "load signature", true);
        }
        return true;
    }

    @Override
    public final String profileToJson(ExecutionProfile executionProfile) throws JSONException {
        Intrinsics.i("profile", executionProfile);
        JSONObject json = executionProfile.resolvedLoadBoundValues.toJson();
        JSONObject hotJson = executionProfile.hotExecutionValues.toJson();
        JSONObject jsonObject = new JSONObject();
        // These keys leave the top level for advanced_json. Only "backend" is renamed, to
        // "backend_type", and the others keep their name. Example: {"n_ctx":8192,"backend":"cpu"}
        // becomes {"n_ctx":8192,"advanced_json":{"backend_type":"cpu"}}.
        String[] advancedKeys = {"backend", "precision", "memory", "power", "kvcache_mmap", "processor", "visual_model"};
        List<String> keys = (List<String>) n0_2.P(advancedKeys);
        for (String key : keys) {
            if (json.has(key)) {
                String targetKey = Intrinsics.e(key, "backend") ? "backend_type" : key;
                jsonObject.put(targetKey, json.opt(key));
                json.remove(key);
            }
        }
        // Hot values are merged only after the move, so none of them are packed into
        // advanced_json.
        ModelUtils.copyJsonFields(json, hotJson);
        // advanced_json is added only when at least one key was moved.
        if (jsonObject.length() > 0) {
            json.put("advanced_json", jsonObject);
        }
        String result = json.toString();
        Intrinsics.h("toString(...)", result);
        return result;
    }

    @Override
    public final String mergeProfileJson(RuntimeParameterPartition runtimeParameterPartition, ExecutionProfile executionProfile, RuntimeOverrideSignature runtimeOverrideSignature) {
        try {
            // Both documents are parsed fresh, and a parse failure is rethrown unchecked through
            // sneakyThrow.
            JSONObject generation = new JSONObject(runtimeParameterPartition.generationJson);
            JSONObject merged = new JSONObject(profileToJson(executionProfile));
            // The debug trace flag travels inside the advanced settings block.
            if (generation.has("mca_debug_trace")) {
                JSONObject advanced = merged.optJSONObject("advanced_json");
                if (advanced == null) {
                    advanced = new JSONObject();
                }
                advanced.put("mca_debug_trace", generation.opt("mca_debug_trace"));
                merged.put("advanced_json", advanced);
                generation.remove("mca_debug_trace");
            }
            // The overlays run in a fixed order: generation values, then hot values combined with
            // the override values, then behaviour values.
            ModelUtils.copyJsonFields(merged, generation);
            ModelUtils.copyJsonFields(merged, executionProfile.hotExecutionValues.merge(runtimeOverrideSignature.values).toJson());
            ModelUtils.copyJsonFields(merged, executionProfile.modelBehaviorValues.toJson());
            String result = merged.toString();
            Intrinsics.h("toString(...)", result);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Pair resolveDefaultMaps(ModelRuntimeIdentity modelRuntimeIdentity) {
        Intrinsics.i("identity", modelRuntimeIdentity);
        // The first map holds the load-time settings (context size, backend, precision, memory,
        // power, both mmap flags). The second holds the thread count and chunk size.
        return new Pair(c0_2.R(
                new Pair("n_ctx", 8192),
                new Pair("backend", "cpu"),
                new Pair("precision", "low"),
                new Pair("memory", "low"),
                new Pair("power", "normal"),
                new Pair("mmap", Boolean.TRUE),
                new Pair("kvcache_mmap", Boolean.TRUE)
        ), c0_2.R(
                new Pair("n_threads", 4),
                new Pair("chunk", 128)
        ));
    }

    @Override
    public final void applyRuntimeOverrides(ModelRuntimeIdentity modelRuntimeIdentity, LinkedHashMap values, LinkedHashMap hotValues, ArrayList warnings, LinkedHashMap sources) {
        String str;
        Intrinsics.i("identity", modelRuntimeIdentity);
        Object obj = values.get("backend");
        // The raw backend text is lowercased under Locale.ROOT with '-' turned into '_', so
        // "Open-CL" becomes "open_cl". A missing backend stays null.
        String backend = (obj == null || (str = obj.toString()) == null) ? null : StringBuilderUtils.lowercaseAndReplace(q_2.l1(str).toString(), Locale.ROOT, "toLowerCase(...)", '-', '_');
        String resolvedBackend = "cpu";
        if (backend != null) {
            // Only "gpu", "opencl" and "open_cl" select opencl. Anything else, including a missing
            // backend, falls back to cpu.
            int hashCode = backend.hashCode();
            if (hashCode != -1263194498) {
                if (hashCode != -1010579405) {
                    if (hashCode == 102572 && backend.equals("gpu")) {
                        resolvedBackend = "opencl";
                    }
                } else if (backend.equals("opencl")) {
                    resolvedBackend = "opencl";
                }
            } else if (backend.equals("open_cl")) {
                resolvedBackend = "opencl";
            }
        }
        // The value and its source tag are written only when the stored value differs. A stored
        // "OpenCL", for instance, counts as a change and becomes "opencl".
        if (!Intrinsics.e(values.get("backend"), resolvedBackend)) {
            values.put("backend", resolvedBackend);
            sources.put("backend", "runtime-safety:mnn-transport");
        }
        // opencl pairs with "low" precision and cpu with "high". The check ignores case, so a
        // stored "HIGH" on cpu stays untouched with no warning, while a missing precision is set
        // and warned about.
        String precision = Intrinsics.e(resolvedBackend, "opencl") ? "low" : "high";
        Object obj2 = values.get("precision");
        if (!precision.equalsIgnoreCase(obj2 != null ? obj2.toString() : null)) {
            warnings.add(Formatter.concat("precision normalized to ", precision, " for MNN ", resolvedBackend, " runtime"));
            values.put("precision", precision);
            sources.put("precision", "runtime-safety:mnn-precision");
        }
        // An explicit false is dropped, so the visual check below only reacts to a true value.
        if (Intrinsics.e(values.get("is_visual"), Boolean.FALSE)) {
            values.remove("is_visual");
        }
        Object obj3 = values.get("visual_model");
        boolean hasVisualModel = false;
        if (obj3 != null) {
            String visualModel = obj3.toString();
            CharSequence trimmed = visualModel != null ? q_2.l1(visualModel) : null;
            if (trimmed != null && trimmed.length() > 0) {
                hasVisualModel = true;
            }
        }
        // Only visual profiles (by settings or by capability) get memory mapping turned off.
        if (!hasVisualModel && !Intrinsics.e(values.get("is_visual"), Boolean.TRUE)) {
            Iterable capabilities = (Iterable) modelRuntimeIdentity.capabilities;
            // An empty capability list means the model is not visual, and the method returns
            // before the mmap loop.
            if (capabilities instanceof Collection && ((Collection) capabilities).isEmpty()) {
                return;
            }
            boolean visionCapable = false;
            for (Object capability : capabilities) {
                String name = (String) capability;
                // The loop stops at the first capability name that the x_2 checks relate to
                // "vision", "multimodal" or "mnn_vision".
                if (x_2.d0(name, "vision", true) || x_2.d0(name, "multimodal", true) || x_2.m0(name, "mnn_vision", true)) {
                    visionCapable = true;
                    break;
                }
            }
            if (!visionCapable) {
                return;
            }
        }
        // Both flags are always forced to false and tagged in sources. A warning is added only if
        // the flag was not already false: mmap true warns, while kvcache_mmap false is just
        // retagged.
        for (String key : (List<String>) n0_2.P(new String[]{"mmap", "kvcache_mmap"})) {
            if (!Intrinsics.e(values.get(key), Boolean.FALSE)) {
                warnings.add(key + " normalized to false for an MNN visual profile");
            }
            values.put(key, Boolean.FALSE);
            sources.put(key, "runtime-safety:mnn-vision");
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
