package hashing;

/**
 * Another name of util.HashUtils, under which data classes fold their fields into hashCode.
 */
public class HashMixer extends util.HashUtils {
    protected HashMixer() {
    }
}
