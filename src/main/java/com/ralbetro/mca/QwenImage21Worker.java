package com.ralbetro.mca;

/** The worker interface as the client-side proxy implements it (see IQwenImage21Worker); the client holds it as IAssetService. */
public interface QwenImage21Worker extends IQwenImage21Worker, IAssetService {
}
