/** Stands for Compose foundation's LazyListState, its layout info and rememberLazyListState for source-level Kotlin callers (hands on to the stand-in's y.p_2 / y.i_2 / y.j_2: a lazy list shows every item, so it never scrolls). */
@file:JvmName("KotlinLazyListState")

package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** LazyListState: the stand-in's y.p_2 (the Java lazy list fills in its item count each pass). */
open class LazyListState(
    firstVisibleItemIndex: Int = 0,
    val firstVisibleItemScrollOffset: Int = 0,
) : y.p_2(firstVisibleItemIndex) {
    val firstVisibleItemIndex: Int
        get() = e.k()

    val layoutInfo: LazyListLayoutInfo
        get() = LazyListLayoutInfo(h())

    val canScrollForward: Boolean
        get() = c()

    val canScrollBackward: Boolean
        get() = b()

    val isScrollInProgress: Boolean
        get() = j.a()

    /** scrollToItem(index, scrollOffset): the first visible item becomes index. */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        k(index)
    }

    /** animateScrollToItem(index, scrollOffset): at once, as scrollToItem. */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) {
        k(index)
    }

    fun requestScrollToItem(index: Int, scrollOffset: Int = 0) {
        k(index)
    }
}

/** LazyListLayoutInfo over the stand-in's y.i_2. */
class LazyListLayoutInfo(val info: y.i_2) {
    val visibleItemsInfo: List<LazyListItemInfo>
        get() = info.k.map { LazyListItemInfo(it) }
    val viewportStartOffset: Int
        get() = info.l
    val viewportEndOffset: Int
        get() = info.m
    val totalItemsCount: Int
        get() = info.n
    val afterContentPadding: Int
        get() = info.p
    val beforeContentPadding: Int
        get() = 0
}

/** LazyListItemInfo over the stand-in's y.j_2. */
class LazyListItemInfo(val item: y.j_2) {
    val index: Int
        get() = item.a
    val key: Any
        get() = item.key ?: item.a
    val offset: Int
        get() = item.o
    val size: Int
        get() = item.p
}

/** rememberLazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset). */
@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }
