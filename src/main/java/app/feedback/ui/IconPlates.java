/*
 * Composes an icon plate: a layout node whose modifier carries the size, shape, fill and edge
 * colours, with the content lambda placed inside it. IconPlate builds a dirty mask from the
 * caller's changedFlags and composer checks, fills in defaults for the arguments its flags mark,
 * and asks iconPlateModifier for the chain. It then emits the node and stores an IconPlateContent
 * so the same call can be repeated. iconPlateModifier resolves the fill and edge in order:
 * explicit colours first, then tint-based ones when enabled and hovered, then palette-based ones.
 * It can route both colours through d1_2.a.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z2_2;

import n.d1_2;

import app.dispatch2.x0_2;

import s0.a1_2;
import s0.j7_2;
import s0.v2_2;
import s0.z0_2;

import w.w1_2;

public abstract class IconPlates {

    /**
     * Read by iconPlateModifier. A non-null value is used only when hovered is true. When nothing
     * else is provided, the value comes from v2_2(18) through de.Adapt.valueSupplier.
     */
    public static final z2_2 LocalIconPlateStyle;

    /** The plate's shape when none is given: the circle IconPlate falls back to (b0.e_2.a). */
    public static final shape.CornerShape shape = new shape.CornerShape(0f, 0f, 0f, 0f, 50);

    static {
                v2_2 defaultFactory = new v2_2(18);
                LocalIconPlateStyle = new z2_2(de.Adapt.valueSupplier(defaultFactory));
    }


    // Restartable composable: computes the changed flags, applies defaults and emits a box holding the content.
    public static final void IconPlate(k1.q_2 modifier, float size, r1.q0 shape, boolean enabled, boolean hovered, long tint, 
	r1.t_2 fillColor, r1.t_2 edgeColor, boolean animated, e1.f_2 content, 
	Composer m, int changedFlags, int flags) {

        ComposerImpl composer = (ComposerImpl) m;
        composer.e0(-263449566);
        // Each argument owns a three-bit slot: modifier at 0xE, size at 0x70, shape at 0x380, and
        // so on up to content at 0x70000000. Modifier's slot is set to 6 without any check. For
        // the others, when the caller left the slot's low two bits empty, a true result from the
        // composer sets the slot's upper bit and a false result sets its lower bit; for size that
        // means 32 or 16.
        int dirty = changedFlags | 6;
        if ((changedFlags & 0x30) == 0) {
            if (composer.d(size)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changedFlags & 0x180) == 0) {
            // Shape and tint differ from the arguments below. If defaulted, they take the lower
            // bit (128, 65536) only when the caller left the slot empty. Enabled, hovered,
            // fillColor, edgeColor and animated take both low bits (for example 0xc00) whenever
            // they are defaulted.
            if ((flags & 4) != 0) {
                dirty |= 128;
            } else if (composer.g(shape)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((flags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            if (composer.h(enabled)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        int hoveredDefault = flags & 0x10;
        if (hoveredDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            if (composer.h(hovered)) {
                dirty |= 16384;
            } else {
                dirty |= 8192;
            }
        }
        if ((0x30000 & changedFlags) == 0) {
            if ((flags & 0x20) != 0) {
                dirty |= 65536;
            } else if (composer.f(tint)) {
                dirty |= 131072;
            } else {
                dirty |= 65536;
            }
        }
        if ((flags & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changedFlags) == 0) {
            if (composer.g(fillColor)) {
                dirty |= 1048576;
            } else {
                dirty |= 524288;
            }
        }
        if ((flags & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changedFlags & 0xc00000) == 0) {
            if (composer.g(edgeColor)) {
                dirty |= 8388608;
            } else {
                dirty |= 4194304;
            }
        }
        if ((flags & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            if (composer.h(animated)) {
                dirty |= 67108864;
            } else {
                dirty |= 33554432;
            }
        }
        if ((changedFlags & 0x30000000) == 0) {
            if (composer.i(content)) {
                dirty |= 536870912;
            } else {
                dirty |= 268435456;
            }
        }
        // The mask keeps bit 0 and the lowest bit of each slot, and 306783378 (0x12492492) is
        // every slot's lowest bit with bit 0 clear. The body therefore runs unless every slot has
        // its lowest bit set and bit 0 is clear. For example, size recorded as 32 instead of 16
        // makes the body run.
        if (composer.U(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.Z();
            // With bit 0 of changedFlags set, as IconPlateContent passes it, and composer.C()
            // false, the arguments keep their values; only the shape and tint slots are cleared
            // when defaulted. Otherwise every flagged argument receives its default. Flag bits
            // follow argument order, from 1 for modifier to 0x100 for animated; size (2) and
            // content have no default.
            if ((changedFlags & 1) != 0 && !composer.C()) {
                composer.X();
                if ((flags & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((flags & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if ((flags & 4) != 0) {
                    shape = b0.e_2.a;
                    dirty &= ~0x380;
                }
                if ((flags & 8) != 0) {
                    // Because enabled defaults to false, a plate called without an explicit
                    // enabled never reaches the tint-based fill and edge in iconPlateModifier.
                    enabled = false;
                }
                if (hoveredDefault != 0) {
                    hovered = true;
                }
                if ((flags & 0x20) != 0) {
                    tint = ((z0_2) composer.k(a1_2.a)).a;
                    dirty &= ~0x70000;
                }
                if ((flags & 0x40) != 0) {
                    fillColor = null;
                }
                if ((flags & 0x80) != 0) {
                    edgeColor = null;
                }
                // a defaulted modifier is replaced by the empty one here
                if ((flags & 1) != 0) {
                    modifier = k1.n_2.a;
                }
                if ((flags & 0x100) != 0) {
                    animated = true;
                }
            }

            composer.r();

            // Masking with 0xffffffe clears bit 0 and content's slot. Flags of 0 leaves
            // iconPlateModifier's own defaults unused, since the arguments were already resolved
            // above.
            k1.q_2 plateModifier = iconPlateModifier(modifier, size, shape, enabled, hovered, tint, fillColor, edgeColor, animated, m, dirty & 0xffffffe, 0);
            k1.i_2 alignment = k1.b_2.Z;
            // Moves content's slot down so it can be handed to content.f. For example, a slot
            // value of 1 (0x10000000) >> 18 gives 0x400, so boxFlags is 0x430; below, 0x430 >> 6 &
            // 0x70 gives 0x10, and OR 6 gives 0x16.
            int boxFlags = ((dirty >> 18) & 0x1c00) | 0x30;
            h2.s0_2 measurePolicy = w.o_2.d(alignment, false);
            Integer hashBox = Long.hashCode(composer.T);
            n1_2 scope = composer.m();
            k1.q_2 layoutModifier = k1.a_2.c(composer, plateModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            // The measure policy, scope, hash and layout modifier are each handed to s_2.P under
            // their own j2.g key before content is called.
            androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, scope);
            androidx.compose.runtime.s_2.P(composer, j2.g.g, hashBox);
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, layoutModifier);

            Integer flagsBits = (((boxFlags >> 6) & 0x70) | 6);
            content.f(w.s_2.a, composer, flagsBits);

            composer.q(true);
        } else {
            composer.X();
        }
        // The replay receives the locals as they are now, with defaults already filled in if the
        // body ran. It also receives the caller's unchanged changedFlags and flags.
        t1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new IconPlateContent(modifier, size, shape, enabled, hovered, tint, fillColor, edgeColor, animated, content, changedFlags, flags);

        }
    }


    /** IconPlate under its short name, called by PresetScreenLambdas' empty-state card. */
    public static final void a(k1.q_2 modifier, float size, r1.q0 shape, boolean enabled, boolean hovered, long tint,
            r1.t_2 fillColor, r1.t_2 edgeColor, boolean animated, e1.f_2 content, Composer m, int changedFlags, int flags) {
        IconPlate(modifier, size, shape, enabled, hovered, tint, fillColor, edgeColor, animated, content, m, changedFlags, flags);
    }

    public static final k1.q_2 iconPlateModifier(k1.q_2 modifier, float size, r1.q0 shape, boolean enabled, boolean hovered, 
	long tint, r1.t_2 fillColor, r1.t_2 edgeColor, boolean animated, Composer m, int changedFlags, int flags) {

        ee.l_2.i("$this$mcaIconPlate", modifier);

        long fillLong;
        long edgeLong;
        // These flag bits differ from IconPlate's: 4 forces enabled false, 8 forces hovered true,
        // and 16 takes tint from field a of the a1_2.a value. IconPlate passes 0, so none of them
        // apply on that path.
        if ((flags & 4) != 0) {
            enabled = false;
        }
        if ((flags & 8) != 0) {
            hovered = true;
        }
        if ((flags & 16) != 0) {
            z2_2 key = a1_2.a;
            ComposerImpl composer = (ComposerImpl) m;
            z0_2 colors = (z0_2) composer.k(key);
            tint = colors.a;
        }
        // Fill order: an explicit fillColor first. Next, when enabled and hovered, tint with 0.14.
        // Otherwise the palette's field r with 0.45 when hovered and 0.22 when not; for example,
        // enabled false and hovered true gives r at 0.45.
        if (fillColor != null) {
            fillLong = fillColor.a;
        } else if (enabled && hovered) {
            ComposerImpl composer = (ComposerImpl) m;
            composer.d0(1345869159);
            fillLong = r1.t_2.b(0.14F, tint);
            composer.q(false);
        } else {
            ComposerImpl composer = (ComposerImpl) m;
            composer.d0(1345870210);
            z2_2 key = a1_2.a;
            z0_2 colors = (z0_2) composer.k(key);
            long primary = colors.r;
            float alpha;
            if (hovered) {
                alpha = 0.45F;
            } else {
                alpha = 0.22F;
            }
            fillLong = r1.t_2.b(alpha, primary);
            composer.q(false);
        }

        // Edge follows the same order. An explicit edgeColor comes first, then tint with 0.38 when
        // enabled and hovered. Otherwise containerAlphaColor with hovered as emphasized, which
        // gives field B at 0.45 or 0.22.
        if (edgeColor != null) {
            edgeLong = edgeColor.a;
        } else if (enabled && hovered) {
            ComposerImpl composer = (ComposerImpl) m;
            composer.d0(1345872997);
            composer.q(false);
            float halfAlpha = ContainerColors.halfAlpha;
            edgeLong = r1.t_2.b(0.38F, tint);
        } else {
            ComposerImpl composer = (ComposerImpl) m;
            composer.d0(1345874085);
            edgeLong = ContainerColors.containerAlphaColor(hovered, m, 0);
            composer.q(false);
        }
        // When animated, each colour is passed with CacheError.spec and its own label to d1_2.a,
        // and its value then replaces the local. Both branches open a d0 key and call q(false).
        if (animated) {
            ComposerImpl composer = (ComposerImpl) m;
            composer.d0(-1227523034);
            fillLong = ((r1.t_2) d1_2.a(fillLong, CacheError.spec, "mcaIconPlateFill", m, 0x180, 8).getValue()).a;
            composer.q(false);
        } else {
            ComposerImpl composer = (ComposerImpl) m;
            composer.d0(-1227417293);
            composer.q(false);
        }
        if (animated) {
            ComposerImpl composer = (ComposerImpl) m;
            composer.d0(-1227354394);
            edgeLong = ((r1.t_2) d1_2.a(edgeLong, CacheError.spec, "mcaIconPlateEdge", m, 0x180, 8).getValue()).a;
            composer.q(false);
        } else {
            ComposerImpl composer = (ComposerImpl) m;
            composer.d0(-1227248653);
            composer.q(false);
        }
        z2_2 contentKey = IconPlates.LocalIconPlateStyle;
        u.k_2 contentColor = (u.k_2) ((ComposerImpl) m).k(contentKey);
        k1.q_2 sizedModifier = w1_2.p(modifier, size);
        k1.q_2 shapeModifier = o1.h_2.b(sizedModifier, shape);
        k1.q_2 backgroundModifier = q.n_2.g(shapeModifier, fillLong, r1.z_2.b);
        k1.q_2 stateModifier = k1.n_2.a;
        // The style value reaches x0_2.a only when it is non-null and hovered is true. Otherwise
        // stateModifier stays the plain k1.n_2.a.
        if (contentColor != null && hovered) {
            stateModifier = x0_2.a(stateModifier, contentColor, j7_2.a(0.0F, 6, 0L, true));
        }
        k1.q_2 modifier2 = stateModifier;
        k1.q_2 finalModifier = backgroundModifier.e(modifier2);
        // The chain applies size, then shape, then the fill, then the optional style part. The
        // last step passes halfAlpha, edgeLong and shape to q.n_2.i.
        return q.n_2.i(finalModifier, ContainerColors.halfAlpha, edgeLong, shape);
    }
}
