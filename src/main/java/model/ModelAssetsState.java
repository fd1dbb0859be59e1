package model;

/**
 * The model download's state as the video workspace's model assets card reads it
 * (ComfyRemoteEndpointScreens collects DalveBexViewModel.modelAssets, the downloader's state flow,
 * and reads each value under this name): video.model.ModelAssetState, which extends it.
 */
public abstract class ModelAssetsState {
}
