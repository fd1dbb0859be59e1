package labels;

import app.imageengine.DownloadRequest;

/**
 * Short labels for a model download. describe names where a bundle component comes from (the hub's
 * name, as the download cards show it under 来源), shown before the component's path in
 * ModelDownloadProgressCollector's progress message; a request without a hub gives 组件 like a
 * component without a request.
 */
public final class DownloadLabels {
    private DownloadLabels() {
    }

    public static String describe(DownloadRequest request) {
        return request.hub != null ? request.hub.label : "组件";
    }
}
