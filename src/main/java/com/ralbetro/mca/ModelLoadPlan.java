package com.ralbetro.mca;

/** The model load plan that ChatCoordinator holds as loadPlan. Its Java callers only hold and pass it on. */
public final class ModelLoadPlan {
}
