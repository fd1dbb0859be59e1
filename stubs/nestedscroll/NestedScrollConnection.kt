/** Stands for Compose's NestedScrollConnection under the name nestedscroll.NestedScrollConnection (stand-in; extends c2.a_2, whose H is preScroll on a packed offset). */
package nestedscroll

import g3.q_2
import q1.b_2

interface NestedScrollConnection : c2.a_2 {
    /** onPreScroll: what is consumed before the child scrolls (none by default). */
    fun preScroll(source: Int, available: b_2): b_2 = b_2(0L)

    /** onPostScroll: what is consumed after the child scrolled (none by default). */
    fun postScroll(source: Int, consumed: b_2, available: b_2): b_2 = b_2(0L)

    /** onPreFling (none by default). */
    suspend fun preFling(available: q_2): q_2 = q_2(0L)

    /** onPostFling (none by default). */
    suspend fun postFling(consumed: q_2, available: q_2): q_2 = q_2(0L)

    override fun H(source: Int, available: Long): Long = preScroll(source, b_2(available)).a
}
