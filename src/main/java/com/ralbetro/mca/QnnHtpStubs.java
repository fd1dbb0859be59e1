package com.ralbetro.mca;

import java.io.File;

/**
 * The QNN HTP stub libraries of a runtime directory (AssetFileOps kinds 5 and 6): libQnnHtpV<version>Stub.so.
 * A version counts only when its stub file is present.
 */
public final class QnnHtpStubs {
    /** A stub library's file name; group 1 is its HTP version. */
    public static final ah.o_2 STUB_NAME_PATTERN = new ah.o_2("^libQnnHtpV(\\d+)Stub\\.so$");

    private QnnHtpStubs() {
    }

    /** version when directory holds its stub library, else null (kind 5, over the versions a directory's libraries name). */
    public static Integer stubFor(File directory, int version) {
        return new File(directory, "libQnnHtpV" + version + "Stub.so").isFile() ? version : null;
    }
}
