/*
 * Immutable description of a capability bridge endpoint: an app-local port, an optional
 * accessibility port, a generation number, a local token, the rootAvailable and shizukuAvailable
 * flags, two optional extra tokens and a ready flag. The constructor checks the ports, the
 * generation and the local token, and throws IllegalArgumentException on the first rule broken, so
 * any instance that exists satisfies them. Equality and hashing cover every field, tokens
 * included. toString prints only the ports, the generation and the two availability flags, and
 * shows no token content.
 */
package access.capability;

import app.localapi.Utils;
import ee.l_2;
import l.e0_2;

public final class BridgeEndpoint {
    public final int appLocalPort;
    public final Integer accessibilityPort;
    public final long generation;
    public final String localToken;
    public final boolean rootAvailable;
    public final boolean shizukuAvailable;
    public final String bridgeToken;
    public final String pairingToken;
    public final boolean ready;

    /**
     * Fields are assigned before validation, but a thrown exception means the object is never
     * returned. The checks run in the order ports, generation, token length, token characters, so
     * the first broken rule decides the message.
     */
    public BridgeEndpoint(int appLocalPort, Integer accessibilityPort, long generation, String localToken, boolean rootAvailable, boolean shizukuAvailable, String bridgeToken, String pairingToken, boolean ready) {
        l_2.i("localToken", localToken);
        this.appLocalPort = appLocalPort;
        this.accessibilityPort = accessibilityPort;
        this.generation = generation;
        this.localToken = localToken;
        this.rootAvailable = rootAvailable;
        this.shizukuAvailable = shizukuAvailable;
        this.bridgeToken = bridgeToken;
        this.pairingToken = pairingToken;
        this.ready = ready;
        // Valid ports are 1 through 65535: 0 and 65536 are both rejected, and 65535 passes because
        // the upper test is strict.
        if (!(1 <= appLocalPort && appLocalPort < 65536)) {
            throw new IllegalArgumentException("App-local capability port is out of range");
        }
        // A null accessibility port skips the range check. bridgeToken and pairingToken are not
        // checked here at all, and equals and hashCode accept them as null.
        if (accessibilityPort != null) {
            int intValue = accessibilityPort.intValue();
            if (!(1 <= intValue && intValue < 65536)) {
                throw new IllegalArgumentException("accessibility capability port is out of range");
            }
        }
        // Generation starts at 1, so 0 or any negative value is refused.
        if (generation < 1) {
            throw new IllegalArgumentException("capability bridge generation must be positive");
        }
        int length = localToken.length();
        // Length must be 16 to 128 inclusive: a 15-character token fails the first test and a
        // 129-character token fails the second.
        if (16 > length || length >= 129) {
            throw new IllegalArgumentException("capability token must be 16..128 characters");
        }
        boolean all = true;
        int i = 0;
        while (true) {
            if (i >= localToken.length()) {
                break;
            }
            char charAt = localToken.charAt(i);
            // Accepts only A–Z, a–z, 0–9, hyphen and underscore; the bounds '[', '{' and ':' are
            // the characters just after 'Z', 'z' and '9'. The first other character, such as a
            // space or '+', stops the scan and leads to the URL-safe error.
            if (!('A' <= charAt && charAt < '[') && !(('a' <= charAt && charAt < '{') || ('0' <= charAt && charAt < ':') || charAt == '-' || charAt == '_')) {
                all = false;
                break;
            }
            i++;
        }
        if (!all) {
            throw new IllegalArgumentException("capability token must be URL-safe");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeEndpoint)) {
            return false;
        }
        BridgeEndpoint bridgeEndpoint = (BridgeEndpoint) obj;
        if (this.appLocalPort != bridgeEndpoint.appLocalPort) {
            return false;
        }
        if (!l_2.e(this.accessibilityPort, bridgeEndpoint.accessibilityPort)) {
            return false;
        }
        if (this.generation != bridgeEndpoint.generation) {
            return false;
        }
        if (!l_2.e(this.localToken, bridgeEndpoint.localToken)) {
            return false;
        }
        if (this.rootAvailable != bridgeEndpoint.rootAvailable) {
            return false;
        }
        if (this.shizukuAvailable != bridgeEndpoint.shizukuAvailable) {
            return false;
        }
        if (!l_2.e(this.bridgeToken, bridgeEndpoint.bridgeToken)) {
            return false;
        }
        if (!l_2.e(this.pairingToken, bridgeEndpoint.pairingToken)) {
            return false;
        }
        if (this.ready != bridgeEndpoint.ready) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in the same order as equals with multiplier 31, and counts a null
     * accessibilityPort, bridgeToken or pairingToken as 0.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.appLocalPort) * 31;
        Integer num = this.accessibilityPort;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        int m = e0_2.e(e0_2.e(e0_2.d(e0_2.f(this.generation, hashCode2, 31), 31, this.localToken), 31, this.rootAvailable), 31, this.shizukuAvailable);
        String str = this.bridgeToken;
        int hashCode3 = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.pairingToken;
        return Boolean.hashCode(this.ready) + ((hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    /**
     * Leaves out localToken, bridgeToken, pairingToken and ready; the literal passed last ends the
     * text with a redacted token marker instead of any token value.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshCapabilityBridgeEndpoint(appLocalPort=");
        sb.append(this.appLocalPort);
        sb.append(", accessibilityPort=");
        sb.append(this.accessibilityPort);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", rootAvailable=");
        sb.append(this.rootAvailable);
        return Utils.appendBoolean(sb, ", shizukuAvailable=", this.shizukuAvailable, ", token=<redacted>)");
    }
}
