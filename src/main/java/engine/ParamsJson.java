package engine;

import app.inference.GenerationParams;
import com.ralbetro.mca.GenerationProfileStore;
import org.json.JSONObject;

/** The stored generation settings JSON read over a base (GenerationProfileStore.applyJson), under TwoArgFunctionReference's name. */
public final class ParamsJson {
    private ParamsJson() {
    }

    public static GenerationParams parse(JSONObject json, GenerationParams base) {
        return GenerationProfileStore.applyJson(json, base);
    }
}
