/*
 * Builds, once at class initialisation, a table that turns a StorageState ordinal into a small
 * branch number 1 to 4 by indexing $SwitchMap$shared$StorageState.
 */
package app.memory;

import agent.memory.HttpRequestException;
import app.agent4.StorageState;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$shared$StorageState;

    // Ordinals are written as constants; each entry holds the branch index used for that constant.
    static {
        // The table is sized by StorageState.values() and indexes 0 to 3 are written, so the enum
        // needs at least four constants. A write past the end raises
        // ArrayIndexOutOfBoundsException, which these catches do not handle. Any ordinal above 3
        // keeps the default 0, which matches none of the branch numbers.
        int[] mapping = new int[StorageState.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StorageState state = StorageState.STORED;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StorageState state = StorageState.STORED;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StorageState state = StorageState.STORED;
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$StorageState = mapping;
        int[] levelMapping = new int[HttpRequestException.values().length];
        try {
            levelMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HttpRequestException level = HttpRequestException.LOW;
            levelMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HttpRequestException level = HttpRequestException.LOW;
            levelMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
