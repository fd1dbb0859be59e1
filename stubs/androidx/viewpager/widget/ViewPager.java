/** Stands for androidx.viewpager.widget.ViewPager (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.viewpager.widget;

public class ViewPager {
    public ViewPager() {
    }

    public <R> R j() {
        throw new UnsupportedOperationException("stand-in: ViewPager.j");
    }

    public <R> R setScrollState(int p0) {
        throw new UnsupportedOperationException("stand-in: ViewPager.setScrollState");
    }
}
