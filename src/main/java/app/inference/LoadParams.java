/*
 * Holds the settings used to load a model: context size, thread count, mmap and mlock flags,
 * optional vision projector path and compute unit, an advanced JSON string and an optional
 * fallback policy. toJsonString turns them into the JSON passed on to the loader, and copy$default
 * makes a changed copy. The five-argument constructor fills in defaults chosen by a bit mask.
 */
package app.inference;

import pointer.icon.StringBuilderUtils;
import app.model.files.AppUtils2;
import helpers.HashUtils;
import kt.Intrinsics;
import app.chat3.ComposeUtilsKt;
import textutil.StringUtils;

import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadParams {
    public final String advancedJson;
    public final TokenSourceF fallbackPolicy;
    public final String jalvimexComputeUnit;
    public final int nCtx;
    public final int nThreads;
    public final boolean mmap;
    public final boolean mlock;
    public final String visionProjectorPath;

    public LoadParams(int i, int i2, boolean z, boolean z2, String str, String str2, String str3, TokenSourceF tokenSourceF) {
        Intrinsics.i("advancedJson", str3);
        this.nCtx = i;
        this.nThreads = i2;
        this.mmap = z;
        this.mlock = z2;
        this.visionProjectorPath = str;
        this.jalvimexComputeUnit = str2;
        this.advancedJson = str3;
        this.fallbackPolicy = tokenSourceF;
    }

    /**
     * Each set bit in i3 keeps the original field instead of the argument: bit 1 nCtx, 2 nThreads,
     * 4 mmap, 8 mlock, 16 visionProjectorPath. Compute unit, advancedJson and fallbackPolicy
     * always come from the original; for example a mask of 30 with i = 4096 changes only nCtx.
     */
    public static LoadParams copy$default(LoadParams loadParams, int i, int i2, boolean z, boolean z2, String str, int i3) {
        int i4 = (i3 & 1) != 0 ? loadParams.nCtx : i;
        int i5 = (i3 & 2) != 0 ? loadParams.nThreads : i2;
        boolean z3 = (i3 & 4) != 0 ? loadParams.mmap : z;
        boolean z4 = (i3 & 8) != 0 ? loadParams.mlock : z2;
        String str2 = (i3 & 16) != 0 ? loadParams.visionProjectorPath : str;
        String str3 = loadParams.jalvimexComputeUnit;
        String str4 = loadParams.advancedJson;
        TokenSourceF tokenSourceF = loadParams.fallbackPolicy;
        loadParams.getClass();
        Intrinsics.i("advancedJson", str4);
        return new LoadParams(i4, i5, z3, z4, str2, str3, str4, tokenSourceF);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParams)) {
            return false;
        }
        LoadParams loadParams = (LoadParams) obj;
        // fallbackPolicy is compared by reference, the string fields by value with nulls allowed.
        return this.nCtx == loadParams.nCtx && this.nThreads == loadParams.nThreads && this.mmap == loadParams.mmap && this.mlock == loadParams.mlock && Intrinsics.areEqual(this.visionProjectorPath, loadParams.visionProjectorPath) && Intrinsics.areEqual(this.jalvimexComputeUnit, loadParams.jalvimexComputeUnit) && Intrinsics.areEqual(this.advancedJson, loadParams.advancedJson) && this.fallbackPolicy == loadParams.fallbackPolicy;
    }

    public final int getContextSize() {
        return this.nCtx;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31 in declaration order; null optional fields
        // add 0.
        int iE = HashUtils.hashBoolean(HashUtils.hashBoolean(ComposeUtilsKt.hashCombine(this.nThreads, Integer.hashCode(this.nCtx) * 31, 31), 31, this.mmap), 31, this.mlock);
        String str = this.visionProjectorPath;
        int iHashCode = (iE + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.jalvimexComputeUnit;
        int iD = HashUtils.hashString((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.advancedJson);
        TokenSourceF tokenSourceF = this.fallbackPolicy;
        return iD + (tokenSourceF != null ? tokenSourceF.hashCode() : 0);
    }

    /**
     * Builds the base keys first, then lets the parsed advanced config write into the same object
     * before advanced_json and the optional paths are added.
     */
    public final String toJsonString() throws JSONException {
        LinkedHashSet linkedHashSet = ModelConfig.FIELD_NAMES;
        AdvancedConfig parsedConfig = AppUtils2.parseConfigJson(this.advancedJson);
        JSONObject jSONObjectPut = new JSONObject().put("n_ctx", this.nCtx).put("n_threads", this.nThreads).put("mmap", this.mmap).put("mlock", this.mlock);
        TokenSourceF tokenSourceF = this.fallbackPolicy;
        // A null fallback policy puts null, which leaves the fallback_policy key out of the
        // object.
        JSONObject jSONObjectPut2 = jSONObjectPut.put("fallback_policy", tokenSourceF != null ? tokenSourceF.wireName : null);
        Intrinsics.checkNotNull(jSONObjectPut2);
        parsedConfig.applyTo(jSONObjectPut2);
        ModelConfig modelConfig = parsedConfig.config;
        // Uses the parsed config's own JSON when parsing gave one, otherwise the raw advanced
        // text.
        jSONObjectPut2.put("advanced_json", modelConfig != null ? modelConfig.toJson() : parsedConfig.raw);
        String str = this.visionProjectorPath;
        // The projector path and compute unit are written only when non-null and not blank.
        if (str != null) {
            if (!StringUtils.isBlank(str)) {
                jSONObjectPut2.put("mmproj_path", str);
            }
        }
        String str2 = this.jalvimexComputeUnit;
        if (str2 != null) {
            if (!StringUtils.isBlank(str2)) {
                jSONObjectPut2.put("jalvimex_compute_unit", str2);
            }
        }
        String string = jSONObjectPut2.toString();
        Intrinsics.h("toString(...)", string);
        return string;
    }

    @Override
    public final String toString() {
        StringBuilder sbT = HashUtils.startIntPair(this.nCtx, "LoadParams(nCtx=", ", nThreads=", ", mmap=", this.nThreads);
        StringBuilderUtils.appendBooleanPair(", mlock=", ", visionProjectorPath=", sbT, this.mmap, this.mlock);
        StringBuilderUtils.appendStringPair(sbT, this.visionProjectorPath, ", jalvimexComputeUnit=", this.jalvimexComputeUnit, ", advancedJson=");
        sbT.append(this.advancedJson);
        sbT.append(", fallbackPolicy=");
        sbT.append(this.fallbackPolicy);
        sbT.append(")");
        return sbT.toString();
    }

    /**
     * Mask bit 1 picks nCtx 8192, bit 2 the default thread count, bit 16 a null projector path and
     * bit 64 an advancedJson of "{}". mmap is always true, mlock false, and compute unit and
     * fallback policy null; for example a mask of 65 gives nCtx 8192 with "{}".
     */
    public LoadParams(int i, int i2, int i3, String str, String str2) {
        this((i3 & 1) != 0 ? 8192 : i, (i3 & 2) != 0 ? defaultThreadCount() : i2, true, false, (i3 & 16) != 0 ? null : str, null, (i3 & 64) != 0 ? "{}" : str2, null);
    }

    // One thread fewer than the available processors, but at least one.
    public static int defaultThreadCount() {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // For example one processor is raised to 2, giving 1, and eight processors give 7.
        return (availableProcessors < 2 ? 2 : availableProcessors) - 1;
    }
}
