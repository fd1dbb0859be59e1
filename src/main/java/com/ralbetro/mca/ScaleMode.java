package com.ralbetro.mca;

/** How an input image is fitted to the requested size. */
public enum ScaleMode {
    FIT,
    CROP,
    CENTER;

}
