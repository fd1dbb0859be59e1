package com.ralbetro.mca;

/** Colour channel order of an image tensor a graph takes or gives. */
public enum ChannelOrder {
    RGB,
    BGR,
    RUNTIME_NATIVE,
    UNKNOWN
}
