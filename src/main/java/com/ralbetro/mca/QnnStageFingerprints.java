package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import app.tasks.Formatter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public abstract class QnnStageFingerprints {
    public static final ah.o_2 VERSION_PATTERN = new ah.o_2("v(\\d+\\.\\d+\\.\\d+)\\.(\\d{12})(?:_(\\d+))?");
    public static final ah.o_2 BUILD_ID_PATTERN = new ah.o_2("(?<!\\d)(\\d{12})(?:_(\\d+))?(?!\\d)");
    /** The two patterns as the Kotlin Regex that RuntimeStore's build scan iterates findAll over. */
    public static final kotlin.text.Regex VERSIONED_BUILD_REGEX = VERSION_PATTERN.regex;
    public static final kotlin.text.Regex BUILD_REGEX = BUILD_ID_PATTERN.regex;

    public static final String sha256Fingerprint(int i, int i2, int i3, String str, List<SourceRuntimeFile> list) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = Formatter.formatVersionLine(i3, "mca.qnn.image.runtime.stage.v", "\n").getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", bytes);
        messageDigest.update(bytes);
        byte[] bytes2 = ("contextHtp=" + i + '\n').getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", bytes2);
        messageDigest.update(bytes2);
        byte[] bytes3 = ("transportHtp=" + i2 + '\n').getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", bytes3);
        messageDigest.update(bytes3);
        if (str != null) {
            byte[] bytes4 = ("qnnSdkBuild=" + str + '\n').getBytes(ah.a_2.a);
            ee.l_2.h("getBytes(...)", bytes4);
            messageDigest.update(bytes4);
        }
        for (SourceRuntimeFile sourceRuntimeFile : list) {
            byte[] bytes5 = MetadataUtils.appendTwo(new StringBuilder().append(sourceRuntimeFile.name).append("\u0000").append(sourceRuntimeFile.sizeBytes).append("\u0000"), sourceRuntimeFile.sha256, "\n").getBytes(ah.a_2.a);
            ee.l_2.h("getBytes(...)", bytes5);
            messageDigest.update(bytes5);
        }
        byte[] digest = messageDigest.digest();
        ee.l_2.h("digest(...)", digest);
        return od.l_2.Z0(digest, new ActionDispatcher(21));
    }
}
