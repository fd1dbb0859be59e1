package app.feedback.ui;

import o.k1_2;

public final class IconPlateSprings {

    public static final o.q0 snappySpring;

    public static final o.q0 smoothSpring;

    public static final o.q0 bouncySpring;

    public static final o.q0 bouncyOffsetSpring;

    public static final o.q0 smoothOffsetSpring;

    /**
     * The class's first spring (snappySpring's damping 1.0 and stiffness 1100) under the name its
     * callers read only to start the class (GalleryItemsContent, MessageBubble); typed as the
     * SpringSpec stand-in app.dsh.MotionSpec, an o.q0, as MessageBubble reads it.
     */
    public static final app.dsh.MotionSpec defaultSpring = new app.dsh.MotionSpec(1.0F, 1100.0F, null);

    /** defaultSpring under the name ScreenComposables' expandable row reads, again only to start the class. */
    public static final o.q0 defaultSpec = defaultSpring;

    /**
     * The gallery row's fade-in spec (GalleryItemsContent's animateItem, beside smoothOffsetSpring for the placement).
     * Which float spring the first commit reads here is not known; the smooth one (0.9 / 380), the float twin of the
     * placement's smoothOffsetSpring, is taken. Animation only (the stand-in does not animate).
     */
    public static final o.q0 itemEnterSpec;

    // A divider's thickness in dp: Material 3's DividerDefaults.Thickness (not given in this code).
    public static final float dividerThickness = 1.0F;

    static {
        // snappySpring and smoothOffsetSpring share the first argument 1.0. Their second arguments
        // differ: 1100 against 760.
        snappySpring = o.b_2.u(1.0F, 1100.0F, null, 4);

        smoothSpring = o.b_2.u(0.9F, 380.0F, null, 4);
        itemEnterSpec = smoothSpring;

        bouncySpring = o.b_2.u(0.86F, 420.0F, null, 4);



        // 1 packed into both 32-bit halves
        long one = ((long)1);
        long offset = one & 0xFFFFFFFFL | one << 32;

        // Both offset springs reuse the same packed value. bouncyOffsetSpring also shares 0.86 and
        // 420 with bouncySpring.
        g3.l_2 bouncyOff = new g3.l_2(offset);
        bouncyOffsetSpring = new o.q0(0.86F, 420.0F, bouncyOff);

        g3.j_2 smoothOffset = new g3.j_2(offset);
        smoothOffsetSpring = new o.q0(1.0F, 760.0F, smoothOffset);
    }

    /**
     * i becomes the first argument; 6 is always passed as the second.
     */
    public static k1_2 createSpring(int i) {

        k1_2 spring = o.b_2.v(i, 6, null);

        return spring;
    }
}
