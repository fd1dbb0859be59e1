/*
 * Value type for a fixed set of gateway limits, with a shared DEFAULT instance; it holds no
 * fields, and its hashCode and toString are built from the same constants in the same order.
 */
package app.chat2;

// The gateway limits are fixed values; every instance is equal.
public final class GatewayLimits {
    public static final GatewayLimits DEFAULT = new GatewayLimits();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayLimits)) {
            return false;
        }
        // Any GatewayLimits equals any other, since there is no state to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the twelve constants shown in toString with the 31 multiplier, so every instance
        // hashes to the same number; Long.hashCode of a small positive long equals its int value.
        int result = Integer.hashCode(32768) * 31;
        result = (result + Integer.hashCode(8388608)) * 31;
        result = (result + Integer.hashCode(8388608)) * 31;
        result = (result + Integer.hashCode(4)) * 31;
        result = (result + Integer.hashCode(16)) * 31;
        result = (result + Integer.hashCode(15000)) * 31;
        result = (result + Long.hashCode(15000L)) * 31;
        result = (result + Long.hashCode(2000L)) * 31;
        result = (result + Long.hashCode(1000L)) * 31;
        result = (result + Integer.hashCode(128)) * 31;
        result = (result + Integer.hashCode(32)) * 31;
        return Integer.hashCode(1048576) + result;
    }

    @Override
    public final String toString() {
        // The header and body checks in HttpIo use the literals 32768 and 8388608 directly, so
        // editing these numbers here changes only the printed text and the hash.
        return "DshGatewayLimits(maxHeaderBytes=32768, maxRequestBytes=8388608, maxResponseChars=8388608, maxConcurrentCalls=4, maxConnections=16, clientReadTimeoutMillis=15000, streamHeartbeatMillis=15000, cancelDispatchTimeoutMillis=2000, collectorDrainTimeoutMillis=1000, maxToolsPerRequest=128, maxToolCallsPerResponse=32, maxToolArgumentChars=1048576)";
    }
}
