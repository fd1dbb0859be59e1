/*
 * Translates generic model options and native load stats into the key names and value ranges
 * LiteRT-LM uses. applyRuntimeOverrides rewrites an options map in place, filling bad or missing
 * backend, token and thread values with the same defaults resolveDefaultMaps reports, and records
 * a warning and a source label for each change. normalizeStats merges a config object and the
 * top-level stats into canonical keys, and resolveActiveLoad uses it to accept an already loaded
 * model only when its fingerprint, loaded flag and backend agree with the expected signature.
 * copyKeys and normalizeBackend are the shared helpers behind these paths.
 */
package app.inference;

import app.model.files.ModelSupport;
import ee.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import org.json.JSONObject;
import pointer.icon.StringBuilderUtils;

/**
 * [BackendAdapter] implementation for the LiteRT-LM backend.
 *
 * Handles LiteRT-LM's specific config key aliases (`backend_type` → `backend`,
 * `cache_directory` → `cache_dir`, `thread_count` → `n_threads`, etc.), sanitizes
 * the `backend` value to the canonical set (`cpu`, `gpu`, `npu`, `google_tensor`),
 * and replaces missing or non-positive numeric fields with safe defaults.
 */
public final class LiteRtLmBackend extends BackendAdapter {
    /**
     * Alias-to-canonical key table; it is held as Object and cast to Map wherever it is read.
     */
    public final Object aliases;

    public LiteRtLmBackend(BackendConfig backendConfig) {
        super(BackendKind.LITERT_LM, backendConfig);
        // For example n_ctx and maxNumTokens both become max_num_tokens; keys absent from this
        // table pass through under their own name.
        this.aliases = od.c0_2.R(new Pair("n_ctx", "max_num_tokens"), new Pair("maxNumTokens", "max_num_tokens"), new Pair("backend_type", "backend"), new Pair("backendType", "backend"), new Pair("cacheDir", "cache_dir"), new Pair("cache_directory", "cache_dir"), new Pair("thread_count", "n_threads"), new Pair("threadCount", "n_threads"));
    }

    /**
     * Copies the entries of [jSONObject] into [map], translating keys through [aliases].
     *
     * When [skipExisting] is `true`, a key is skipped if the canonical key it maps to
     * is already present in [map].
     */
    public static final void copyKeys(LiteRtLmBackend liteRtLmBackend, LinkedHashMap map, JSONObject jSONObject, boolean skipExisting) {
        // With skipExisting false, two source keys that share a canonical name overwrite each
        // other, so whichever is visited last wins.
        Iterator<String> itKeys = jSONObject.keys();
        Intrinsics.h("keys(...)", itKeys);
        while (itKeys.hasNext()) {
            String next = itKeys.next();
            String str = (String) ((Map) liteRtLmBackend.aliases).get(next);
            if (str == null) {
                str = next;
            }
            if (!skipExisting || !map.containsKey(str)) {
                // Values are copied as returned by opt, so JSONObject.NULL can reach the map and
                // is filtered later by normalizeStats.
                map.put(str, jSONObject.opt(next));
            }
        }
    }

    /**
     * Canonicalises a backend string to `cpu`, `gpu`, `npu` or `google_tensor`.
     *
     * Aliases (`opencl`, `host`, `tpu`, etc.) map to their canonical names; unknown
     * or null values return `null`.
     */
    public static String normalizeBackend(String str) {
        String lower;
        if (str != null) {
            // A null string from this step also yields null, the same as a null input.
            String string = ah.q_2.l1(str).toString();
            if (string != null) {
                Locale locale = Locale.ROOT;
                lower = StringBuilderUtils.lowerAndReplace(string, locale, "toLowerCase(...)", '-', '_');
                // Several spellings share a target, for example qnn and qualcomm both give npu and
                // host gives cpu; anything not listed, including an empty string, falls to null.
                switch (lower) {
                    case "opencl":
                        return "gpu";
                    case "open_cl":
                        return "gpu";
                    case "gpu":
                        return "gpu";
                    case "npu":
                        return "npu";
                    case "qualcomm":
                        return "npu";
                    case "qnn":
                        return "npu";
                    case "tpu":
                        return "google_tensor";
                    case "google_tensor_processor":
                        return "google_tensor";
                    case "google_tensor":
                        return "google_tensor";
                    case "googletensor":
                        return "google_tensor";
                    case "cpu":
                        return "cpu";
                    case "host":
                        return "cpu";
                    default:
                        return null;
                }
            }
        }
        return null;
    }

    @Override
    public boolean checkNativeStatus(int i, String str) {
        // A null message is treated as an empty string before the check, so only the status code
        // can make it true then.
        return i == -11 || ah.q_2.s0(str == null ? "" : str, "load signature", true);
    }

    @Override
    public void applyRuntimeOverrides(ModelRuntimeIdentity identity, LinkedHashMap options, LinkedHashMap defaults, ArrayList warnings, LinkedHashMap explicitKeys) {
        Intrinsics.i("identity", identity);
        Object obj = options.get("backend");
        String strNormalizeBackend = normalizeBackend(obj != null ? obj.toString() : null);
        if (strNormalizeBackend == null) {
            // A missing or unrecognised backend falls back to cpu, which matches the default in
            // resolveDefaultMaps.
            strNormalizeBackend = "cpu";
        }
        // The raw value's normalized form differs from the chosen backend only when it was
        // unrecognised and cpu was substituted, e.g. metal gives the long warning naming the
        // supported set.
        if (obj != null && !ah.x_2.d0(normalizeBackend(obj.toString()), strNormalizeBackend, true)) {
            warnings.add("backend normalized to " + strNormalizeBackend + " because LiteRT-LM supports cpu, gpu, npu, or google_tensor");
        } else if (obj != null && !Intrinsics.e(obj.toString(), strNormalizeBackend)) {
            warnings.add("backend normalized to ".concat(strNormalizeBackend));
        }
        options.put("backend", strNormalizeBackend);
        // The source label says runtime-safety whenever a value was supplied, even if it was
        // already canonical.
        explicitKeys.put("backend", obj == null ? "runtime-default" : "runtime-safety");
        Object obj2 = options.get("max_num_tokens");
        Integer intOrNull = ModelSupport.toIntOrNull(obj2);
        // A non-integer or a value below 1 becomes 4096; the warning is added only when a value
        // was actually supplied, so an absent key is filled silently.
        if (intOrNull == null || intOrNull.intValue() < 1) {
            options.put("max_num_tokens", 4096);
            explicitKeys.put("max_num_tokens", "runtime-safety");
            if (obj2 != null) {
                warnings.add("max_num_tokens normalized to 4096 because it must be a positive integer");
            }
        } else {
            // A valid value is written back as the parsed Integer, so later readers see a number
            // and not the raw object.
            options.put("max_num_tokens", intOrNull);
        }
        Object obj3 = options.get("n_threads");
        Integer intOrNull2 = ModelSupport.toIntOrNull(obj3);
        // Same rule as for max_num_tokens, with 4 as the fallback; e.g. 0 gives 4 and a warning,
        // absent gives 4 without one.
        if (intOrNull2 == null || intOrNull2.intValue() < 1) {
            options.put("n_threads", 4);
            explicitKeys.put("n_threads", "runtime-safety");
            if (obj3 != null) {
                warnings.add("n_threads normalized to 4 because it must be a positive integer");
            }
        } else {
            options.put("n_threads", intOrNull2);
        }
        Object obj4 = options.get("cache_dir");
        // A null, JSON null or empty value removes the key from both maps, so no empty cache
        // directory is passed on.
        if (obj4 == null || obj4.equals(JSONObject.NULL) || ah.q_2.l1(obj4.toString()).toString().length() == 0) {
            options.remove("cache_dir");
            explicitKeys.remove("cache_dir");
        } else if (!(obj4 instanceof String)) {
            // A non-string value such as a number is stored as its text form.
            options.put("cache_dir", obj4.toString());
        }
    }

    @Override
    public Map fieldAliases() {
        // Callers receive this instance's own alias table, not a copy.
        return (Map) this.aliases;
    }

    @Override
    public JSONObject normalizeStats(JSONObject o) {
        try {
            Object config = o.opt("effectiveConfig");
            // The config comes from the first non-null of effectiveConfig, loadedConfigJson,
            // lastConfigJson and config, in that order.
            if (config == null && (config = o.opt("loadedConfigJson")) == null && (config = o.opt("lastConfigJson")) == null) {
                config = o.opt("config");
            }
            JSONObject jSONObject2;
            if (config instanceof JSONObject) {
                jSONObject2 = (JSONObject) config;
            } else if (config instanceof String) {
                // Config given as a JSON string; an unparsable one counts as absent.
                Object parsed;
                try {
                    parsed = new JSONObject((String) config);
                } catch (Throwable th) {
                    parsed = a.a_2.s(th);
                }
                jSONObject2 = parsed instanceof nd.m_2 ? null : (JSONObject) parsed;
            } else {
                jSONObject2 = null;
            }
            if (jSONObject2 == null) {
                // Missing or unusable config becomes an empty object so the merge below still runs
                // on the top-level keys.
                jSONObject2 = new JSONObject();
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Config keys go in first and top-level keys only fill gaps, so config wins; e.g.
            // config backend_type gpu beside a top-level backend cpu leaves backend as gpu.
            copyKeys(this, linkedHashMap, jSONObject2, false);
            copyKeys(this, linkedHashMap, o, true);
            if (linkedHashMap.isEmpty()) {
                // Null rather than an empty object tells callers nothing usable was found.
                return null;
            }
            JSONObject jSONObject3 = new JSONObject();
            Iterator it = linkedHashMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                // Each hash check is confirmed with equals, singling out n_threads, backend and
                // max_num_tokens; every other key is copied unless it is null or JSON null.
                int iHashCode = str.hashCode();
                if (iHashCode != -895607250) {
                    if (iHashCode != -347208044) {
                        if (iHashCode == -231207720 && str.equals("n_threads")) {
                            // A thread count that is not an integer is dropped rather than copied.
                            Number intOrNull = ModelSupport.toIntOrNull(value);
                            if (intOrNull != null) {
                                jSONObject3.put(str, intOrNull.intValue());
                            }
                        } else if (value != null && !value.equals(JSONObject.NULL)) {
                            jSONObject3.put(str, value);
                        }
                    } else if (str.equals("backend")) {
                        String strNormalizeBackend = normalizeBackend(value != null ? value.toString() : null);
                        // An unrecognised backend is left out rather than written as null.
                        if (strNormalizeBackend != null) {
                            jSONObject3.put(str, strNormalizeBackend);
                        }
                    } else if (value != null && !value.equals(JSONObject.NULL)) {
                        jSONObject3.put(str, value);
                    }
                } else if (str.equals("max_num_tokens")) {
                    Number intOrNull2 = ModelSupport.toIntOrNull(value);
                    if (intOrNull2 != null) {
                        // A token count that is not an integer is dropped as well.
                        jSONObject3.put(str, intOrNull2.intValue());
                    }
                } else if (value != null && !value.equals(JSONObject.NULL)) {
                    jSONObject3.put(str, value);
                }
            }
            return jSONObject3;
        } catch (Throwable th) {
            // Failures such as a JSONException from put are rethrown unchanged without being
            // declared.
            throw sneakyThrow(th);
        }
    }

    @Override
    public ActiveLoad resolveActiveLoad(ModelRuntimeIdentity modelRuntimeIdentity, String str, ResolvedLoadSignature resolvedLoadSignature) {
        Object jSONObjectS;
        String objOpt;
        Intrinsics.i("identity", modelRuntimeIdentity);
        Intrinsics.i("nativeStatsJson", str);
        Intrinsics.i("expected", resolvedLoadSignature);
        CanonicalParameterSet canonicalParameterSet = resolvedLoadSignature.values;
        String str2 = resolvedLoadSignature.identityHash;
        String str3 = modelRuntimeIdentity.identityFingerprint;
        // A different identity fingerprint rejects the load before the stats are parsed at all.
        if (!Intrinsics.e(str2, str3)) {
            return null;
        }
        try {
            jSONObjectS = new JSONObject(str);
        } catch (Throwable th) {
            jSONObjectS = a.a_2.s(th);
        }
        boolean z = jSONObjectS instanceof nd.m_2;
        Object obj = jSONObjectS;
        if (z) {
            obj = null;
        }
        JSONObject jSONObject = (JSONObject) obj;
        // Unparsable stats, or stats whose loaded flag is missing or false, mean no active load.
        if (jSONObject == null || !jSONObject.optBoolean("loaded", false)) {
            return null;
        }
        JSONObject jSONObjectNormalizeStats = normalizeStats(jSONObject);
        // The backend from the normalized stats is preferred, falling back to the raw backend
        // field of the stats.
        String string = (jSONObjectNormalizeStats == null || (objOpt = jSONObjectNormalizeStats.optString("backend")) == null) ? null : !ah.q_2.J0(objOpt) ? objOpt : null;
        if (string == null) {
            String strOptString = jSONObject.optString("backend");
            Intrinsics.f(strOptString);
            string = ah.q_2.J0(strOptString) ? null : strOptString;
        }
        Object field = canonicalParameterSet.getField("backend");
        String obj2;
        if (field == null || (obj2 = field.toString()) == null) {
            // With no backend in the expected values, cpu is assumed, the same default
            // applyRuntimeOverrides uses.
            obj2 = "cpu";
        }
        // Both sides are normalized before comparing, so a reported opencl matches an expected
        // gpu.
        if (string == null || !Intrinsics.e(normalizeBackend(string), normalizeBackend(obj2))) {
            return null;
        }
        // The base class result is used when it has one; otherwise an ActiveLoad is built from the
        // identity fingerprint and the sanitized expected values, under a cache key tagged
        // active-loaded.
        ActiveLoad activeLoadResolveActiveLoad = super.resolveActiveLoad(modelRuntimeIdentity, str, resolvedLoadSignature);
        if (activeLoadResolveActiveLoad != null) {
            return activeLoadResolveActiveLoad;
        }
        CanonicalParameterSet canonicalParameterSetSanitizeValues = ModelUtils.sanitizeValues(modelRuntimeIdentity, canonicalParameterSet);
        return new ActiveLoad(str3, canonicalParameterSetSanitizeValues, ModelUtils.buildCacheKey("active-loaded", modelRuntimeIdentity, canonicalParameterSetSanitizeValues));
    }

    @Override
    public Pair resolveDefaultMaps(ModelRuntimeIdentity modelRuntimeIdentity) {
        Intrinsics.i("identity", modelRuntimeIdentity);
        // The first map holds the same fallbacks applyRuntimeOverrides writes: cpu, 4096 tokens
        // and 4 threads.
        return new Pair(od.c0_2.R(new Pair("backend", "cpu"), new Pair("max_num_tokens", 4096), new Pair("n_threads", 4)), od.x_2.a);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The unchecked cast lets a checked Throwable leave a method that declares none; the
        // return type only allows it to be used with throw.
        throw (T) th;
    }
}
