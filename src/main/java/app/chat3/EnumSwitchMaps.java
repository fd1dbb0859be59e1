/*
 * Builds three int tables in a static initializer, each sized to its enum's values() length, and
 * publishes one of them. Every entry is written inside its own try block that catches
 * NoSuchFieldError, so an enum constant missing at run time leaves that slot 0 instead of failing
 * class initialization.
 */
package app.chat3;

import app.inference.GenerationPhase;
import app.inference.GenerationStatus;
import app.inference.ThemeSetting;

/**
 * Ordinal tables for enum switches. Only the generation phase table is kept;
 * the other two are built and then dropped.
 */
public abstract class EnumSwitchMaps {
    /**
     * Holds phaseMap, not a status table: indexes 0 to 5 map to 1 to 6, and any slot beyond them
     * stays 0.
     */
    public static final int[] $SwitchMap$app$inference$GenerationStatus;

    static {
        int[] statusMap = new int[GenerationStatus.values().length];
        try {
            // Status index 0 is never written and stays 0, as does any slot past those set here.
            statusMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GenerationStatus idle = GenerationStatus.IDLE;
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        int[] themeMap = new int[ThemeSetting.values().length];
        try {
            themeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeSetting system = ThemeSetting.SYSTEM;
            themeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeSetting system = ThemeSetting.SYSTEM;
            themeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] phaseMap = new int[GenerationPhase.values().length];
        try {
            phaseMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GenerationPhase load = GenerationPhase.LOAD;
            phaseMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            GenerationPhase load = GenerationPhase.LOAD;
            phaseMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            GenerationPhase load = GenerationPhase.LOAD;
            phaseMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            GenerationPhase load = GenerationPhase.LOAD;
            phaseMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            GenerationPhase load = GenerationPhase.LOAD;
            phaseMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$inference$GenerationStatus = phaseMap;
    }
}
