package com.ralbetro.mca;

/**
 * Finds the QNN runtime profile of an image bundle directory (QnnProfileInDirectoryFinder is its
 * completeProfileInDirectoryOrNull as a function). pattern is the HTP DSP library name: group 1 is
 * the HTP architecture version, so libQnnHtpV73Skel.so and libQnnHtpV73Stub.so both give 73 (the
 * rule QnnLibScanner reads versions by).
 */
public final class QnnRuntimeProfileResolver {
    public static final ah.o_2 pattern = new ah.o_2("^libQnnHtpV(\\d+)(?:Skel|Stub)\\.so$");

    private QnnRuntimeProfileResolver() {
    }
}
