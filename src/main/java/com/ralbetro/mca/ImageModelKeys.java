package com.ralbetro.mca;

/**
 * The model fingerprints a chat image request records (modelFingerprint) and its retry compares with the model found
 * now (TwoArgFunctionReference's retry spec): the same fingerprints ModelLoadController.imageModelBinding gives the
 * image tool's binding. localKey is the cloud branch's (its config: image protocol, endpoint and image model),
 * remoteKey the local branch's (the record's content fingerprint, else its path); the decompiled names keep the
 * branches' earlier, swapped names.
 */
public final class ImageModelKeys {
    private ImageModelKeys() {
    }

    public static String localKey(CloudApiConfig config) {
        return config.imageApiFormat.name() + "|" + config.baseUrl.trim() + "|" + config.modelName.trim();
    }

    public static String remoteKey(LocalImageModelRecord model) {
        return model.contentFingerprint != null ? model.contentFingerprint : model.path;
    }
}
