package com.ralbetro.mca;

/** The path resolver ContinuationState keeps across a suspension. Its Java callers only hold and pass it on. */
public final class PathResolver {
}
