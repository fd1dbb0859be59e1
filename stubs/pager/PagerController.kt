/** Stands for Compose's PagerState (stand-in): pageIndex is the current page; scrollToPage jumps to a page at once. */
package pager

import java.util.concurrent.atomic.AtomicInteger

open class PagerController {
    @JvmField
    val pageIndex = AtomicInteger()

    companion object {
        /** scrollToPage(page): no animation, the page is set at once. */
        @JvmStatic
        suspend fun scrollToPage(pager: PagerController, page: Int) {
            pager.pageIndex.set(page)
        }
    }
}
