package com.ralbetro.mca;

/**
 * PresetNameUtil's preset-name steps under the names CoroutineWorker2's preset import (the loop over the picked
 * preset files) calls them: deriveModelName is nameFromPath (a usable name from a display name
 * or path segment, else null, so the caller falls back to the next source), resolvePresetName is
 * displayName (the preset's name, the fixed default label when nothing usable remains).
 */
public abstract class ModelNames extends PresetNameUtil {
    /** nameFromPath under the name CoroutineWorker2 calls. */
    public static String deriveModelName(String str) {
        return nameFromPath(str);
    }

    /** displayName under the name CoroutineWorker2 calls. */
    public static String resolvePresetName(String str) {
        return displayName(str);
    }
}
