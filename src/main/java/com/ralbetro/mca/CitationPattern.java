package com.ralbetro.mca;

/**
 * The shapes a citation text is read in, each matched against the whole text. BRACKETED,
 * PARENTHESIZED and LABELED capture a marker (group 1) and the text after it (group 2), which are
 * joined with ", "; RAW takes any text as it is.
 */
public final class CitationPattern {
    /** "[1] Some title": the bracketed marker and the text after it. */
    public static final ah.o_2 BRACKETED = new ah.o_2("\\s*\\[([^\\]]*)\\]\\s*(.*?)\\s*");
    /** "(1) Some title": the parenthesized marker and the text after it. */
    public static final ah.o_2 PARENTHESIZED = new ah.o_2("\\s*[(（]([^)）]*)[)）]\\s*(.*?)\\s*");
    /** "Source: Some title": a short label before a colon and the text after it. */
    public static final ah.o_2 LABELED = new ah.o_2("\\s*([^:：\\n]{1,40})[:：]\\s*(.*?)\\s*");
    /** Any text that is not blank. */
    public static final ah.o_2 RAW = new ah.o_2("(?s)\\s*\\S.*");

    private CitationPattern() {
    }
}
