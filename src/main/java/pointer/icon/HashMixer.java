package pointer.icon;

/**
 * Another name of util.HashUtils: the hash steps as the callers under this name use them (mix adds a field's hash to
 * the running hash and multiplies by the step factor).
 */
public class HashMixer extends util.HashUtils {
    protected HashMixer() {
    }
}
