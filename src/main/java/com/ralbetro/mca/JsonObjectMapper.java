/*
 * Function object that turns a JSONObject into a result built from a fixed key array; the id given
 * to the constructor picks which JsonConfigReader kind reads the object.
 */
package com.ralbetro.mca;

import org.json.JSONObject;

public final class JsonObjectMapper implements app.callbacks.UnaryFunction {
    public final int $r8$classId;
    public final String[] keys;

    public JsonObjectMapper(int i, String[] strArr) {
        this.$r8$classId = i;
        this.keys = strArr;
    }

    @Override
    public final Object c(Object obj) {
        // Id 0 uses reader kind 2; every other id, not only 1, uses kind 3. Both paths pass the
        // keys through od.l_2.x0 before zg.l_2.n0.
        switch (this.$r8$classId) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                ee.l_2.i("objectValue", jSONObject);
                return zg.l_2.n0(od.l_2.x0(this.keys), new JsonConfigReader(2, jSONObject));
            default:
                JSONObject jSONObject2 = (JSONObject) obj;
                ee.l_2.i("objectValue", jSONObject2);
                return zg.l_2.n0(od.l_2.x0(this.keys), new JsonConfigReader(3, jSONObject2));
        }
    }
}
