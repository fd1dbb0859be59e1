package agent.manifest;

import ah.o_2;

/** The lexical patterns the tool package manifest reader checks names and literals against. */
public final class PackageReader {
    private PackageReader() {
    }

    /** A field name: a letter, then letters, digits or underscores, at most 64 characters. */
    public static final o_2 FIELD_NAME_PATTERN = new o_2("^[A-Za-z][A-Za-z0-9_]{0,63}$");
    /** An integer literal: an optional minus, then 0 or digits not starting with 0. */
    public static final o_2 INTEGER_PATTERN = new o_2("^-?(?:0|[1-9][0-9]*)$");
    /** Four hexadecimal digits of a \\u escape. */
    public static final o_2 HEX4_PATTERN = new o_2("^[0-9A-Fa-f]{4}$");
}
