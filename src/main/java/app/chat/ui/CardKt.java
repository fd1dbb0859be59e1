package app.chat.ui;

import androidx.compose.runtime.m_2;
import app.chat3.ChatUiSupport;

/**
 * The chat cards' and text-selection handles' top-level functions.
 */
public final class CardKt {
    private CardKt() {
    }

    /** Composable; callers pass (<null>,ComposableHolder,Composer,int). */
    public static void Card(Object arg0, Object arg1, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
        ChatUiSupport.content(composer, arg1);
    }

    /** Composable; callers pass (Modifier2,ValueSupplier,boolean,Composer,int). */
    public static void Card(Object modifier, Object onCardClick, boolean flag, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /**
     * Composable: a card's body (app.agent.ui2.ComposableWrapper kind 2 restarts it with its flag,
     * content (app.content.CardContent) and style (CardStyle); typed Object, as this staged class
     * may not name those unstaged ones). Neither holds anything to show, so it shows nothing.
     */
    public static void CardBody(boolean flag, Object content, Object style, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (Modifier2,CacheState,UnaryFunction,ComposableHolder,Composer,int). */
    public static void StatefulCard(Object modifier, Object third, Object fourth, Object first, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
        ChatUiSupport.content(composer, first);
    }

    /**
     * Composable: Compose foundation's text-selection handle (offset provider, start or end handle,
     * text direction, handles crossed, minimum touch target size, line height, modifier). The
     * stand-in draws nothing, so the handle adds no node of its own.
     */
    public static void SelectionHandle(StepKind offsetProvider, boolean isStartHandle, app.style.HandleStyle direction, boolean handlesCrossed, long minTouchTargetSize, float lineHeight, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /**
     * isSelectionHandleInVisibleBound(manager, isStartHandle): the stand-in draws no selection handles (the
     * EditText draws its own), so none is shown.
     */
    public static Boolean isHandleVisible(SelectionController manager, boolean isStartHandle) {
        return Boolean.FALSE;
    }

    /** LayoutCoordinates.visibleBounds(): where the field's box starts, relative to itself (the code keeps the box as a q1.ViewOffset). */
    public static q1.ViewOffset visibleBounds(app.layout.Coordinates coordinates) {
        return app.layout.Coordinates.offset(0f, 0f);
    }

    /**
     * createHandleImage(radius): the cursor handle's image, an Alpha8 bitmap 2 x radius square holding a circle of that
     * radius with its top-left quarter filled square (the handle's point).
     */
    public static graphics.Path createPath(draw.DrawCacheScope scope, float radius) {
        int size = Math.max(1, (int) Math.ceil(radius * 2));
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ALPHA_8);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawRect(0f, 0f, radius, radius, paint);
        return new graphics.Path(bitmap);
    }

    /**
     * Compose's AnchorInfo.changeOffset(info, offset) under the name SelectionAdjuster calls it by: the anchor moved
     * to offset in its selectable (the stand-in keeps no text direction).
     */
    public static DiagnosisSummary anchorAt(DiagnosisSummary anchor, SessionState info, int offset) {
        return new DiagnosisSummary(offset, anchor.id);
    }

    /**
     * Compose's adjustToBoundaries(layout, boundaryFunction): each handle's raw offset widened to the boundary
     * around it (packed start high, end low): the start handle takes the range's start and the end handle its end,
     * the other way round when the handles crossed.
     */
    public static CacheState adjustByBoundary(CacheEntry entry, ChatSession2 boundary) {
        boolean crossed = entry.crossStatus() == DialogHost.CROSSED;
        SessionState startInfo = entry.startInfo();
        SessionState endInfo = entry.endInfo();
        long startRange = boundary.range(startInfo, startInfo.rawStartOffset);
        long endRange = boundary.range(endInfo, endInfo.rawEndOffset);
        DiagnosisSummary start = startInfo.anchorFor(crossed ? (int) startRange : (int) (startRange >>> 32));
        DiagnosisSummary end = endInfo.anchorFor(crossed ? (int) (endRange >>> 32) : (int) endRange);
        return new CacheState(start, end, crossed);
    }

    /**
     * Compose's updateSelectionBoundary(info, previousAnchor) under the stand-in: it keeps no line layout, so the
     * dragged handle's anchor is its raw offset in the selectable (character granularity).
     */
    public static DiagnosisSummary updateAnchor(CacheEntry entry, SessionState info, DiagnosisSummary previousAnchor) {
        return info.anchorFor(entry.isStartHandle() ? info.rawStartOffset : info.rawEndOffset);
    }

    /**
     * Compose's getMagnifierCenter(manager, magnifierSize, anchor) for a SelectionContainer (ActionDispatcher kind 5):
     * the stand-in keeps no line layout of the selectable the anchor lies in, so there is no centre:
     * Offset.Unspecified (packed NaN, NaN).
     */
    public static long getOffsetForSide(SelectionState manager, long magnifierSize, DiagnosisSummary anchor) {
        return 9205357640488583168L;
    }

    /** Composable; callers pass (<null>,ComposableHolder,Composer,int). */
    public static void card(Object arg0, Object arg1, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
        ChatUiSupport.content(composer, arg1);
    }
}
