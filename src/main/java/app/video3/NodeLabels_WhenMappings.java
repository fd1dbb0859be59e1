package app.video3;

import video.model.NodeType;

public abstract class NodeLabels_WhenMappings {
    // Maps NodeType ordinals to the case numbers used by NodeLabels
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to NodeType.values(), and ordinals 0 to 7 get cases 1 to 8 by
        // position. Any further ordinal stays 0. Reordering the enum changes which label each type
        // receives.
        int[] mapping = new int[NodeType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
