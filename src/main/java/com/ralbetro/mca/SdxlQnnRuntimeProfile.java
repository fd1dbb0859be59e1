/*
 * Holds a validated QNN runtime setup of two directories and an HTP architecture version, and
 * turns it into JSON or into a SHA-256 fingerprint. The constructor rejects bad values up front,
 * and toJson writes the four keys listed in KNOWN_KEYS. fingerprint hashes the canonical paths, so
 * it touches the file system, while equals and hashCode do not.
 */
package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QNN运行时profile，描述了QNN运行时环境。
 */
public final class SdxlQnnRuntimeProfile {
    /**
     * Matches the keys toJson writes, version included.
     */
    public static final Set KNOWN_KEYS = od.l_2.p1(new String[]{"version", "hostDirectory", "dspDirectory", "htpArchVersion"});
    public final String hostDirectory;
    public final String dspDirectory;
    public final int htpArchVersion;

    /**
     * Fields are assigned before the checks, but a throw means the object never reaches a caller.
     * A directory for which ah.q_2.J0 returns true, or a version of 0 or below, gives
     * IllegalArgumentException.
     */
    public SdxlQnnRuntimeProfile(int htpArchVersion, String hostDirectory, String dspDirectory) {
        this.hostDirectory = hostDirectory;
        this.dspDirectory = dspDirectory;
        this.htpArchVersion = htpArchVersion;
        if (ah.q_2.J0(hostDirectory)) {
            throw new IllegalArgumentException("SDXL QNN hostDirectory must not be blank.");
        }
        if (ah.q_2.J0(dspDirectory)) {
            throw new IllegalArgumentException("SDXL QNN dspDirectory must not be blank.");
        }
        if (htpArchVersion <= 0) {
            throw new IllegalArgumentException("SDXL QNN htpArchVersion must be positive.");
        }
    }

    /**
     * getCanonicalPath resolves relative parts and symbolic links and throws IOException on
     * failure. Two profiles that name one directory with different strings therefore share a
     * fingerprint, while equals still tells them apart.
     */
    public final String fingerprint() throws IOException, NoSuchAlgorithmException {
        String hostCanonicalPath = new File(hostDirectory).getCanonicalPath();
        String hostPath = ah.x_2.i0(hostCanonicalPath, '\\', '/');
        String dspCanonicalPath = new File(dspDirectory).getCanonicalPath();
        String dspPath = ah.x_2.i0(dspCanonicalPath, '\\', '/');
        // Each path is prefixed with its length so the text can only be split one way. Host "/a",
        // DSP "/b" and version 73 give "sdxl-qnn-runtime-profile-v1\n2:/a\n2:/b\n73".
        StringBuilder sb = new StringBuilder("sdxl-qnn-runtime-profile-v1\n");
        sb.append(hostPath.length());
        sb.append(':');
        sb.append(hostPath);
        sb.append('\n');
        sb.append(dspPath.length());
        sb.append(':');
        sb.append(dspPath);
        sb.append('\n');
        sb.append(this.htpArchVersion);
        String text = sb.toString();
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = text.getBytes(ah.a_2.a);
        return od.l_2.Z0(messageDigest.digest(bytes), new ClearAction(18));
    }

    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("version", 1).put("hostDirectory", this.hostDirectory).put("dspDirectory", this.dspDirectory).put("htpArchVersion", this.htpArchVersion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SdxlQnnRuntimeProfile)) return false;
        SdxlQnnRuntimeProfile value = (SdxlQnnRuntimeProfile) other;
        if (!Objects.equals(hostDirectory, value.hostDirectory)) return false;
        if (!Objects.equals(dspDirectory, value.dspDirectory)) return false;
        return htpArchVersion == value.htpArchVersion;
    }

    @Override
    public final int hashCode() {
        int result = hostDirectory.hashCode();
        result = result * 31 + dspDirectory.hashCode();
        result = result * 31 + Integer.hashCode(htpArchVersion);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SdxlQnnRuntimeProfile(hostDirectory=");
        sb.append(hostDirectory);
        sb.append(", dspDirectory=");
        sb.append(dspDirectory);
        sb.append(", htpArchVersion=");
        sb.append(htpArchVersion);
        sb.append(')');
        return sb.toString();
    }
}
