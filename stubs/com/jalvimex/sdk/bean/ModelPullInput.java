/** Stands for the jalvimex SDK's ModelPullInput, what ModelManagerWrapper.pullFlow fetches or imports (stand-in: the eight values LocalModelImportCoroutine passes, in its order). */
package com.jalvimex.sdk.bean;

public final class ModelPullInput {
    public final String model_name;
    public final String quant;
    public final HubSource hub_source;
    public final String local_path;
    public final String token;
    public final String revision;
    public final String save_name;
    public final ModelType model_type;

    public ModelPullInput(String model_name, String quant, HubSource hub_source, String local_path, String token, String revision, String save_name, ModelType model_type) {
        this.model_name = model_name;
        this.quant = quant;
        this.hub_source = hub_source;
        this.local_path = local_path;
        this.token = token;
        this.revision = revision;
        this.save_name = save_name;
        this.model_type = model_type;
    }
}
