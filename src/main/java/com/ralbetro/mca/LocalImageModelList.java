package com.ralbetro.mca;

import java.util.List;

/** The installed local image models at one moment (ModelRegistry.snapshot): models are LocalImageModelRecords. */
public final class LocalImageModelList {
    public final List models;

    public LocalImageModelList(List models) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(models, "models");
        this.models = models;
    }
}
