package format;

/**
 * Another name of strings.Concat; the pieces that differ under this name stand here.
 */
public class Concat extends strings.Concat {
    protected Concat() {
    }

    /** The value between prefix and suffix, e.g. 42, "progress ", "%" gives "progress 42%". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
