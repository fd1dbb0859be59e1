package com.ralbetro.mca;

/** What languages an image text encoder reads natively; its name goes into the language contract's text as it is. */
public enum ImageTextEncoderCapability {
    NATIVE_MULTILINGUAL;

}
