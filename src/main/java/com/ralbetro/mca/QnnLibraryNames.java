package com.ralbetro.mca;

import text.TextPattern;

/**
 * The QNN HTP library name pattern under the name QnnImageSupport reads it by (its runtime resolution touches
 * it before staging): the same rule as QnnRuntimeProfileResolver.pattern, group 1 the HTP architecture version
 * of libQnnHtpV<N>Skel.so / libQnnHtpV<N>Stub.so.
 */
public final class QnnLibraryNames {
    public static final TextPattern PATTERN = new TextPattern(QnnRuntimeProfileResolver.pattern.getPattern());

    private QnnLibraryNames() {
    }
}
