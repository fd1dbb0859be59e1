/*
 * Turns a CacheEntry describing a selection and its drag state into a CacheState with start and
 * end anchors and a crossed flag. Mode 0 anchors both ends at the raw offsets, mode 1 snaps
 * through the LINE provider and mode 2 through the WORD provider. Any other mode moves only the
 * anchor of the dragged handle from the previous range, falling back to LINE snapping when there
 * is no previous range. It also repositions a collapsed selection to a text boundary.
 */
package app.chat.ui;

import app.chat.DispatchFunction;
import app.ui.TextBoundaries;
import app.util.BoolHolder;
import app.util.ObjectUtils;

public final class SelectionAdjuster {
    /**
     * The modes 0 to 3 are created as static instances in TextRangeProvider.
     */
    public final int mode;

    public SelectionAdjuster(int mode) {
        this.mode = mode;
    }

    public final CacheState resolve(CacheEntry entry) {
        switch (mode) {
            case 0:
                // Mode 0 anchors the start at the start info's raw start offset and the end at the
                // end info's raw end offset. crossed is true only when crossStatus is CROSSED.
                DiagnosisSummary start = entry.startInfo().anchorFor(entry.startInfo().rawStartOffset);
                DiagnosisSummary end = entry.endInfo().anchorFor(entry.endInfo().rawEndOffset);
                return new CacheState(start, end, entry.crossStatus() == DialogHost.CROSSED);
            case 1:
                return CardKt.adjustByBoundary(entry, TextRangeProvider.LINE);
            case 2:
                return CardKt.adjustByBoundary(entry, TextRangeProvider.WORD);
            default:
                // Without an earlier range there is nothing to update incrementally, so the entry
                // is snapped to line boundaries instead.
                CacheState currentRange = entry.previousRange();
                if (currentRange == null) {
                    return CardKt.adjustByBoundary(entry, TextRangeProvider.LINE);
                }

                // Only the anchor of the dragged handle is updated
                DiagnosisSummary newStart = entry.isStartHandle()
                        ? CardKt.updateAnchor(entry, entry.startInfo(), currentRange.start)
                        : currentRange.start;
                DiagnosisSummary newEnd = entry.isStartHandle()
                        ? currentRange.end
                        : CardKt.updateAnchor(entry, entry.endInfo(), currentRange.end);

                // If neither anchor changed, the existing instance is returned, so callers can
                // compare by identity.
                if (ObjectUtils.areEqual(newStart, currentRange.start) && ObjectUtils.areEqual(newEnd, currentRange.end)) {
                    return currentRange;
                }

                // An explicit CROSSED status wins. A COLLAPSED status counts as crossed only when
                // the start offset passes the end offset: for example, a start at 7 and an end at
                // 3 give true, while a start at 3 and an end at 7 give false.
                boolean oppositeSelectionDirection = entry.crossStatus() == DialogHost.CROSSED ||
                        (entry.crossStatus() == DialogHost.COLLAPSED &&
                                newStart.offset > newEnd.offset);

                CacheState adjustedRange = new CacheState(newStart, newEnd, oppositeSelectionDirection);

                boolean selectionCollapsedAtEndOfString;
                if (adjustedRange.start.id == adjustedRange.end.id) {
                    // Both anchors are in the same selectable
                    selectionCollapsedAtEndOfString = adjustedRange.start.offset == adjustedRange.end.offset;
                } else {
                    selectionCollapsedAtEndOfString = false;
                    // When the anchors lie in different selectables, the anchor that comes first
                    // in reading order is tested for offset 0: the end anchor when crossed and the
                    // start anchor otherwise.
                    DiagnosisSummary handleInfo = adjustedRange.crossed ? adjustedRange.start : adjustedRange.end;
                    if (handleInfo.offset == 0) {
                        // One anchor is at the start of its text, check whether the other is at the end of its text
                        DiagnosisSummary currentDraggedHandleInfo =
                                adjustedRange.crossed ? adjustedRange.end : adjustedRange.start;
                        // The other anchor is compared with the length of the edge info's text,
                        // not the current info's text. For example, an offset of 12 against a
                        // 12-character text passes.
                        if (entry.edgeInfo().layoutResult.input.text.value.length() == currentDraggedHandleInfo.offset) {
                            // b starts as true and is passed through DispatchFunction variant 26
                            // to forEachInfo. Whatever value it holds afterwards becomes the
                            // collapsed flag.
                            BoolHolder b = new BoolHolder(0);
                            b.value = true;
                            entry.forEachInfo(new DispatchFunction(b, 26));
                            selectionCollapsedAtEndOfString = b.value;
                        }
                    }
                }

                // A collapsed selection is moved to a boundary of the current text
                if (selectionCollapsedAtEndOfString) {
                    String originalText = entry.currentInfo().layoutResult.input.text.value;
                    // The collapse is adjusted only when the entry reports size 1 or less, there
                    // is a previous range and the current text is not empty. Otherwise
                    // adjustedRange is returned unchanged.
                    if ((entry.size() <= 1 && entry.previousRange() != null) && originalText.length() != 0) {
                        SessionState selectionLayoutState = entry.currentInfo();
                        String text = selectionLayoutState.layoutResult.input.text.value;
                        int currentCursorOffset = selectionLayoutState.rawStartOffset;
                        int textLength = text.length();
                        // At offset 0 the new anchor is taken from previousBoundary(0, text). When
                        // the start handle is dragged the result is marked crossed, and when the
                        // end handle is dragged it is not. Only the dragged side gets a new
                        // anchor, and the other side is passed as null.
                        if (currentCursorOffset == 0) {
                            int nextWordStart = TextBoundaries.previousBoundary(0, text);
                            if (entry.isStartHandle()) {
                                newStart = CardKt.anchorAt(adjustedRange.start, selectionLayoutState,
                                        nextWordStart);
                                return CacheState.copy(adjustedRange, newStart, null, true, 2);
                            } else {
                                newEnd = CardKt.anchorAt(adjustedRange.end, selectionLayoutState,
                                        nextWordStart);
                                return CacheState.copy(adjustedRange, null, newEnd, false, 1);
                            }
                        } else if (currentCursorOffset == textLength) {
                            int previousWordEnd =
                                    TextBoundaries.nextBoundary(textLength, text);
                            if (entry.isStartHandle()) {
                                newStart = CardKt.anchorAt(adjustedRange.start, selectionLayoutState,
                                        previousWordEnd);
                                return CacheState.copy(adjustedRange, newStart, null, false, 2);
                            } else {
                                newEnd = CardKt.anchorAt(adjustedRange.end, selectionLayoutState,
                                        previousWordEnd);
                                return CacheState.copy(adjustedRange, null, newEnd, true, 1);
                            }
                        } else {
                            var currentAdjusted = entry.previousRange();
                            var useWordStart = currentAdjusted != null && currentAdjusted.crossed;
                            // Inside the text, the XOR picks the direction. A start handle on an
                            // uncrossed previous range, or an end handle on a crossed one, moves
                            // to nextBoundary. The two remaining cases move to previousBoundary.
                            // crossed copies the previous range's flag.
                            if (entry.isStartHandle() ^ useWordStart) {
                                int adjustedWordStart =
                                        TextBoundaries.nextBoundary(currentCursorOffset, text);
                                if (entry.isStartHandle()) {
                                    newStart = CardKt.anchorAt(adjustedRange.start, selectionLayoutState,
                                            adjustedWordStart);
                                    return CacheState.copy(adjustedRange, newStart, null, useWordStart, 2);
                                } else {
                                    newEnd = CardKt.anchorAt(adjustedRange.end, selectionLayoutState,
                                            adjustedWordStart);
                                    return CacheState.copy(adjustedRange, null, newEnd, useWordStart, 1);
                                }
                            } else {
                                int adjustedWordStart =
                                        TextBoundaries.previousBoundary(currentCursorOffset, text);
                                if (entry.isStartHandle()) {
                                    newStart = CardKt.anchorAt(adjustedRange.start, selectionLayoutState,
                                            adjustedWordStart);
                                    return CacheState.copy(adjustedRange, newStart, null, useWordStart, 2);
                                } else {
                                    newEnd = CardKt.anchorAt(adjustedRange.end, selectionLayoutState,
                                            adjustedWordStart);
                                    return CacheState.copy(adjustedRange,  null, newEnd, useWordStart, 1);
                                }
                            }
                        }
                    }
                }

                return adjustedRange;
        }
    }
}
