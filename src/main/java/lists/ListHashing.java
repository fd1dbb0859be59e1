package lists;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class ListHashing extends util.HashUtils {
    protected ListHashing() {
    }
}
