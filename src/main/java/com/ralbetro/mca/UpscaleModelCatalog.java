package com.ralbetro.mca;

import java.util.List;

/**
 * The installed upscale models as TwoArgFunctionReference 16 looks the selected one up (UpscaleDeps.modelCatalog:
 * models(), a list of UpscaleModel). No catalog of upscale models is built in the tree yet.
 */
public interface UpscaleModelCatalog {
    List models();
}
