package app.recovery;

/**
 * Facts the self-check needs, supplied by the caller.
 *
 * @param payloadMarkerFile     the payload marker file
 * @param expectedArchiveSha256 the expected archive hash, or null
 * @param expectedFileCount     the expected file count, or null
 * @param nativeLibrary         the installed native library, or null
 * @param installedAbi          the installed ABI, or null
 * @param homeMarkerFile        the home marker file
 * @param sessionsDir           the sessions directory
 * @param sessionCodecAvailable whether the session codec helper is available
 * @param runtimePhase          the runtime's lifecycle phase
 * @param gatewayReady          whether the gateway is ready
 * @param bridgeReady           whether the bridge is ready
 * @param sessionHeaderProof    proof that a session's header record decodes
 */
public record SelfCheckEnvironment(
    java.io.File payloadMarkerFile,
    String expectedArchiveSha256,
    Long expectedFileCount,
    java.io.File nativeLibrary,
    String installedAbi,
    java.io.File homeMarkerFile,
    java.io.File sessionsDir,
    boolean sessionCodecAvailable,
    String runtimePhase,
    boolean gatewayReady,
    boolean bridgeReady,
    SessionHeaderProof sessionHeaderProof) {

    /**
     * Components are mixed in declaration order with factor 31, and nullable ones contribute 0.
     * payloadMarkerFile, homeMarkerFile, sessionsDir, runtimePhase and sessionHeaderProof are
     * dereferenced directly, so a null in any of them makes this throw. This must stay consistent
     * with the record's generated equals over the same twelve components.
     */
    @Override
    public int hashCode() {
        int result = payloadMarkerFile.hashCode();
        result = result * 31 + (expectedArchiveSha256 == null ? 0 : expectedArchiveSha256.hashCode());
        result = result * 31 + (expectedFileCount == null ? 0 : expectedFileCount.hashCode());
        result = result * 31 + (nativeLibrary == null ? 0 : nativeLibrary.hashCode());
        result = result * 31 + (installedAbi == null ? 0 : installedAbi.hashCode());
        result = result * 31 + homeMarkerFile.hashCode();
        result = result * 31 + sessionsDir.hashCode();
        result = result * 31 + Boolean.hashCode(sessionCodecAvailable);
        result = result * 31 + runtimePhase.hashCode();
        result = result * 31 + Boolean.hashCode(gatewayReady);
        result = result * 31 + Boolean.hashCode(bridgeReady);
        return result * 31 + sessionHeaderProof.hashCode();
    }

    @Override
    public String toString() {
        // This prints the prefix DshSelfCheckEnvironment rather than the record's name, and lists
        // every component including nulls.
        return "DshSelfCheckEnvironment(payloadMarkerFile=" + payloadMarkerFile
            + ", expectedArchiveSha256=" + expectedArchiveSha256
            + ", expectedFileCount=" + expectedFileCount
            + ", nativeLibrary=" + nativeLibrary
            + ", installedAbi=" + installedAbi
            + ", homeMarkerFile=" + homeMarkerFile
            + ", sessionsDir=" + sessionsDir
            + ", sessionCodecAvailable=" + sessionCodecAvailable
            + ", runtimePhase=" + runtimePhase
            + ", gatewayReady=" + gatewayReady
            + ", bridgeReady=" + bridgeReady
            + ", sessionHeaderProof=" + sessionHeaderProof + ")";
    }
}
