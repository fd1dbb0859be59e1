package com.ralbetro.mca;

/** The store of imported local image LoRAs that the image model selector and services hold. Its Java callers only hold and pass it on. */
public final class LocalImageLoraStore {
}
