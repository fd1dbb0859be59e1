package mediatek.contract;

/**
 * How an ANIMA bundle's graphs were compiled for the NPU (the manifest's compileMode, matched by
 * name in AnimaManifestParser): ahead of time by the compiler plugin, or just in time on the device.
 * Worked out from MediaTekAnimaManifest and the LITERT_AOT / LITERT_JIT transports beside it.
 */
public enum CompileMode {
    AOT,
    JIT
}
