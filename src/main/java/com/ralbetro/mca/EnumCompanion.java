package com.ralbetro.mca;

/** The enum companion that EnumSwitchMaps holds as companion. Its Java callers only hold and pass it on. */
public final class EnumCompanion {
}
