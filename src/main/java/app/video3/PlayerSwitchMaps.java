/*
 * Tables that turn an enum position into a small case number: MediaState positions 0 to 4 become 1
 * to 5, and PortKind positions 0 to 2 become 1 to 3. Any other slot stays 0. Each table is sized
 * from values().length and filled once when the class loads.
 */
package app.video3;

import enumsupport.EnumEntryList;
import video.model.MediaState;
import video.model.PortKind;

public abstract class PlayerSwitchMaps {
    public static final int[] $SwitchMap$video$model$MediaState;

    static {
        int[] mediaStateMap = new int[MediaState.values().length];
        try {
            mediaStateMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Each write sits in its own try, so a NoSuchFieldError from reading an enum member
            // skips only that one entry and the rest of the table is still filled.
            EnumEntryList entries = MediaState.entries;
            mediaStateMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            EnumEntryList entries = MediaState.entries;
            mediaStateMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            EnumEntryList entries = MediaState.entries;
            mediaStateMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            EnumEntryList entries = MediaState.entries;
            mediaStateMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$video$model$MediaState = mediaStateMap;
        int[] portKindMap = new int[PortKind.values().length];
        try {
            portKindMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            PortKind text = PortKind.TEXT;
            portKindMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            PortKind text = PortKind.TEXT;
            portKindMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
