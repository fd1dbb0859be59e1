package app.npu.qnn

/** How the native load probe of the QNN host runtime ended. */
enum class QnnProbeState {
    FILES_MISSING,
    LOADABLE,
    LOAD_FAILED,
}

/** The probe's name for its outcome. */
typealias ProbeState = QnnProbeState

/**
 * What the QNN runtime probe found on this device: which host and DSP libraries are present and
 * where, the HTP architecture the found runtime targets against the one the device needs, and how
 * loading the host runtime went. The device profile, the model manager and the image runtime read
 * it; readiness, arch match and the transport state are worked out from these facts.
 */
class QnnRuntimeStatus(
    hasQnnSystem: Boolean,
    hasQnnHtp: Boolean,
    hasHtpSkel: Boolean,
    hasHtpStub: Boolean,
    hasCdspRpc: Boolean,
    htpTransportLoadable: Boolean,
    runtimeDirectories: List<String>,
    qnnSystemPath: String?,
    qnnHtpPath: String?,
    htpSkelPath: String?,
    htpStubPath: String?,
    cdspRpcPath: String?,
    cdspRpcLinkError: String?,
    preferredHtpVersion: Int,
    requiredHtpVersion: Int?,
    runtimeBundlePath: String?,
    skeletonDirectoryPath: String?,
    loadState: QnnProbeState,
    loadMessage: String,
) {
    @JvmField val qnnSystemLibraryPresent: Boolean = hasQnnSystem
    @JvmField val qnnHtpLibraryPresent: Boolean = hasQnnHtp
    @JvmField val htpSkelLibraryPresent: Boolean = hasHtpSkel
    @JvmField val htpStubLibraryPresent: Boolean = hasHtpStub
    @JvmField val cdspRpcLibraryPresent: Boolean = hasCdspRpc
    @JvmField val cdspRpcLibraryLoadable: Boolean = htpTransportLoadable
    @JvmField val searchDirectories: List<String> = runtimeDirectories
    @JvmField val qnnSystemLibraryPath: String? = qnnSystemPath
    @JvmField val qnnHtpLibraryPath: String? = qnnHtpPath
    @JvmField val htpSkelLibraryPath: String? = htpSkelPath
    @JvmField val htpStubLibraryPath: String? = htpStubPath
    @JvmField val cdspRpcLibraryPath: String? = cdspRpcPath
    @JvmField val cdspRpcMessage: String? = cdspRpcLinkError

    /** The HTP architecture the found runtime targets (0 when none was found). */
    @JvmField val htpArchVersion: Int = preferredHtpVersion
    @JvmField val detectedHtpArch: Int = preferredHtpVersion

    /** The HTP architecture the device needs, when its chipset is known. */
    @JvmField val preferredHtpArchVersion: Int? = requiredHtpVersion
    @JvmField val requiredHtpArch: Int? = requiredHtpVersion

    /** The host runtime directory ("host=...;dsp=..." when host and DSP libraries live apart). */
    @JvmField val runtimeDirectory: String? = runtimeBundlePath
    @JvmField val dspRuntimeDirectory: String? = skeletonDirectoryPath
    @JvmField val probeState: QnnProbeState = loadState
    @JvmField val probeMessage: String = loadMessage

    val loadState: QnnProbeState get() = probeState
    val preferredHtpVersion: Int get() = htpArchVersion
    val requiredHtpVersion: Int? get() = requiredHtpArch

    /** The host libraries and the DSP skeleton are all present. */
    val isReady: Boolean get() = qnnSystemLibraryPresent && qnnHtpLibraryPresent && htpSkelLibraryPresent
    val hasQnnLibraries: Boolean get() = isReady

    /** Some of the QNN host libraries were found (a partial runtime still counts). */
    val isLibraryPresent: Boolean get() = qnnSystemLibraryPresent || qnnHtpLibraryPresent

    /** The host runtime passed the native load probe. */
    val isLoadable: Boolean get() = probeState == QnnProbeState.LOADABLE

    /** The found runtime targets the device's HTP architecture, or the device needs no particular one. */
    val isArchMatched: Boolean get() = requiredHtpArch == null || requiredHtpArch == htpArchVersion
    val isPreferredHtpArch: Boolean get() = isArchMatched

    /** The device's HTP architecture is known and the found runtime targets exactly it. */
    val isExactArchMatch: Boolean get() = requiredHtpArch != null && requiredHtpArch == htpArchVersion

    /**
     * The host runtime failed to load because the device transport library it links against
     * (libcdsprpc) could not be linked, although that library is on the device.
     */
    val isTransportDependencyBlocked: Boolean
        get() = cdspRpcLibraryPresent && !cdspRpcLibraryLoadable && probeState == QnnProbeState.LOAD_FAILED &&
            probeMessage.contains("cdsprpc", ignoreCase = true)
    val hasCdspRpcLinkError: Boolean get() = isTransportDependencyBlocked

    /** The NPU environment keeps the app from the device transport. */
    val isRestricted: Boolean get() = isTransportDependencyBlocked

    /** Everything a graph smoke run needs: files, a loadable runtime, the exact arch and an open transport. */
    val isUsableForSmoke: Boolean get() = isReady && isLoadable && isExactArchMatch && !isTransportDependencyBlocked

    override fun toString(): String =
        "QnnRuntimeStatus(qnnSystemLibraryPresent=$qnnSystemLibraryPresent, qnnHtpLibraryPresent=$qnnHtpLibraryPresent, " +
            "htpSkelLibraryPresent=$htpSkelLibraryPresent, htpStubLibraryPresent=$htpStubLibraryPresent, " +
            "cdspRpcLibraryPresent=$cdspRpcLibraryPresent, htpArchVersion=$htpArchVersion, " +
            "preferredHtpArchVersion=$preferredHtpArchVersion, probeState=$probeState, probeMessage=$probeMessage)"

    companion object {
        /** Nothing probed yet: no libraries, no directories, the files missing. */
        @JvmField
        val DEFAULT = QnnRuntimeStatus(
            hasQnnSystem = false,
            hasQnnHtp = false,
            hasHtpSkel = false,
            hasHtpStub = false,
            hasCdspRpc = false,
            htpTransportLoadable = false,
            runtimeDirectories = emptyList(),
            qnnSystemPath = null,
            qnnHtpPath = null,
            htpSkelPath = null,
            htpStubPath = null,
            cdspRpcPath = null,
            cdspRpcLinkError = null,
            preferredHtpVersion = 0,
            requiredHtpVersion = null,
            runtimeBundlePath = null,
            skeletonDirectoryPath = null,
            loadState = QnnProbeState.FILES_MISSING,
            loadMessage = "",
        )
    }
}
