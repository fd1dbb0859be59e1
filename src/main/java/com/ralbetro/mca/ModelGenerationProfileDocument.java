/*
 * Value type for a stored generation profile: a fixed schema tag, an update time and the
 * parameters as a JSONObject. equals, hashCode and toString cover all three fields in that order.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.util.HashUtils;
import org.json.JSONObject;

public final class ModelGenerationProfileDocument {
    public final String schema;
    public final long updatedAt;
    public final JSONObject paramsJson;

    public ModelGenerationProfileDocument(long j, JSONObject jSONObject) {
        // Every instance gets this same schema literal, and the only constructor takes no other,
        // so equality in practice turns on updatedAt and paramsJson.
        String str = "mca.model.generation.profile.v1";
        this.schema = str;
        this.updatedAt = j;
        this.paramsJson = jSONObject;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (this == obj) {
            z = true;
        } else {
            z = obj instanceof ModelGenerationProfileDocument;
        }
        if (!z) {
            return false;
        }
        ModelGenerationProfileDocument modelGenerationProfileDocument = (ModelGenerationProfileDocument) obj;
        if (!ee.l_2.e(this.schema, modelGenerationProfileDocument.schema)) {
            return false;
        }
        // updatedAt is compared as a raw long; the constructor stores it as given, so its unit is
        // whatever the caller passes.
        if (this.updatedAt != modelGenerationProfileDocument.updatedAt) {
            z2 = false;
        } else {
            z2 = true;
        }
        if (!z2) {
            return false;
        }
        if (!ee.l_2.e(this.paramsJson, modelGenerationProfileDocument.paramsJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // schema's hash times 31 is folded with updatedAt through HashUtils.hashLong, and
        // paramsJson's hash is added last.
        return this.paramsJson.hashCode() + HashUtils.hashLong(this.updatedAt, this.schema.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The builder starts from updatedAt and the schema label, then paramsJson's own toString
        // and the closing parenthesis are appended.
        return ComposeUtilsKt.newBuilder(this.updatedAt, "ModelGenerationProfileDocument(schema=", this.schema, ", updatedAt=")
                .append(", paramsJson=").append(this.paramsJson).append(")").toString();
    }
}
