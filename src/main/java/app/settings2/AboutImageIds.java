/*
 * Mutable static int ids for three images shown on an about screen.
 */
package app.settings2;

public abstract class AboutImageIds {
    public static int about_logo = 2131034113;
    public static int about_alipay_qr = 2131034112;
    public static int about_wechat_qr = 2131034114;
}
