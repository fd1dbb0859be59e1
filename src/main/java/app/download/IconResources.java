/*
 * Holds one static, non-final int resource identifier named ic_dsh_whale.
 */
package app.download;

public abstract class IconResources {
    public static int ic_dsh_whale = 2131034143;
}
