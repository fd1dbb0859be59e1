package com.ralbetro.mca;

/** Preset values restored after an interrupted change; ViewModelActionHandler tells it apart from a deferred change. */
public final class RecoveredState implements PresetValues {
}
