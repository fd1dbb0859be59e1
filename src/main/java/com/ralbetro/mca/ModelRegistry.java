package com.ralbetro.mca;

/**
 * The local image model list as TokenCountCoroutine reads it off the prompt token measurement host (McaServiceHub
 * kind 2, whose primary is the view model's MainStore): snapshot().models, the installed local image models.
 * MainStore implements it.
 */
public interface ModelRegistry {
    LocalImageModelList snapshot();
}
