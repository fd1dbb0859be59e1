package hashing;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class HashCodes extends util.HashUtils {
    protected HashCodes() {
    }
}
