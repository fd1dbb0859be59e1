package com.ralbetro.mca;

/** The preset values that ViewModelActionHandler holds as presetValues. Its Java callers only hold and pass it on. */
public interface PresetValues {
}
