package com.ralbetro.mca;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import text.TextPattern;

/**
 * Finds the QNN runtime variants an image bundle carries (QnnImageSupport's runtime resolution). A variant is a
 * directory holding a complete QNN runtime (libQnnSystem.so, libQnnHtp.so and a libQnnHtpV<N> Skel/Stub pair:
 * QnnRuntimeProfileResolver.completeProfileInDirectoryOrNull, i.e. QnnProfileInDirectoryFinder); its rank is the
 * HTP architecture version N. Readings (the bundle layout is in no file): the variants are the bundle directory
 * itself and its direct subdirectories, in name order; the required runtime and the SoC's runtime are the
 * variant whose HTP version equals the one asked for.
 */
public final class QnnRuntimeLocator {
    /** The variant library name rule (group 1 the HTP version); QnnImageSupport reads it before listing. */
    public static final TextPattern VARIANT_PATTERN = QnnLibraryNames.PATTERN;

    private QnnRuntimeLocator() {
    }

    /**
     * One entry per candidate directory: its complete runtime profile, or null when it holds none (the caller
     * drops those with QnnVariantFilter).
     */
    public static List<QnnImageBundleRuntimeProfile> listVariants(File bundleDirectory) {
        List<QnnImageBundleRuntimeProfile> variants = new ArrayList<>();
        variants.add((QnnImageBundleRuntimeProfile) QnnProfileInDirectoryFinder.INSTANCE.c(bundleDirectory));
        File[] children = bundleDirectory.listFiles(File::isDirectory);
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                variants.add((QnnImageBundleRuntimeProfile) QnnProfileInDirectoryFinder.INSTANCE.c(child));
            }
        }
        return variants;
    }

    /** The first complete variant whose HTP version is htpArchVersion, or null. */
    private static QnnImageBundleRuntimeProfile findVariant(File bundleDirectory, int htpArchVersion) {
        for (QnnImageBundleRuntimeProfile profile : listVariants(bundleDirectory)) {
            if (profile != null && profile.htpArchVersion == htpArchVersion) {
                return profile;
            }
        }
        return null;
    }

    /**
     * The bundle's own runtime its profile requires (a complete bundle runtime for HTP v[htpArch]): the variant,
     * or an error naming what is missing.
     */
    public static QnnRequiredBundleRuntimeResolution resolveBundleRuntime(File bundleDirectory, LocalImageQnnRuntimeProfile required) {
        QnnImageBundleRuntimeProfile profile = findVariant(bundleDirectory, required.htpArch);
        if (profile == null) {
            return new QnnRequiredBundleRuntimeResolution(null,
                    "QNN image bundle has no complete runtime for HTP v" + required.htpArch
                            + (required.qnnSdk != null ? " (QNN SDK " + required.qnnSdk + ")" : ""), 0);
        }
        return new QnnRequiredBundleRuntimeResolution(profile, null, 0);
    }

    /** The variant built for the device's HTP version (SocModels.parseSocNumber of its chipset), or null. */
    public static QnnImageBundleRuntimeProfile findProfileForSoc(File bundleDirectory, Integer htpArchVersion) {
        return htpArchVersion == null ? null : findVariant(bundleDirectory, htpArchVersion);
    }
}
