/*
 * Builds, once in a static initializer, an int array sized by the number of GenerationMode
 * constants, fills two slots with switch case numbers, and publishes it through the public static
 * field.
 */
package app.chat3;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$app$chat3$GenerationMode;

    static {
        int[] modeMap = new int[GenerationMode.values().length];
        try {
            modeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GenerationMode mode = GenerationMode.TEXT_TO_IMAGE;
            modeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        // Only this second array is stored in the field: slot 1 holds 1, slot 0 holds 2, and every
        // other slot stays 0.
        int[] kindMap = new int[GenerationMode.values().length];
        try {
            kindMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GenerationMode kind = GenerationMode.TEXT_TO_IMAGE;
            kindMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat3$GenerationMode = kindMap;
    }
}
