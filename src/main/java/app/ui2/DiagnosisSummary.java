/*
 * Holds thirty small Compose content bodies in one class and picks one of them by the index stored
 * at construction. f runs one branch for that index, and each branch first casts its three
 * arguments to a receiver scope (w.t1_2, w.r_2 or y.b_2), a Composer and an Integer flags word. It
 * then passes the receiver and its parameter name to ee.l_2.i and calls composerImpl.U with two
 * bits taken from the flags. When U returns true the branch makes its content calls: xa_2.b with
 * an escaped label (sometimes after a d4_2.b icon and a w.c_2.g spacer call),
 * ModelHubSections.emptyState, or c7_2.d. When U returns false the branch calls X. Every path
 * returns nd.a0_2.a, and the only state the class holds is the final index.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import s0.a1_2;
import s0.c7_2;
import s0.d4_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;
import s0.z0_2;

/**
 * Implements the three-argument f of de.o_2. An instance never changes which branch it renders,
 * because f reads nothing but the immutable index to choose its path.
 */
public final class DiagnosisSummary implements de.o_2 {
    /**
     * Values 0 to 28 each select their own branch in f. Any other value, negative ones included,
     * passes every inequality test and reaches the fallback branch nested deepest in the method.
     */
    public final int index;

    /**
     * Stores i without any range check, so an out-of-range index is accepted here and only
     * decides, later, that f takes the fallback branch.
     */
    public DiagnosisSummary(int i) {
        this.index = i;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        // Index 0 makes this test false, skips every nested block and lands on the last branch of
        // the method, which shows the Icons.verify icon before its label.
        if (i != 0) {
            if (i == 1) {
                // Index 1. The cast throws ClassCastException if the caller passes a different
                // receiver type, and the same holds for the Composer and Integer casts. A null
                // obj3 throws NullPointerException at intValue().
                w.t1_2 mcaButtonScope = (w.t1_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Every branch makes this call before it touches the composer. The name string
                // always matches the receiver type just cast: "$this$McaButton" for w.t1_2,
                // "$this$McaIconPlate" for w.r_2 and "$this$item" for y.b_2.
                ee.l_2.i("$this$McaButton", mcaButtonScope);
                // Combines bit 0 and bit 4 of the flags. The result is false only when bit 4 is
                // set and bit 0 is clear. For flags 16 or 18, the mask gives 16, so z is false.
                // For 17 the mask gives 17, and for 0 it gives 0, so z is true in both cases.
                boolean z = (intValue & 17) != 16;
                // The low bit goes to U as a separate argument: flags 17 give 1 and flags 16 give
                // 0.
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The content calls run only when U returns true for this bit pair. The same
                // test-then-emit pattern is repeated verbatim in every branch below.
                if (composerImpl.U(i2, z)) {
                    // The label is the first argument. A plain label with no style, colour or
                    // extra integers always ends with 6, 0, 262142. Branches that fill other slots
                    // also change the final one or two numbers.
                    xa_2.b("\u4ec5\u5378\u8f7d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Taken when U returns false. No content call runs on this path, only X.
                    composerImpl.X();
                }
                // nd.a0_2.a is the single value every branch returns, so a caller cannot tell from
                // the result which index ran.
                return nd.a0_2.a;
            }
            // Index 2 has the same shape as index 1. Index 5 passes exactly the same escaped label
            // string through the same call.
            if (i == 2) {
                w.t1_2 mcaButtonScope2 = (w.t1_2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope2);
                boolean z2 = (intValue2 & 17) != 16;
                int i3 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(i3, z2)) {
                    xa_2.b("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composerImpl2.X();
                }
                return nd.a0_2.a;
            }
            // Index 3 makes this false and runs the branch placed immediately before the index-0
            // branch at the end of the method.
            if (i != 3) {
                // Index 4 is another plain-label button with a label of its own.
                if (i == 4) {
                    w.t1_2 mcaButtonScope3 = (w.t1_2) obj;
                    Composer composer3 = (Composer) obj2;
                    int intValue3 = ((Integer) obj3).intValue();
                    ee.l_2.i("$this$McaButton", mcaButtonScope3);
                    boolean z3 = (intValue3 & 17) != 16;
                    int i4 = intValue3 & 1;
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.U(i4, z3)) {
                        xa_2.b("\u5220\u9664\u6587\u4ef6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    } else {
                        composerImpl3.X();
                    }
                    return nd.a0_2.a;
                }
                // Index 5 makes this false and drops to the branch right after the block that
                // closes for this test.
                if (i != 5) {
                    // Index 6 makes this false and runs the y.b_2 item branch that draws
                    // descriptive text with colour and style.
                    if (i != 6) {
                        // Index 7 is the only icon-plus-label button whose spacer value is 4
                        // rather than 6.
                        if (i == 7) {
                            w.t1_2 mcaButtonScope4 = (w.t1_2) obj;
                            Composer composer4 = (Composer) obj2;
                            int intValue4 = ((Integer) obj3).intValue();
                            ee.l_2.i("$this$McaButton", mcaButtonScope4);
                            boolean z4 = (intValue4 & 17) != 16;
                            int i5 = intValue4 & 1;
                            ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                            if (composerImpl4.U(i5, z4)) {
                                // k1.n_2.a is the starting modifier for both the icon size and the
                                // spacer value.
                                k1.n_2 modifierCompanion = k1.n_2.a;
                                // Icons.contentCopy is drawn with a modifier built from
                                // IconPlateSizes.iconMediumSize, with 0L in the fourth slot and
                                // 48, 8 at the end. Every icon-before-label branch shares these
                                // arguments and changes only the icon.
                                d4_2.b(Icons.contentCopy, null, w.w1_2.p(modifierCompanion, IconPlateSizes.iconMediumSize), 0L, composer4, 48, 8);
                                // Placed between the icon and the label. The 4 passed to w.w1_2.t
                                // here is 6 in the icon-plus-label branches for indices 0, 14, 25,
                                // 26 and 27.
                                w.c_2.g(composer4, w.w1_2.t(modifierCompanion, 4));
                                // The label call for index 7 keeps the plain-label argument set
                                // even though an icon precedes it.
                                xa_2.b("\u590d\u5236\u8bca\u65ad", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                            } else {
                                composerImpl4.X();
                            }
                            return nd.a0_2.a;
                        }
                        // From here on, each index 8 through 28 is caught by a false `i != k`
                        // test, and its branch sits after that test's closing brace. Moving down
                        // the method, the branches therefore appear in descending index order,
                        // from 28 to 8.
                        if (i != 8) {
                            if (i != 9) {
                                if (i != 10) {
                                    if (i != 11) {
                                        if (i != 12) {
                                            if (i != 13) {
                                                if (i != 14) {
                                                    if (i != 15) {
                                                        if (i != 16) {
                                                            if (i != 17) {
                                                                if (i != 18) {
                                                                    if (i != 19) {
                                                                        if (i != 20) {
                                                                            if (i != 21) {
                                                                                if (i != 22) {
                                                                                    if (i != 23) {
                                                                                        if (i != 24) {
                                                                                            if (i != 25) {
                                                                                                if (i != 26) {
                                                                                                    if (i != 27) {
                                                                                                        // This is the innermost test. Index 28 exits here to
                                                                                                        // the branch that follows, and every value outside 0
                                                                                                        // to 28 enters it.
                                                                                                        if (i != 28) {
                                                                                                            // Fallback branch. It handles any index not matched
                                                                                                            // above, such as 29 or -1, and renders a plain-label
                                                                                                            // button.
                                                                                                            w.t1_2 mcaButtonScope5 = (w.t1_2) obj;
                                                                                                            Composer composer5 = (Composer) obj2;
                                                                                                            int intValue5 = ((Integer) obj3).intValue();
                                                                                                            ee.l_2.i("$this$McaButton", mcaButtonScope5);
                                                                                                            boolean z5 = (intValue5 & 17) != 16;
                                                                                                            int i6 = intValue5 & 1;
                                                                                                            ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                                                                                                            if (composerImpl5.U(i6, z5)) {
                                                                                                                xa_2.b("\u540c\u610f\u5e76\u4e0b\u8f7d\u6240\u9009\u5305", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                                                                                                            } else {
                                                                                                                composerImpl5.X();
                                                                                                            }
                                                                                                            return nd.a0_2.a;
                                                                                                        }
                                                                                                        // Index 28 renders a plain label with the default
                                                                                                        // argument set.
                                                                                                        w.t1_2 mcaButtonScope6 = (w.t1_2) obj;
                                                                                                        Composer composer6 = (Composer) obj2;
                                                                                                        int intValue6 = ((Integer) obj3).intValue();
                                                                                                        ee.l_2.i("$this$McaButton", mcaButtonScope6);
                                                                                                        boolean z6 = (intValue6 & 17) != 16;
                                                                                                        int i7 = intValue6 & 1;
                                                                                                        ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                                                                                                        if (composerImpl6.U(i7, z6)) {
                                                                                                            xa_2.b("\u6587\u4ef6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                                                                                                        } else {
                                                                                                            composerImpl6.X();
                                                                                                        }
                                                                                                        return nd.a0_2.a;
                                                                                                    }
                                                                                                    // Index 27 renders an upload icon, a spacer of 6 and
                                                                                                    // a label.
                                                                                                    w.t1_2 mcaButtonScope7 = (w.t1_2) obj;
                                                                                                    Composer composer7 = (Composer) obj2;
                                                                                                    int intValue7 = ((Integer) obj3).intValue();
                                                                                                    ee.l_2.i("$this$McaButton", mcaButtonScope7);
                                                                                                    boolean z7 = (intValue7 & 17) != 16;
                                                                                                    int i8 = intValue7 & 1;
                                                                                                    ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                                                                                                    if (composerImpl7.U(i8, z7)) {
                                                                                                        k1.n_2 modifierCompanion = k1.n_2.a;
                                                                                                        // Icons.uploadFileIcon also appears in the index-14
                                                                                                        // branch, which pairs it with a different label and
                                                                                                        // plain label arguments.
                                                                                                        d4_2.b(Icons.uploadFileIcon, null, w.w1_2.p(modifierCompanion, IconPlateSizes.iconMediumSize), 0L, composer7, 48, 8);
                                                                                                        w.c_2.g(composer7, w.w1_2.t(modifierCompanion, 6));
                                                                                                        // Unlike a plain label, this call puts 2 in the
                                                                                                        // integer slot before false and 1 in the slot after
                                                                                                        // it, and the last two numbers become 24960 and
                                                                                                        // 241662. Indices 25 and 26 use the identical
                                                                                                        // argument set.
                                                                                                        xa_2.b("\u5bfc\u5165\u672c\u5730\u5305", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer7, 6, 24960, 241662);
                                                                                                    } else {
                                                                                                        composerImpl7.X();
                                                                                                    }
                                                                                                    return nd.a0_2.a;
                                                                                                }
                                                                                                // Index 26 renders Icons.launch before the label.
                                                                                                w.t1_2 mcaButtonScope8 = (w.t1_2) obj;
                                                                                                Composer composer8 = (Composer) obj2;
                                                                                                int intValue8 = ((Integer) obj3).intValue();
                                                                                                ee.l_2.i("$this$McaButton", mcaButtonScope8);
                                                                                                boolean z8 = (intValue8 & 17) != 16;
                                                                                                int i9 = intValue8 & 1;
                                                                                                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                                                                                                if (composerImpl8.U(i9, z8)) {
                                                                                                    k1.n_2 modifierCompanion2 = k1.n_2.a;
                                                                                                    d4_2.b(Icons.launch, null, w.w1_2.p(modifierCompanion2, IconPlateSizes.iconMediumSize), 0L, composer8, 48, 8);
                                                                                                    w.c_2.g(composer8, w.w1_2.t(modifierCompanion2, 6));
                                                                                                    // The label string and every argument match the
                                                                                                    // index-25 call exactly. The only difference between
                                                                                                    // indices 25 and 26 is the icon passed to d4_2.b.
                                                                                                    xa_2.b("\u6253\u5f00\u672c\u5730\u6a21\u578b", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer8, 6, 24960, 241662);
                                                                                                } else {
                                                                                                    composerImpl8.X();
                                                                                                }
                                                                                                return nd.a0_2.a;
                                                                                            }
                                                                                            // Index 25 renders Icons.openModel before the label.
                                                                                            w.t1_2 mcaButtonScope9 = (w.t1_2) obj;
                                                                                            Composer composer9 = (Composer) obj2;
                                                                                            int intValue9 = ((Integer) obj3).intValue();
                                                                                            ee.l_2.i("$this$McaButton", mcaButtonScope9);
                                                                                            boolean z9 = (intValue9 & 17) != 16;
                                                                                            int i10 = intValue9 & 1;
                                                                                            ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                                                                                            if (composerImpl9.U(i10, z9)) {
                                                                                                k1.n_2 modifierCompanion3 = k1.n_2.a;
                                                                                                d4_2.b(Icons.openModel, null, w.w1_2.p(modifierCompanion3, IconPlateSizes.iconMediumSize), 0L, composer9, 48, 8);
                                                                                                w.c_2.g(composer9, w.w1_2.t(modifierCompanion3, 6));
                                                                                                // The label and argument set are shared with index
                                                                                                // 26, so changing one of them alone makes the two
                                                                                                // branches diverge.
                                                                                                xa_2.b("\u6253\u5f00\u672c\u5730\u6a21\u578b", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer9, 6, 24960, 241662);
                                                                                            } else {
                                                                                                composerImpl9.X();
                                                                                            }
                                                                                            return nd.a0_2.a;
                                                                                        }
                                                                                        // Index 24 renders a plain label with the default
                                                                                        // argument set.
                                                                                        w.t1_2 mcaButtonScope10 = (w.t1_2) obj;
                                                                                        Composer composer10 = (Composer) obj2;
                                                                                        int intValue10 = ((Integer) obj3).intValue();
                                                                                        ee.l_2.i("$this$McaButton", mcaButtonScope10);
                                                                                        boolean z10 = (intValue10 & 17) != 16;
                                                                                        int i11 = intValue10 & 1;
                                                                                        ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                                                                                        if (composerImpl10.U(i11, z10)) {
                                                                                            xa_2.b("\u91cd\u7f6e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                                                                                        } else {
                                                                                            composerImpl10.X();
                                                                                        }
                                                                                        return nd.a0_2.a;
                                                                                    }
                                                                                    // Index 23 renders a label whose textStyle comes
                                                                                    // from composition data instead of being null.
                                                                                    w.t1_2 mcaButtonScope11 = (w.t1_2) obj;
                                                                                    Composer composer11 = (Composer) obj2;
                                                                                    int intValue11 = ((Integer) obj3).intValue();
                                                                                    ee.l_2.i("$this$McaButton", mcaButtonScope11);
                                                                                    boolean z11 = (intValue11 & 17) != 16;
                                                                                    int i12 = intValue11 & 1;
                                                                                    ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                                                                                    if (composerImpl11.U(i12, z11)) {
                                                                                        // Takes field m of the mb_2 that composerImpl11.k
                                                                                        // returns for nb_2.a. Index 23 is the only branch
                                                                                        // that reads m; the others read n or l_3.
                                                                                        u2.m0_2 textStyle = ((mb_2) composerImpl11.k(nb_2.a)).m;
                                                                                        // The textStyle slot is filled and the slot after
                                                                                        // false holds 1, which changes the final pair to
                                                                                        // 24576 and 114686.
                                                                                        xa_2.b("\u5168\u90e8", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer11, 6, 24576, 114686);
                                                                                    } else {
                                                                                        composerImpl11.X();
                                                                                    }
                                                                                    return nd.a0_2.a;
                                                                                }
                                                                                // Index 22 renders a label styled with field n.
                                                                                w.t1_2 mcaButtonScope12 = (w.t1_2) obj;
                                                                                Composer composer12 = (Composer) obj2;
                                                                                int intValue12 = ((Integer) obj3).intValue();
                                                                                ee.l_2.i("$this$McaButton", mcaButtonScope12);
                                                                                boolean z12 = (intValue12 & 17) != 16;
                                                                                int i13 = intValue12 & 1;
                                                                                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                                                                                if (composerImpl12.U(i13, z12)) {
                                                                                    // Field n is also used by index 19. Here only the
                                                                                    // textStyle slot differs from a plain label, and the
                                                                                    // last number is 131070 instead of 262142.
                                                                                    u2.m0_2 textStyle2 = ((mb_2) composerImpl12.k(nb_2.a)).n;
                                                                                    xa_2.b("\u6536\u8d77\u5df2\u5b8c\u6210\u6458\u8981", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer12, 6, 0, 131070);
                                                                                } else {
                                                                                    composerImpl12.X();
                                                                                }
                                                                                return nd.a0_2.a;
                                                                            }
                                                                            // Index 21 is the single branch with a w.r_2
                                                                            // receiver, so the name string passed below differs
                                                                            // from the button branches.
                                                                            w.r_2 iconPlateScope = (w.r_2) obj;
                                                                            Composer composer13 = (Composer) obj2;
                                                                            int intValue13 = ((Integer) obj3).intValue();
                                                                            ee.l_2.i("$this$McaIconPlate", iconPlateScope);
                                                                            boolean z13 = (intValue13 & 17) != 16;
                                                                            int i14 = intValue13 & 1;
                                                                            ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                                                                            if (composerImpl13.U(i14, z13)) {
                                                                                // colorScheme is the z0_2 returned by
                                                                                // composerImpl13.k(a1_2.a). Its field d is passed
                                                                                // below, and text branches read field s from the
                                                                                // same kind of object.
                                                                                z0_2 colorScheme = (z0_2) composerImpl13.k(a1_2.a);
                                                                                // Icons.documentIcon gets colorScheme.d in the
                                                                                // fourth slot, where the other d4_2.b calls pass 0L.
                                                                                // The last argument here is 0, where they use 8.
                                                                                d4_2.b(Icons.documentIcon, null, w.w1_2.p(k1.n_2.a, IconPlateSizes.iconMediumSize), colorScheme.d, composer13, 48, 0);
                                                                            } else {
                                                                                composerImpl13.X();
                                                                            }
                                                                            return nd.a0_2.a;
                                                                        }
                                                                        // Index 20 renders a plain label with the default
                                                                        // argument set.
                                                                        w.t1_2 mcaButtonScope13 = (w.t1_2) obj;
                                                                        Composer composer14 = (Composer) obj2;
                                                                        int intValue14 = ((Integer) obj3).intValue();
                                                                        ee.l_2.i("$this$McaButton", mcaButtonScope13);
                                                                        boolean z14 = (intValue14 & 17) != 16;
                                                                        int i15 = intValue14 & 1;
                                                                        ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                                                                        if (composerImpl14.U(i15, z14)) {
                                                                            xa_2.b("\u67e5\u770b\u672c\u5730\u6a21\u578b", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                                                                        } else {
                                                                            composerImpl14.X();
                                                                        }
                                                                        return nd.a0_2.a;
                                                                    }
                                                                    // Index 19 renders a label styled with field n,
                                                                    // matching the argument pattern of index 22.
                                                                    w.t1_2 mcaButtonScope14 = (w.t1_2) obj;
                                                                    Composer composer15 = (Composer) obj2;
                                                                    int intValue15 = ((Integer) obj3).intValue();
                                                                    ee.l_2.i("$this$McaButton", mcaButtonScope14);
                                                                    boolean z15 = (intValue15 & 17) != 16;
                                                                    int i16 = intValue15 & 1;
                                                                    ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                                                                    if (composerImpl15.U(i16, z15)) {
                                                                        // The style is fetched through k on every pass where
                                                                        // U returns true. It is never cached in this class.
                                                                        u2.m0_2 textStyle3 = ((mb_2) composerImpl15.k(nb_2.a)).n;
                                                                        xa_2.b("\u6682\u505c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer15, 6, 0, 131070);
                                                                    } else {
                                                                        composerImpl15.X();
                                                                    }
                                                                    return nd.a0_2.a;
                                                                }
                                                                // Index 18 is a y.b_2 item that shows an empty-state
                                                                // block.
                                                                y.b_2 lazyItemScope = (y.b_2) obj;
                                                                Composer composer16 = (Composer) obj2;
                                                                int intValue16 = ((Integer) obj3).intValue();
                                                                ee.l_2.i("$this$item", lazyItemScope);
                                                                boolean z16 = (intValue16 & 17) != 16;
                                                                int i17 = intValue16 & 1;
                                                                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                                                                if (composerImpl16.U(i17, z16)) {
                                                                    // ModelHubSections.emptyState takes two escaped
                                                                    // strings, the composer and 54. Indices 12, 17 and
                                                                    // 18 all call it with the same trailing 54 but
                                                                    // different strings.
                                                                    ModelHubSections.emptyState("\u6ca1\u6709\u5339\u914d\u6587\u4ef6", "\u6e05\u9664\u7b5b\u9009\u6216\u6362\u4e00\u4e2a\u6587\u4ef6\u540d\u3001\u8def\u5f84\u3001\u7c7b\u578b\u5173\u952e\u8bcd\u3002", composer16, 54);
                                                                } else {
                                                                    composerImpl16.X();
                                                                }
                                                                return nd.a0_2.a;
                                                            }
                                                            // Index 17 is another empty-state item with its own
                                                            // pair of strings.
                                                            y.b_2 lazyItemScope2 = (y.b_2) obj;
                                                            Composer composer17 = (Composer) obj2;
                                                            int intValue17 = ((Integer) obj3).intValue();
                                                            ee.l_2.i("$this$item", lazyItemScope2);
                                                            boolean z17 = (intValue17 & 17) != 16;
                                                            int i18 = intValue17 & 1;
                                                            ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                                                            if (composerImpl17.U(i18, z17)) {
                                                                ModelHubSections.emptyState("\u6682\u65e0\u6587\u4ef6", "\u53ef\u4ece\u63a8\u8350\u6216\u5e7f\u573a\u8bfb\u53d6\u6587\u4ef6\u5217\u8868\u3002", composer17, 54);
                                                            } else {
                                                                composerImpl17.X();
                                                            }
                                                            return nd.a0_2.a;
                                                        }
                                                        // Index 16 is the only branch that builds a node by
                                                        // hand around its content, instead of calling a
                                                        // single content function.
                                                        y.b_2 lazyItemScope3 = (y.b_2) obj;
                                                        Composer composer18 = (Composer) obj2;
                                                        int intValue18 = ((Integer) obj3).intValue();
                                                        ee.l_2.i("$this$item", lazyItemScope3);
                                                        boolean z18 = (intValue18 & 17) != 16;
                                                        int i19 = intValue18 & 1;
                                                        ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                                                        if (composerImpl18.U(i19, z18)) {
                                                            // Column node holding the progress bar and its label
                                                            w.v_2 create = w.u_2.a(w.i_2.g(6), k1.b_2.v0, composer18, 6);
                                                            // Long.hashCode folds the 64-bit T into an int as
                                                            // (int)(v ^ (v >>> 32)). For example, T =
                                                            // 0x100000002 gives 1 ^ 2 = 3. The result is boxed
                                                            // and passed below with key j2.g.g.
                                                            int hashCode = Long.hashCode(composerImpl18.T);
                                                            // This value is captured before g0 and passed with
                                                            // key j2.g.e in the key-value calls below.
                                                            androidx.compose.runtime.n1_2 compositionLocalMap = composerImpl18.m();
                                                            k1.n_2 modifierCompanion4 = k1.n_2.a;
                                                            // layoutBuilder is built from the same k1.n_2.a
                                                            // companion used for the child modifier, and is
                                                            // passed last with key j2.g.d.
                                                            k1.q_2 layoutBuilder = k1.a_2.c(composer18, modifierCompanion4);
                                                            // Evaluated only for its effect: the Class result is
                                                            // discarded, and a null W would throw
                                                            // NullPointerException here, before anything is
                                                            // emitted.
                                                            j2.h_2.W.getClass();
                                                            // Read into a local so the S-true path can hand it
                                                            // to l. The q0 path does not use it.
                                                            j2.f_2 nodeFactory = j2.g.b;
                                                            // The calls on composerImpl18 follow a fixed
                                                            // sequence. First g0, then l(nodeFactory) or q0
                                                            // depending on S, then the five s_2 calls, then the
                                                            // child content, and finally q(true). All of them
                                                            // sit inside the U-true path, so they run together
                                                            // or not at all.
                                                            composerImpl18.g0();
                                                            // S decides only between l(nodeFactory) and q0. The
                                                            // s_2 calls that follow run on either path.
                                                            if (composerImpl18.S) {
                                                                composerImpl18.l(nodeFactory);
                                                            } else {
                                                                composerImpl18.q0();
                                                            }
                                                            // Pairs the value from w.u_2.a, captured before g0,
                                                            // with key j2.g.f. The next calls pair the local map
                                                            // with e, the boxed hash with g, call L with h
                                                            // alone, and pass layoutBuilder with d, in that
                                                            // order.
                                                            androidx.compose.runtime.s_2.P(composer18, j2.g.f, create);
                                                            androidx.compose.runtime.s_2.P(composer18, j2.g.e, compositionLocalMap);
                                                            androidx.compose.runtime.s_2.P(composer18, j2.g.g, Integer.valueOf(hashCode));
                                                            androidx.compose.runtime.s_2.L(composer18, j2.g.h);
                                                            androidx.compose.runtime.s_2.P(composer18, j2.g.d, layoutBuilder);
                                                            // Same c7_2.d call and arguments as the whole body
                                                            // of index 11, but here it runs between the s_2
                                                            // calls and q(true).
                                                            c7_2.d(w.w1_2.e(modifierCompanion4, 1.0f), 0L, 0L, 0, 0.0f, composer18, 6, 30);
                                                            androidx.compose.runtime.z2_2 typographyLocal = nb_2.a;
                                                            // composerImpl19 is the same object as
                                                            // composerImpl18, recast from composer18, so reads
                                                            // through either one see the same composition.
                                                            ComposerImpl composerImpl19 = (ComposerImpl) composer18;
                                                            // Field l_3 is the style also used by the index-6
                                                            // and index-15 text items.
                                                            u2.m0_2 textStyle4 = ((mb_2) composerImpl19.k(typographyLocal)).l_3;
                                                            // The third argument is field s of the z0_2 found at
                                                            // a1_2.a. With both that colour and a textStyle
                                                            // present, the final number is 131066, where
                                                            // style-only calls end in 131070.
                                                            xa_2.b("\u6b63\u5728\u8bfb\u53d6\u6587\u4ef6\u5217\u8868", null, ((z0_2) composerImpl19.k(a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer18, 6, 0, 131066);
                                                            // Ends the sequence opened by g0. Because both calls
                                                            // are on the U-true path, the else branch below
                                                            // never needs a matching call.
                                                            composerImpl18.q(true);
                                                        } else {
                                                            composerImpl18.X();
                                                        }
                                                        return nd.a0_2.a;
                                                    }
                                                    // Index 15 renders a y.b_2 item with colour field s
                                                    // and style field l_3, the same argument pattern as
                                                    // index 6 with a longer escaped string.
                                                    y.b_2 lazyItemScope4 = (y.b_2) obj;
                                                    Composer composer19 = (Composer) obj2;
                                                    int intValue19 = ((Integer) obj3).intValue();
                                                    ee.l_2.i("$this$item", lazyItemScope4);
                                                    boolean z19 = (intValue19 & 17) != 16;
                                                    int i20 = intValue19 & 1;
                                                    ComposerImpl composerImpl20 = (ComposerImpl) composer19;
                                                    if (composerImpl20.U(i20, z19)) {
                                                        u2.m0_2 textStyle5 = ((mb_2) composerImpl20.k(nb_2.a)).l_3;
                                                        xa_2.b("\u652f\u6301 GGUF / LiteRT-LM \u6587\u4ef6\u3001MNN \u5b8c\u6574\u76ee\u5f55\u6216 ZIP\u3002\u591a\u9009 MNN \u6587\u4ef6\u65f6\u8bf7\u5305\u542b\u914d\u7f6e\u5f15\u7528\u7684\u5168\u90e8\u7ec4\u4ef6\u3002", null, ((z0_2) composerImpl20.k(a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer19, 6, 0, 131066);
                                                    } else {
                                                        composerImpl20.X();
                                                    }
                                                    return nd.a0_2.a;
                                                }
                                                // Index 14 shows Icons.uploadFileIcon and a spacer
                                                // of 6 like index 27. Its label call uses the plain
                                                // argument set (0, false, 0, then 6, 0, 262142)
                                                // instead of index 27's 2, false, 1.
                                                w.t1_2 mcaButtonScope15 = (w.t1_2) obj;
                                                Composer composer20 = (Composer) obj2;
                                                int intValue20 = ((Integer) obj3).intValue();
                                                ee.l_2.i("$this$McaButton", mcaButtonScope15);
                                                boolean z20 = (intValue20 & 17) != 16;
                                                int i21 = intValue20 & 1;
                                                ComposerImpl composerImpl21 = (ComposerImpl) composer20;
                                                if (composerImpl21.U(i21, z20)) {
                                                    k1.n_2 modifierCompanion5 = k1.n_2.a;
                                                    d4_2.b(Icons.uploadFileIcon, null, w.w1_2.p(modifierCompanion5, IconPlateSizes.iconMediumSize), 0L, composer20, 48, 8);
                                                    w.c_2.g(composer20, w.w1_2.t(modifierCompanion5, 6));
                                                    xa_2.b("\u5bfc\u5165\u672c\u5730\u63a8\u7406\u5f15\u64ce", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                                                } else {
                                                    composerImpl21.X();
                                                }
                                                return nd.a0_2.a;
                                            }
                                            // Index 13 renders a plain label with the default
                                            // argument set.
                                            w.t1_2 mcaButtonScope16 = (w.t1_2) obj;
                                            Composer composer21 = (Composer) obj2;
                                            int intValue21 = ((Integer) obj3).intValue();
                                            ee.l_2.i("$this$McaButton", mcaButtonScope16);
                                            boolean z21 = (intValue21 & 17) != 16;
                                            int i22 = intValue21 & 1;
                                            ComposerImpl composerImpl22 = (ComposerImpl) composer21;
                                            if (composerImpl22.U(i22, z21)) {
                                                xa_2.b("\u4e0b\u4e00\u9875", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                                            } else {
                                                composerImpl22.X();
                                            }
                                            return nd.a0_2.a;
                                        }
                                        // Index 12 is a y.b_2 item that delegates to
                                        // ModelHubSections.emptyState with its own two strings.
                                        y.b_2 lazyItemScope5 = (y.b_2) obj;
                                        Composer composer22 = (Composer) obj2;
                                        int intValue22 = ((Integer) obj3).intValue();
                                        ee.l_2.i("$this$item", lazyItemScope5);
                                        boolean z22 = (intValue22 & 17) != 16;
                                        int i23 = intValue22 & 1;
                                        ComposerImpl composerImpl23 = (ComposerImpl) composer22;
                                        if (composerImpl23.U(i23, z22)) {
                                            ModelHubSections.emptyState("\u6ca1\u6709\u627e\u5230\u6a21\u578b", "\u6362\u4e2a\u5173\u952e\u8bcd\u6216\u7a0d\u540e\u91cd\u8bd5\u3002", composer22, 54);
                                        } else {
                                            composerImpl23.X();
                                        }
                                        return nd.a0_2.a;
                                    }
                                    // Index 11 is a y.b_2 item whose entire content is one c7_2.d
                                    // call, with no label.
                                    y.b_2 lazyItemScope6 = (y.b_2) obj;
                                    Composer composer23 = (Composer) obj2;
                                    int intValue23 = ((Integer) obj3).intValue();
                                    ee.l_2.i("$this$item", lazyItemScope6);
                                    boolean z23 = (intValue23 & 17) != 16;
                                    int i24 = intValue23 & 1;
                                    ComposerImpl composerImpl24 = (ComposerImpl) composer23;
                                    if (composerImpl24.U(i24, z23)) {
                                        // Same modifier from w.w1_2.e with 1.0f and the same
                                        // trailing 6, 30 as the call inside the index-16 node.
                                        c7_2.d(w.w1_2.e(k1.n_2.a, 1.0f), 0L, 0L, 0, 0.0f, composer23, 6, 30);
                                    } else {
                                        composerImpl24.X();
                                    }
                                    return nd.a0_2.a;
                                }
                                // Index 10 renders a plain label with the default argument set.
                                w.t1_2 mcaButtonScope17 = (w.t1_2) obj;
                                Composer composer24 = (Composer) obj2;
                                int intValue24 = ((Integer) obj3).intValue();
                                ee.l_2.i("$this$McaButton", mcaButtonScope17);
                                boolean z24 = (intValue24 & 17) != 16;
                                int i25 = intValue24 & 1;
                                ComposerImpl composerImpl25 = (ComposerImpl) composer24;
                                if (composerImpl25.U(i25, z24)) {
                                    xa_2.b("\u6253\u5f00\u9875\u9762", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                                } else {
                                    composerImpl25.X();
                                }
                                return nd.a0_2.a;
                            }
                            // Index 9 renders a plain label with the default argument set.
                            w.t1_2 mcaButtonScope18 = (w.t1_2) obj;
                            Composer composer25 = (Composer) obj2;
                            int intValue25 = ((Integer) obj3).intValue();
                            ee.l_2.i("$this$McaButton", mcaButtonScope18);
                            boolean z25 = (intValue25 & 17) != 16;
                            int i26 = intValue25 & 1;
                            ComposerImpl composerImpl26 = (ComposerImpl) composer25;
                            if (composerImpl26.U(i26, z25)) {
                                xa_2.b("\u8bfb\u53d6\u6587\u4ef6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                            } else {
                                composerImpl26.X();
                            }
                            return nd.a0_2.a;
                        }
                        // Index 8 renders a plain label with the default argument set.
                        w.t1_2 mcaButtonScope19 = (w.t1_2) obj;
                        Composer composer26 = (Composer) obj2;
                        int intValue26 = ((Integer) obj3).intValue();
                        ee.l_2.i("$this$McaButton", mcaButtonScope19);
                        boolean z26 = (intValue26 & 17) != 16;
                        int i27 = intValue26 & 1;
                        ComposerImpl composerImpl27 = (ComposerImpl) composer26;
                        if (composerImpl27.U(i27, z26)) {
                            xa_2.b("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                        } else {
                            composerImpl27.X();
                        }
                        return nd.a0_2.a;
                    }
                    // Index 6 is a y.b_2 item that draws text in colour field s with style field
                    // l_3, the same pattern as index 15.
                    y.b_2 lazyItemScope7 = (y.b_2) obj;
                    Composer composer27 = (Composer) obj2;
                    int intValue27 = ((Integer) obj3).intValue();
                    ee.l_2.i("$this$item", lazyItemScope7);
                    boolean z27 = (intValue27 & 17) != 16;
                    int i28 = intValue27 & 1;
                    ComposerImpl composerImpl28 = (ComposerImpl) composer27;
                    if (composerImpl28.U(i28, z27)) {
                        u2.m0_2 textStyle6 = ((mb_2) composerImpl28.k(nb_2.a)).l_3;
                        // The escaped text mixes ASCII words with escaped characters. Only its
                        // content differs from the index-15 call; every other argument matches.
                        xa_2.b("\u641c\u7d22\u9b54\u5854\u516c\u5f00\u6a21\u578b\u3002\u4e0b\u8f7d\u540e\u4ecd\u4fdd\u5b58\u5230 MCA \u7684\u53d7\u7ba1\u6a21\u578b\u76ee\u5f55\u3002", null, ((z0_2) composerImpl28.k(a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle6, composer27, 6, 0, 131066);
                    } else {
                        composerImpl28.X();
                    }
                    return nd.a0_2.a;
                }
                // Index 5 reuses the label string of index 2, so both buttons render identical
                // content.
                w.t1_2 mcaButtonScope20 = (w.t1_2) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope20);
                boolean z28 = (intValue28 & 17) != 16;
                int i29 = intValue28 & 1;
                ComposerImpl composerImpl30 = (ComposerImpl) composer28;
                if (composerImpl30.U(i29, z28)) {
                    xa_2.b("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composerImpl30.X();
                }
                return nd.a0_2.a;
            }
            // Index 3 renders a plain label with the default argument set.
            w.t1_2 mcaButtonScope21 = (w.t1_2) obj;
            Composer composer29 = (Composer) obj2;
            int intValue29 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", mcaButtonScope21);
            boolean z29 = (intValue29 & 17) != 16;
            int i30 = intValue29 & 1;
            ComposerImpl composerImpl31 = (ComposerImpl) composer29;
            if (composerImpl31.U(i30, z29)) {
                xa_2.b("\u4ec5\u79fb\u9664\u8bb0\u5f55", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
            } else {
                composerImpl31.X();
            }
            return nd.a0_2.a;
        }
        // Index 0 arrives here because its first test, `i != 0`, is false. This is the last branch
        // of the method.
        w.t1_2 mcaButtonScope22 = (w.t1_2) obj;
        Composer composer30 = (Composer) obj2;
        int intValue30 = ((Integer) obj3).intValue();
        ee.l_2.i("$this$McaButton", mcaButtonScope22);
        boolean z30 = (intValue30 & 17) != 16;
        int i31 = intValue30 & 1;
        ComposerImpl composerImpl32 = (ComposerImpl) composer30;
        if (composerImpl32.U(i31, z30)) {
            k1.n_2 modifierCompanion6 = k1.n_2.a;
            // Icons.verify is drawn with the same size modifier and trailing 48, 8 as the other
            // icon-before-label branches.
            d4_2.b(Icons.verify, null, w.w1_2.p(modifierCompanion6, IconPlateSizes.iconMediumSize), 0L, composer30, 48, 8);
            // Uses a spacer value of 6, like indices 14, 25, 26 and 27.
            w.c_2.g(composer30, w.w1_2.t(modifierCompanion6, 6));
            // Has 1 in the slot after false and no textStyle, giving the final pair 24576 and
            // 245758. This argument set appears nowhere else in the method.
            xa_2.b("\u6821\u9a8c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer30, 6, 24576, 245758);
        } else {
            composerImpl32.X();
        }
        return nd.a0_2.a;
    }
}
