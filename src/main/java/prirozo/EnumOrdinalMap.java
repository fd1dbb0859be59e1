/*
 * Builds, at class load, an int array with one slot per sf.d_2 constant, giving each of ordinals 0
 * to 12 a case number from 1 to 13; any slot past index 12 stays 0.
 */
package prirozo;

public abstract class EnumOrdinalMap {

    public static final int[] $SwitchMap$sf$d_2;

    static {
        // The writes reach index 12, so sf.d_2 needs at least 13 constants for this class to load.
        int[] map = new int[sf.d_2.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 1 is numbered 5, after ordinals 2 to 4 took 2 to 4, so for ordinals 1 to 4
            // the number is not ordinal + 1.
            map[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[12] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sf$d_2 = map;
    }
}
