package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

/**
 * The QNN runtime file names RuntimeStore stages for a local image run (collectRuntimeFiles,
 * resolveSdkBuildId, prepareRuntime). A runtime profile is usable only with the host libraries
 * libQnnSystem.so and libQnnHtp.so and the DSP pair libQnnHtpV&lt;v&gt;Skel.so /
 * libQnnHtpV&lt;v&gt;Stub.so of its HTP arch (QnnProfileInDirectoryFinder, QnnLibScanner); the
 * coexistence profile of a mixed run adds its own arch's DSP pair.
 * GUESS: the first commit holds the callers only. The stage key is the stage name's version part
 * ("v75", as prepareRuntime names its stage directories) and does not change the variant names.
 */
public final class RuntimeProfileFiles {
    private RuntimeProfileFiles() {
    }

    /** The files a runtime profile of HTP arch [htpArchVersion] needs: host libraries first, then its DSP pair. */
    public static List<String> requiredFiles(int htpArchVersion) {
        ArrayList<String> names = new ArrayList<>();
        names.add("libQnnSystem.so");
        names.add("libQnnHtp.so");
        names.addAll(variantFileNames(htpArchVersion, stageKey(htpArchVersion)));
        return names;
    }

    /** The arch-specific files of HTP arch [htpArchVersion] (its Skel and Stub). */
    public static List<String> variantFileNames(int htpArchVersion, String stageKey) {
        ee.l_2.i("stageKey", stageKey);
        ArrayList<String> names = new ArrayList<>();
        names.add("libQnnHtpV" + htpArchVersion + "Skel.so");
        names.add("libQnnHtpV" + htpArchVersion + "Stub.so");
        return names;
    }

    /** The stage key of the selected profile: its HTP arch as the stage names write it ("v75"). */
    public static String stageKey(QnnImageBundleRuntimeProfile profile) {
        ee.l_2.i("profile", profile);
        return stageKey(profile.htpArchVersion);
    }

    private static String stageKey(int htpArchVersion) {
        return "v" + htpArchVersion;
    }

    /** The runtime's name in user messages, as the QNN probe names a runtime ("QNN HTP V75"). */
    public static String displayName(int htpArchVersion) {
        return "QNN HTP V" + htpArchVersion;
    }
}
