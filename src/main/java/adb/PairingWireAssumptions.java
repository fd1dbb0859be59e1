/*
 * An immutable set of four boolean flags, compared, hashed and printed field by field. ALL_ENABLED
 * is the shared instance with every flag true. Two instances with the same flags are equal, so
 * callers can compare against ALL_ENABLED by value.
 */
package adb;

public final class PairingWireAssumptions {

    public static final PairingWireAssumptions ALL_ENABLED = new PairingWireAssumptions(true, true, true, true);

    public final boolean peerInfoLayoutProtobuf;
    public final boolean aesGcmDerivation;
    public final boolean packetTypeValues;
    public final boolean exporterLabel;

    public PairingWireAssumptions(boolean peerInfoLayoutProtobuf, boolean aesGcmDerivation, boolean packetTypeValues, boolean exporterLabel) {
        this.peerInfoLayoutProtobuf = peerInfoLayoutProtobuf;
        this.aesGcmDerivation = aesGcmDerivation;
        this.packetTypeValues = packetTypeValues;
        this.exporterLabel = exporterLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PairingWireAssumptions)) return false;
        PairingWireAssumptions that = (PairingWireAssumptions) other;
        return peerInfoLayoutProtobuf == that.peerInfoLayoutProtobuf && aesGcmDerivation == that.aesGcmDerivation && packetTypeValues == that.packetTypeValues && exporterLabel == that.exporterLabel;
    }

    @Override
    public int hashCode() {
        // Folds the flags in declaration order, starting from peerInfoLayoutProtobuf times 31, and
        // adds exporterLabel last. It reads the same fields as equals, so equal instances hash
        // alike.
        int mixed = util.HashUtils.mixBoolean(util.HashUtils.mixBoolean(Boolean.hashCode(peerInfoLayoutProtobuf) * 31, 31, aesGcmDerivation), 31, packetTypeValues);
        return Boolean.hashCode(exporterLabel) + mixed;
    }

    @Override
    public String toString() {
        // The printed label is AdbPairingWireAssumptions, not the class name, so log searches must
        // use that label.
        return format.BooleanLabelAppender.appendFlags(", exporterLabel=", ")", format.BooleanLabelAppender.appendHead("AdbPairingWireAssumptions(peerInfoLayoutProtobuf=", ", aesGcmDerivation=", ", packetTypeValues=", peerInfoLayoutProtobuf, aesGcmDerivation), packetTypeValues, exporterLabel);
    }
}
