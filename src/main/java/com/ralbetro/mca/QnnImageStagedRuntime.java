/*
 * Immutable description of a staged QNN image runtime: the staging directory, its source directory
 * and HTP architecture version, a separate transport source and its version, an optional SDK build
 * id, a fingerprint, the staged file list and whether an earlier staging was reused. Only
 * sourceDirectory, transportSourceDirectory and fingerprint go through checkNotNullParameter.
 * equals, hashCode and toString cover all nine fields.
 */
package com.ralbetro.mca;

import java.io.File;
import java.util.ArrayList;

import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import ee.Intrinsics;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;
import vk.BooleanLabelAppender;

public final class QnnImageStagedRuntime {
    public final File directory;
    public final File sourceDirectory;
    public final int htpArchVersion;
    public final File transportSourceDirectory;
    public final int transportHtpArchVersion;
    /**
     * May be null; hashCode counts a null build id as 0 and equals matches it only against another
     * null.
     */
    public final String qnnSdkBuildId;
    public final String fingerprint;
    /**
     * Raw ArrayList of staged files; equality uses ArrayList.equals, so the same files in a
     * different order make two runtimes unequal.
     */
    public final ArrayList files;
    public final boolean reused;

    public QnnImageStagedRuntime(File stagedDirectory, File source, int htpArch, File transportSource, int transportHtpArch, String sdkBuildId, String runtimeFingerprint, ArrayList stagedFiles, boolean wasReused) {
        Intrinsics.checkNotNullParameter("sourceDirectory", source);
        Intrinsics.checkNotNullParameter("transportSourceDirectory", transportSource);
        Intrinsics.checkNotNullParameter("fingerprint", runtimeFingerprint);
        directory = stagedDirectory;
        sourceDirectory = source;
        htpArchVersion = htpArch;
        transportSourceDirectory = transportSource;
        transportHtpArchVersion = transportHtpArch;
        qnnSdkBuildId = sdkBuildId;
        fingerprint = runtimeFingerprint;
        files = stagedFiles;
        reused = wasReused;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnImageStagedRuntime)) {
            return false;
        }
        QnnImageStagedRuntime other = (QnnImageStagedRuntime) obj;
        // directory and files are compared with their own equals rather than areEqual, so both are
        // dereferenced here.
        if (!directory.equals(other.directory)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceDirectory, other.sourceDirectory)) {
            return false;
        }
        if (htpArchVersion != other.htpArchVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(transportSourceDirectory, other.transportSourceDirectory)) {
            return false;
        }
        if (transportHtpArchVersion != other.transportHtpArchVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(qnnSdkBuildId, other.qnnSdkBuildId)) {
            return false;
        }
        if (!Intrinsics.areEqual(fingerprint, other.fingerprint)) {
            return false;
        }
        return files.equals(other.files) && reused == other.reused;
    }

    @Override
    public final int hashCode() {
        // Starts from directory.hashCode() * 31 and folds each later field in declaration order
        // with factor 31; the two int versions go through ComposeUtilsKt.hashCombine.
        int hashCode = directory.hashCode() * 31;
        int combined = BooleanLabelAppender.hashCombineObject(sourceDirectory, hashCode, 31);
        int hashCombine = ComposeUtilsKt.hashCombine(htpArchVersion, combined, 31);
        int combined2 = BooleanLabelAppender.hashCombineObject(transportSourceDirectory, hashCombine, 31);
        int hashCombine2 = ComposeUtilsKt.hashCombine(transportHtpArchVersion, combined2, 31);
        String str = qnnSdkBuildId;
        // The build id, fingerprint and files are folded in turn, and Boolean.hashCode(reused),
        // 1231 or 1237, is added last without a multiply.
        return Boolean.hashCode(reused) + StringBuilderUtils.hashCombineList(files, HashUtils.hashCombineString((hashCombine2 + (str == null ? 0 : str.hashCode())) * 31, 31, fingerprint), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("QnnImageStagedRuntime(directory=");
        builder.append(directory);
        builder.append(", sourceDirectory=");
        builder.append(sourceDirectory);
        builder.append(", htpArchVersion=");
        builder.append(htpArchVersion);
        builder.append(", transportSourceDirectory=");
        builder.append(transportSourceDirectory);
        builder.append(", transportHtpArchVersion=");
        // Its arguments supply the transport version, the build id and the fingerprint label, so
        // the next line appends the fingerprint value without a label.
        ComposeUtilsKt.appendInt(builder, transportHtpArchVersion, ", qnnSdkBuildId=", qnnSdkBuildId, ", fingerprint=");
        // Ends with the files, the reused label, the reused flag and a closing parenthesis.
        return Formatter.appendBooleanAndClose(")", builder.append(fingerprint).append(", files=").append(files).append(", reused="), reused);
    }
}
