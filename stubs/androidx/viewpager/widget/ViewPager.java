/** Stands for androidx.viewpager.widget.ViewPager, an outside class (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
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
