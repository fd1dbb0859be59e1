package app.chat4;

import app.dsh2.LoadedModelSource;
import app.dsh2.LocalModelSpec;
import app.inference.RuntimeManager;
import app.inference.RuntimeStats;
import app.models.ModelConfig;
import app.models.ModelIndex;

/**
 * The model the engine has loaded now, as the host assembly's model gateway asks for it
 * (HostAssemblyTask kind 3: app.dsh2.ModelAdapter's localEngine; the first commit names it by a
 * Gecko process class, an R8 name collision). READING: the engine's stats tell whether a model is
 * loaded and its file; the installed model with that file gives the id and name, and its context
 * window (GgufContextReader) as the limit. Null when nothing is loaded or the file is not an
 * installed model.
 */
public final class LoadedEngineModel implements LoadedModelSource {
    public final RuntimeManager engine;
    public final ModelIndex models;

    public LoadedEngineModel(RuntimeManager engine, ModelIndex models) {
        this.engine = engine;
        this.models = models;
    }

    @Override
    public LocalModelSpec r() {
        RuntimeStats stats = this.engine.getStats().getValue();
        if (stats == null || !stats.loaded || stats.modelPath == null) {
            return null;
        }
        for (Object item : this.models.listModels()) {
            ModelConfig model = (ModelConfig) item;
            if (stats.modelPath.equals(model.path)) {
                String name = model.displayName == null || model.displayName.trim().isEmpty() ? model.name : model.displayName;
                return new LocalModelSpec(model.id, name == null ? model.id : name, app.dsh2.GgufContextReader.readContextLength(model), null);
            }
        }
        return null;
    }
}
