package model;

/**
 * The local model service as the settings overview card shows it (app.settings2.ApiSectionContent:
 * "在线" while online, "加载中" while a model is loading, else "待机"): online, and the model being
 * loaded (null or blank when none).
 */
public final class ModelServiceState {
    public final boolean online;
    public final String loadingModel;

    public ModelServiceState(boolean online, String loadingModel) {
        this.online = online;
        this.loadingModel = loadingModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelServiceState)) {
            return false;
        }
        ModelServiceState other = (ModelServiceState) obj;
        return this.online == other.online && ee.l_2.e(this.loadingModel, other.loadingModel);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.online) * 31 + (this.loadingModel == null ? 0 : this.loadingModel.hashCode());
    }

    @Override
    public final String toString() {
        return "ModelServiceState(online=" + this.online + ", loadingModel=" + this.loadingModel + ")";
    }
}
