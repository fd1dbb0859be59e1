/** Stands for the jalvimex SDK's ModelPaths, where a registered model's files lie (stand-in: the fields LocalModelImportCoroutine reads; blank or null when the SDK has none). */
package com.jalvimex.sdk.bean;

public final class ModelPaths {
    public final String model_name;
    public final String model_path;
    public final String tokenizer_path;
    public final String runtime_id;
    public final ModelType model_type;
    public final String mmproj_path;

    public ModelPaths(String model_name, String model_path, String tokenizer_path, String runtime_id, ModelType model_type, String mmproj_path) {
        this.model_name = model_name;
        this.model_path = model_path;
        this.tokenizer_path = tokenizer_path;
        this.runtime_id = runtime_id;
        this.model_type = model_type;
        this.mmproj_path = mmproj_path;
    }
}
