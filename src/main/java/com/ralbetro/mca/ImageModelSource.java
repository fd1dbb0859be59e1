package com.ralbetro.mca;

/** Where the image model of a stored chat image request comes from: a cloud API or a local model. Stored by name. */
public enum ImageModelSource {
    CLOUD,
    LOCAL;

}
