package com.ralbetro.mca;

/** Result of resolving an image bundle's profile: ReadyState with the bundle, or InvalidResult2 with why not. */
public interface ProfileResolution {
}
