/** Stands for Compose foundation's LazyColumn, LazyRow, LazyListScope, LazyItemScope and items for source-level Kotlin callers (hands on to the stand-in's y.LazyColumns / y.e_2: every item shows, in order, each in a group keyed by its key). */
@file:JvmName("KotlinLazyList")

package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.AlignmentValues
import androidx.compose.ui.Modifier

/** LazyItemScope: an item's modifiers (fillParentMaxWidth, animateItem). */
interface LazyItemScope {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = y.b_2.INSTANCE.fillParentMaxWidth(this, fraction)

    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): Modifier = this

    companion object Scope : LazyItemScope
}

/** LazyListScope: the list's content adds its items here (to the stand-in's y.e_2). */
interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )
}

private class ListScope(val standIn: y.e_2) : LazyListScope {
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        standIn.item(key, null, { _: Any?, _: Any?, _: Any? -> LazyItemScope.content() })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        standIn.k(count, key, null, { _: Any?, index: Any?, _: Any?, _: Any? -> LazyItemScope.itemContent(index as Int) })
    }
}

/** The content as the stand-in runs it: on its own scope. */
private fun standInContent(content: LazyListScope.() -> Unit): (Any?) -> Unit = { scope -> ListScope(scope as y.e_2).content() }

/** items(items, key, contentType, itemContent). */
inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null) { itemContent(items[it]) }

/** itemsIndexed(items, key, contentType, itemContent). */
inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(index, items[index]) } else null) { itemContent(it, items[it]) }

/** LazyColumn(...): a vertical LinearLayout of every item. */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = AlignmentValues.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    y.LazyColumns.column(modifier, state, contentPadding, verticalArrangement.standIn, horizontalAlignment, standInContent(content),
        currentComposer)
}

/** LazyRow(...): a horizontal LinearLayout of every item. */
@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = AlignmentValues.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    y.LazyColumns.row(modifier, state, contentPadding, horizontalArrangement.standIn, verticalAlignment, standInContent(content),
        currentComposer)
}
