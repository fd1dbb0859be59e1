/*
 * Groups a LocalImageModelRecord with an api id string and a JSONObject payload as an immutable
 * value compared field by field.
 */
package com.ralbetro.mca;

import org.json.JSONObject;

public final class LocalImageApiCatalogEntry {
    public final LocalImageModelRecord model;

    public final String apiId;

    public final JSONObject payload;

    public LocalImageApiCatalogEntry(LocalImageModelRecord model, String apiId, JSONObject payload) {
        // Only apiId goes through ee.l_2.i, and model and payload are stored without any call on
        // them.
        ee.l_2.i("apiId", apiId);
        this.model = model;
        this.apiId = apiId;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        LocalImageApiCatalogEntry localImageApiCatalogEntry;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageApiCatalogEntry)) {
            return false;
        }
        localImageApiCatalogEntry = (LocalImageApiCatalogEntry) obj;
        if (!ee.l_2.e(this.model, localImageApiCatalogEntry.model)) {
            return false;
        }
        if (!ee.l_2.e(this.apiId, localImageApiCatalogEntry.apiId)) {
            return false;
        }
        if (!ee.l_2.e(this.payload, localImageApiCatalogEntry.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls hashCode on model, apiId and payload, so all three must be non-null when
        // the entry is hashed; they combine as (model * 31 + apiId) * 31 + payload.
        int modelHash = this.model.hashCode() * 31;
        int apiIdHash = this.apiId.hashCode();
        return ((modelHash + apiIdHash) * 31) + this.payload.hashCode();
    }

    @Override
    public String toString() {
        return "LocalImageApiCatalogEntry(model=" + this.model + ", apiId=" + this.apiId + ", payload=" + this.payload + ")";
    }
}
