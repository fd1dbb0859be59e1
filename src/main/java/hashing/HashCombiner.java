package hashing;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class HashCombiner extends util.HashUtils {
    protected HashCombiner() {
    }
}
