package com.ralbetro.mca;

import org.json.JSONException;
import org.json.JSONObject;

/** A LoRA a generation used: its id and weight. */
public final class LoraRef {
    public final String id;
    public final double weight;

    public LoraRef(String id, double weight) {
        ee.l_2.i("id", id);
        this.id = id;
        this.weight = weight;
    }

    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", this.id).put("weight", this.weight);
    }

    /** "id weight", as the gallery lists a record's LoRAs. */
    @Override
    public final String toString() {
        return this.id + " " + ImageParams.formatNumber(this.weight);
    }
}
