/*
 * Builds, once during class initialization, a table that turns a StatusKind ordinal into a small
 * switch case number. The table is published through the public static final array. A second table
 * for StageKind is filled the same way.
 */
package com.ralbetro.mca;

public abstract class EnumSwitchMaps {

    // Maps enum ordinals to switch case indices.
    public static final int[] $SwitchMap$com$ralbetro$mca$StatusKind;

    static {
        // The array is sized by the number of StatusKind constants. Any ordinal not assigned below
        // keeps 0, and 0 matches no case number because the numbers given start at 1.
        int[] statusMap = new int[StatusKind.values().length];
        try {
            // Example: ordinal 2 looks up case 1 and ordinal 0 looks up case 4. Each try block
            // catches NoSuchFieldError, so one failed entry leaves the others in place.
            statusMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumCompanion companion = StatusKind.Companion;
            statusMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EnumCompanion companion = StatusKind.Companion;
            statusMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EnumCompanion companion = StatusKind.Companion;
            statusMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EnumCompanion companion = StatusKind.Companion;
            statusMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EnumCompanion companion = StatusKind.Companion;
            statusMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralbetro$mca$StatusKind = statusMap;
        // The stage map is built but not kept.
        int[] stageMap = new int[StageKind.values().length];
        try {
            stageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumCompanion companion = StageKind.Companion;
            stageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EnumCompanion companion = StageKind.Companion;
            stageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EnumCompanion companion = StageKind.Companion;
            stageMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EnumCompanion companion = StageKind.Companion;
            stageMap[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
