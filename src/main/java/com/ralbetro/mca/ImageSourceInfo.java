package com.ralbetro.mca;

/** The image source info that GeckoUtils holds as info. Its Java callers only hold and pass it on. */
public final class ImageSourceInfo {
}
