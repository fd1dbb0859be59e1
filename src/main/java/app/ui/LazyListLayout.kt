package app.ui

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Compose foundation's LazyList (the layout LazyColumn and LazyRow share), as
// app.agent6.AgentUtils.VerticalLazyList / HorizontalLazyList call it: a column when isVertical,
// with its horizontal alignment and vertical arrangement; else a row with the other two. It hands
// on to the Compose stand-in's LazyColumn / LazyRow, which draw no overscroll.

@Composable
fun LazyListLayout(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    isVertical: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    horizontalAlignment: Alignment.Horizontal?,
    verticalArrangement: Arrangement.Vertical?,
    verticalAlignment: Alignment.Vertical?,
    horizontalArrangement: Arrangement.Horizontal?,
    content: LazyListScope.() -> Unit
) {
    if (isVertical) {
        LazyColumn(
            modifier,
            state,
            contentPadding,
            false,
            verticalArrangement ?: Arrangement.Top,
            horizontalAlignment ?: Alignment.Start,
            flingBehavior,
            userScrollEnabled,
            content
        )
    } else {
        LazyRow(
            modifier,
            state,
            contentPadding,
            false,
            horizontalArrangement ?: Arrangement.Start,
            verticalAlignment ?: Alignment.Top,
            flingBehavior,
            userScrollEnabled,
            content
        )
    }
}
