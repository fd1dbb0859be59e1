/*
 * Shared pattern for names of 1 to 128 ASCII letters, digits, or _ - . %.
 */
package app.download;

public abstract class NamePatterns {
    public static final ah.o_2 pattern = new ah.o_2("[A-Za-z0-9_\\-.%]{1,128}");
}
