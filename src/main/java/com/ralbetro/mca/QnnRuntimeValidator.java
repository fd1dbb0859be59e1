package com.ralbetro.mca;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Checks that a QNN image bundle declaring a complete bundle runtime (LocalImageQnnRuntimeProfile
 * with completeBundleRuntime) carries that runtime itself: the host libraries libQnnSystem.so and
 * libQnnHtp.so and the DSP skeleton of the profile's HTP architecture (any libQnnHtpV<n>Skel.so
 * when the profile names none), somewhere below the bundle directory. The rule and the message are
 * those of the device runtime probe (app.npu.qnn.QnnRuntimeProbe's missing-library report), applied
 * to the bundle instead of the device's library directories.
 */
public final class QnnRuntimeValidator {
    private static final Pattern SKEL = Pattern.compile("^libQnnHtpV\\d+Skel\\.so$");

    private QnnRuntimeValidator() {
    }

    /** The outcome: message is null when the bundle runtime is complete, else what is missing. */
    public static final class Result {
        public final List missingLibraries;
        public final String message;

        public Result(List missingLibraries, String message) {
            this.missingLibraries = missingLibraries;
            this.message = message;
        }
    }

    public static Result validate(File directory, LocalImageQnnRuntimeProfile profile) {
        ee.l_2.i("directory", directory);
        ee.l_2.i("profile", profile);
        Set names = new HashSet();
        ArrayDeque<File> pending = new ArrayDeque<>();
        pending.add(directory);
        while (!pending.isEmpty()) {
            File[] children = pending.removeFirst().listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    pending.add(child);
                } else if (child.isFile()) {
                    names.add(child.getName());
                }
            }
        }
        ArrayList missing = new ArrayList();
        if (!names.contains("libQnnSystem.so")) {
            missing.add("libQnnSystem.so");
        }
        if (!names.contains("libQnnHtp.so")) {
            missing.add("libQnnHtp.so");
        }
        if (profile.htpArch > 0) {
            String skel = "libQnnHtpV" + profile.htpArch + "Skel.so";
            if (!names.contains(skel)) {
                missing.add(skel);
            }
        } else {
            boolean found = false;
            for (Object name : names) {
                if (SKEL.matcher((String) name).matches()) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                missing.add("libQnnHtpVxxSkel.so");
            }
        }
        return new Result(missing, missing.isEmpty() ? null
                : "Missing QNN runtime libraries: " + String.join(", ", (List<String>) missing) + ".");
    }
}
