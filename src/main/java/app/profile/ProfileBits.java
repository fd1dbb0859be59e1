package app.profile;

/**
 * Positions of the profile flag bits (worked out from app.localapi.Utils.toBitFlag): a flag comes as the
 * shrinker's unboxed enum value, 1 for the first constant, and its bit is the constant's ordinal.
 */
public final class ProfileBits {
    private ProfileBits() {
    }

    public static int bitIndex(int profileBit) {
        return profileBit - 1;
    }
}
