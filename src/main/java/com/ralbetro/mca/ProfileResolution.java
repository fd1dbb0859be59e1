package com.ralbetro.mca;

/** Result of resolving an image bundle's profile: ReadyState with the bundle, or InvalidBundleContract with why not. */
public interface ProfileResolution {
}
