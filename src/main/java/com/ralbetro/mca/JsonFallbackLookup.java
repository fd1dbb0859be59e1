/*
 * Looks up a key in a primary JSON object and falls back to a second object when the primary has
 * nothing usable, with the case index choosing how nulls and blanks count. Cases 0 and 3 treat
 * JSONObject.NULL as absent. Case 1 also allows a null primary. The default case works on strings
 * and treats blank values as absent. Case 2 instead mutates the primary, copying the key's value
 * from the fallback when the primary lacks it.
 */
package com.ralbetro.mca;

import ah.StringsKt;
import app.callbacks.UnaryFunction;
import ee.Intrinsics;
import kotlin.Unit;
import org.json.JSONObject;

public final class JsonFallbackLookup implements UnaryFunction {
    public final int $case;
    public final JSONObject $this_primary;
    public final JSONObject $fallback;

    public JsonFallbackLookup(JSONObject primary, JSONObject fallback, int caseIndex) {
        this.$case = caseIndex;
        this.$this_primary = primary;
        this.$fallback = fallback;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        try {
            Object opt;
            switch (this.$case) {
                case 0:
                    String name = (String) obj;
                    Intrinsics.checkNotNullParameter("name", name);
                    // The primary must not be null here. For example, primary {"a":null} with
                    // fallback {"a":1} yields 1.
                    Object opt2 = this.$this_primary.opt(name);
                    if (Intrinsics.areEqual(opt2, JSONObject.NULL)) {
                        opt2 = null;
                    }
                    if (opt2 != null) {
                        return opt2;
                    }
                    JSONObject jSONObject = this.$fallback;
                    // The fallback may be null, which gives null. A JSON null in the fallback is
                    // also returned as Java null.
                    if (jSONObject == null || (opt = jSONObject.opt(name)) == null || opt.equals(JSONObject.NULL)) {
                        return null;
                    }
                    return opt;
                case 1:
                    String name2 = (String) obj;
                    Intrinsics.checkNotNullParameter("name", name2);
                    JSONObject jSONObject2 = this.$this_primary;
                    if (jSONObject2 != null) {
                        // has plus isNull turns both a missing key and a JSON null into "absent"
                        // before opt is called.
                        if (!jSONObject2.has(name2) || jSONObject2.isNull(name2)) {
                            jSONObject2 = null;
                        }
                        if (jSONObject2 != null) {
                            Object opt3 = jSONObject2.opt(name2);
                            if (opt3 != null) {
                                return opt3;
                            }
                        }
                    }
                    JSONObject jSONObject3 = this.$fallback;
                    if (jSONObject3 == null) {
                        return null;
                    }
                    if (!jSONObject3.has(name2) || jSONObject3.isNull(name2)) {
                        jSONObject3 = null;
                    }
                    if (jSONObject3 == null) {
                        return null;
                    }
                    Object opt4 = jSONObject3.opt(name2);
                    if (opt4 == null) {
                        return null;
                    }
                    return opt4;
                case 2:
                    String str = (String) obj;
                    JSONObject jSONObject4 = this.$this_primary;
                    // A key the primary holds, even as JSON null, is kept. The fallback must be
                    // non-null. If the fallback also lacks the key, opt gives null, and org.json's
                    // put with a null value removes the key instead of storing it.
                    if (!jSONObject4.has(str)) {
                        jSONObject4.put(str, this.$fallback.opt(str));
                    }
                    return Unit.INSTANCE;
                case 3:
                    String name3 = (String) obj;
                    Intrinsics.checkNotNullParameter("name", name3);
                    Object opt5 = this.$this_primary.opt(name3);
                    if (Intrinsics.areEqual(opt5, JSONObject.NULL)) {
                        opt5 = null;
                    }
                    if (opt5 != null) {
                        return opt5;
                    }
                    JSONObject jSONObject5 = this.$fallback;
                    if (jSONObject5 == null || (opt5 = jSONObject5.opt(name3)) == null || opt5.equals(JSONObject.NULL)) {
                        return null;
                    }
                    return opt5;
                default:
                    String key = (String) obj;
                    Intrinsics.checkNotNullParameter("key", key);
                    String optString = this.$this_primary.optString(key);
                    Intrinsics.checkNotNull(optString);
                    // optString gives "" for a missing key, so blank covers that case. The isNull
                    // test also rejects a JSON null, because the blank test alone may not catch
                    // it. For example, primary {"k":"  "} with fallback {"k":"v"} yields "v".
                    if (StringsKt.isBlank(optString) || this.$this_primary.isNull(key)) {
                        optString = null;
                    }
                    if (optString != null) {
                        return optString;
                    }
                    JSONObject jSONObject6 = this.$fallback;
                    // A null fallback, a missing key or a blank fallback value all give null.
                    String optString2 = jSONObject6 != null ? jSONObject6.optString(key) : null;
                    if (optString2 == null || StringsKt.isBlank(optString2)) {
                        return null;
                    }
                    return optString2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
