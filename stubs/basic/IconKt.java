/** Stands for Compose's Spacer(modifier) under the name basic.IconKt.draw (the icon is the spacer's paint modifier; hands on to w.c_2.g). */
package basic;

public final class IconKt {
    private IconKt() {
    }

    public static void draw(k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        w.c_2.g(composer, modifier);
    }
}
