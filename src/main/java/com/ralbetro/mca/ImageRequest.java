package com.ralbetro.mca;

/** Where generation parameters of an image model are kept: for local models or cloud models. */
public enum ImageRequest {
    LOCAL,
    CLOUD;

}
