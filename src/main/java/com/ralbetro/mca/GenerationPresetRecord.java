/*
 * An immutable preset record holding an id, a display name, its parameters as a JSON string, the
 * sets of local and cloud model ids bound to it, and creation and update timestamps. toJson writes
 * these seven values to a JSONObject, with each id set becoming a JSONArray. equals, hashCode and
 * toString use the same seven values, and the recordId is also handed to the ImportedPreset base
 * class.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;
import ee.Intrinsics;
import java.util.Set;
import l.HashUtils;
import app.chat3.ComposeUtilsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GenerationPresetRecord extends ImportedPreset {

    public final String recordId;

    public final String name;

    public final String paramsJson;
    public final String parameterOverridesJson;

    public final Set boundLocalModelIds;

    public final Set boundCloudModelIds;
    public final long createdAt;
    public final long updatedAt;

    public GenerationPresetRecord(String recordId, String name, String paramsJson, Set boundLocalModelIds, Set boundCloudModelIds, long createdAt, long updatedAt) {
        super(recordId);
        Intrinsics.i("boundLocalModelIds", boundLocalModelIds);
        Intrinsics.i("boundCloudModelIds", boundCloudModelIds);
        this.recordId = recordId;
        this.name = name;
        this.paramsJson = paramsJson;
        // parameterOverridesJson is always the same string as paramsJson. It is left out of
        // toJson, equals, hashCode and toString, so it can never make two records differ.
        this.parameterOverridesJson = paramsJson;
        this.boundLocalModelIds = boundLocalModelIds;
        this.boundCloudModelIds = boundCloudModelIds;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final JSONObject toJson() throws JSONException {
        // recordId is written under the key "id", not "recordId", so any code reading this JSON
        // back must use "id". The timestamps are written as JSON long values.
        JSONObject json = new JSONObject().put("id", this.recordId).put("name", this.name).put("paramsJson", this.paramsJson).put("boundLocalModelIds", new JSONArray(od.p_2.m1((Iterable) this.boundLocalModelIds))).put("boundCloudModelIds", new JSONArray(od.p_2.m1((Iterable) this.boundCloudModelIds))).put("createdAt", this.createdAt).put("updatedAt", this.updatedAt);
        Intrinsics.h("put(...)", json);
        return json;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenerationPresetRecord)) {
            return false;
        }
        GenerationPresetRecord record = (GenerationPresetRecord) other;
        if (!Intrinsics.e(this.recordId, record.recordId)) {
            return false;
        }
        if (!Intrinsics.e(this.name, record.name)) {
            return false;
        }
        if (!Intrinsics.e(this.paramsJson, record.paramsJson)) {
            return false;
        }
        if (!Intrinsics.e(this.boundLocalModelIds, record.boundLocalModelIds)) {
            return false;
        }
        if (Intrinsics.e(this.boundCloudModelIds, record.boundCloudModelIds)) {
            return this.createdAt == record.createdAt && this.updatedAt == record.updatedAt;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built inside out from recordId.hashCode() * 31, folding in the remaining fields with
        // factor 31 and adding Long.hashCode(updatedAt) last. recordId must be non-null, because
        // its hashCode is called directly.
        return Long.hashCode(this.updatedAt) + HashUtils.hashWithLong(this.createdAt, Formatter.hashWithObject(this.boundCloudModelIds, Formatter.hashWithObject(this.boundLocalModelIds, HashUtils.hashWithString(HashUtils.hashWithString(this.recordId.hashCode() * 31, 31, this.name), 31, this.paramsJson), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The output labels recordId as "id", for example GenerationPresetRecord(id=…, name=…,
        // paramsJson=…, …, updatedAt=…).
        StringBuilder builder = HashUtils.startBuilder("GenerationPresetRecord(id=", this.recordId, ", name=", this.name, ", paramsJson=");
        builder.append(this.paramsJson);
        builder.append(", boundLocalModelIds=");
        builder.append(this.boundLocalModelIds);
        builder.append(", boundCloudModelIds=");
        builder.append(this.boundCloudModelIds);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        return ComposeUtilsKt.finishWithLong(this.updatedAt, ", updatedAt=", ")", builder);
    }
}
