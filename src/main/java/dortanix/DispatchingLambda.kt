/*
 * Adapts one four-argument callback, k, to four unrelated jobs chosen by kind and applied to
 * target: resolving a Typeface, clamping a position and handing it to a y0_2 owner, building a
 * SQLiteCursor after passing its query to the owner, and emitting one composed item. Each branch
 * casts target and the four arguments to the types its job needs, so a kind paired with the wrong
 * target fails with a ClassCastException. Only kinds 0, 1 and 2 are matched exactly; every other
 * value, negatives included, runs the composable branch.
 */
package dortanix

import cache.TypefaceStateLink as y_2
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.l0_2
import app.callbacks.p_2
import h2.w_2
import k1.n_2
import app.chat.ui.a0_2
import app.chat.ui.y0_2
import app.chat3.mh_2
import p1.u_2
import s0.a1_2
import s0.b9_2
import s0.r9_2
import app.animation.x8_2
import s0.z0_2
import workflow4.o0
import app.feedback.ui.e0_2
import font.TypefaceResult as s_2
import platformtext.TextLayoutHost

class DispatchingLambda(val target: Any, val kind: Int) : p_2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = target as TextLayoutHost
                val family = p1 as y2.q_2
                val weight = p2 as y2.k_2
                val style = p3 as y2.i_2
                val synthesis = p4 as y2.j_2
                // style and synthesis are passed as their a fields, while family and weight go to
                // b as they are.
                val result = (owner.fontResolver as y2.e_2).b(family, weight, style.a, synthesis.a)
                // A TypefaceResult already holds the typeface in a; any other result is linked in
                // front of the owner's previous resolvedTypefaces and the typeface is read from
                // the new link's Y, so each such resolution grows that chain by one link.
                return if (result !is s_2) {
                    val previous = owner.resolvedTypefaces
                    val wrapped = y_2(result, previous)
                    owner.resolvedTypefaces = wrapped
                    wrapped.Y as Typeface
                } else {
                    result.a as Typeface
                }
            }
            1 -> {
                val owner = target as y0_2
                val pressed = p1 as Boolean
                val coordinates = p2 as w_2
                val position = p3 as q1.b_2
                val adjustment = p4 as a0_2
                // The size from l() packs width in the high 32 bits and height in the low 32 bits
                // as integers, while the position packs two Float bit patterns; only the position
                // is decoded with Float.fromBits.
                val size = coordinates.l()
                var width = (size shr 32).toInt().toFloat()
                var height = (size and 0xffffffffL).toInt().toFloat()
                var offset = position.a
                val x = Float.fromBits((offset shr 32).toInt())
                val y = Float.fromBits((offset and 0xffffffffL).toInt())
                // Clamp the position into the bounds of the coordinates when it lies outside them
                if (!(0.0f <= x && x <= width && 0.0f <= y && y <= height)) {
                    // width and height are reused as the clamped coordinates: for a size of 100 by
                    // 50 and a position of (120, -5), x stays at 100 because it exceeds width and
                    // y becomes 0, giving (100, 0).
                    if (x < 0.0f) {
                        width = 0.0f
                    } else if (!(x > width)) {
                        width = x
                    }
                    if (y < 0.0f) {
                        height = 0.0f
                    } else if (!(y > height)) {
                        height = y
                    }
                    offset = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                }
                // The clamped offset goes to owner.a, and only its packed result is used from here
                // on.
                val adjusted = owner.a(coordinates, offset)
                // Only continue when the result is not the unspecified (NaN, NaN) position
                if ((0x7fffffff7fffffffL and adjusted) != 9205357640488583168L) {
                    owner.k(pressed)
                    owner.t = null
                    // The second argument is the same constant tested above.
                    owner.n(adjusted, 9205357640488583168L, false, adjustment)
                    u_2.a(owner.h)
                    owner.x = false
                    owner.o()
                    owner.u = true
                }
                return Unit
            }
            2 -> {
                val owner = target as o6.e_2
                val database = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                owner.n(p6.i_2(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
            else -> {
                val owner = target as b9_2
                val scope = p1 as n.m_2
                val item = p2 as b9_2?
                val composer = p3 as androidx.compose.runtime.m_2
                val changed = p4 as Int
                // With no item, only an empty group keyed -2128544493 is opened and closed; each
                // d0 in this branch is closed by a matching q(false) before returning.
                if (item != null) {
                    val composerImpl = composer as l0_2
                    composerImpl.d0(-2130143597)
                    // Identity, not equals, decides selection: an equal but distinct b9_2 counts
                    // as unselected.
                    val selected = item === owner
                    val modifier = n_2.a
                    val padded = w.c_2.B(modifier, 16f, 8f)
                    val empty = androidx.compose.runtime.l_2.a
                    val semantics: k1.q_2
                    if (selected) {
                        composerImpl.d0(624027684)
                        // The remembered x8_2 is rebuilt when invalid is true or the slot holds
                        // the empty marker. invalid is true when the 0x30 bits of changed equal
                        // 32, or when the 0x70 bits xored with 0x30 exceed 32 and
                        // composerImpl.g(item) is true; for changed = 0 that value is 48, so
                        // g(item) alone decides.
                        val invalid = !((((changed and 0x70) xor 0x30) <= 32 || !composerImpl.g(item)) &&
                            (changed and 0x30) != 32)
                        var remembered = composerImpl.R()
                        if (invalid || remembered === empty) {
                            remembered = x8_2(item, 1)
                            composerImpl.n0(remembered)
                        }
                        semantics = r2.q_2.b(modifier, false, remembered as de.k_2<*, *>)
                        composerImpl.q(false)
                    } else {
                        composerImpl.d0(624032807)
                        // The o0(8) value depends on nothing passed in, so it is created once for
                        // this slot and reused on later passes.
                        var remembered = composerImpl.R()
                        if (remembered === empty) {
                            remembered = o0(8)
                            composerImpl.n0(remembered)
                        }
                        semantics = r2.q_2.a(modifier, remembered as de.k_2<*, *>)
                        composerImpl.q(false)
                    }
                    val combined = padded.e(semantics)
                    val shape = e0_2.e
                    val compositionLocal = a1_2.a
                    // Both values after shape come from fields u and v of the same z0_2 read from
                    // composition local a1_2.a, and the content built by mh_2 receives item and
                    // selected.
                    r9_2.a(
                        combined, shape,
                        (composerImpl.k(compositionLocal) as z0_2).u,
                        (composerImpl.k(compositionLocal) as z0_2).v,
                        0.0f, 0,
                        q.n_2.a(v9.s_2.a, v9.s_2.c(composer)),
                        e1.l_2.d(1437818053, mh_2(item, selected), composer),
                        composer,
                        12779568, 16,
                    )
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as l0_2
                    composerImpl.d0(-2128544493)
                    composerImpl.q(false)
                }
                return Unit
            }
        }
    }
}
