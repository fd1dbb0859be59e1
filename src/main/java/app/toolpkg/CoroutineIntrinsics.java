package app.toolpkg;

/**
 * The inference and tool-approval suspend steps that R8 gathered under one name, with a bit-length
 * helper. The steps' own bodies are not in this tree; each says so when called.
 */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    /** The number of bits needed for the value (0 for 0): 16 needs 5. */
    public static int bitLength(int value) {
        return 32 - Integer.numberOfLeadingZeros(value);
    }

    private static UnsupportedOperationException missing(String name) {
        return new UnsupportedOperationException("CoroutineIntrinsics." + name);
    }

    /**
     * Whether the (upper-cased) chipset code is a Qualcomm Snapdragon one, the vendor the catalogue's NPU bundles are
     * built for (SM..., QCS... / QCM..., SDM...), as hexagonVersionFor names them: a model for other chipsets of
     * that vendor then ranks VENDOR_GENERIC rather than CROSS_VENDOR.
     */
    public static boolean isVendorChipset(String chipset) {
        return chipset.startsWith("SM") || chipset.startsWith("QC") || chipset.startsWith("SDM");
    }

    /**
     * PackageTranslator's admission of a generated package: the manifest and its scripts as an install verifies
     * them (verifier.PackageVerifier); a refusal is its ManifestException.
     */
    public static void checkAdmissible(Object manifest, java.util.Map scripts) {
        verifier.PackageVerifier.verify((app.elrevo.ExecutableToolPackageManifest) manifest, scripts);
    }

    public static Object dispatchApproved(Object a, Object b, kotlin.coroutines.Continuation continuation) {
        throw missing("dispatchApproved");
    }

    public static Object generate(Object a, long b, Object c, boolean d, Object e, Object f, Object g, Object h, Object i, boolean j, boolean k, Object l, Object m, Object n, Object o, Object p, Object q, kotlin.coroutines.Continuation continuation) {
        throw missing("generate");
    }

    public static Object awaitResponse(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        throw missing("awaitResponse");
    }

    public static Object awaitStream(Object a, Object b, Object c, Object d, kotlin.coroutines.Continuation continuation) {
        throw missing("awaitStream");
    }
}
