package com.ralbetro.mca;

/** The text model info that PresetParser holds as parsePreset. Its Java callers only hold and pass it on. */
public final class TextModelInfo {
}
