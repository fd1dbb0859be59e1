/*
 * Bundles four callback bodies behind one UnaryFunction: a read observer that records the smallest
 * relative depth at which each state object is read, a placement step that scrolls a text field
 * horizontally from a cursor rectangle, a query that loads AgentRunEntity rows for a run, and a
 * step that places a row of children. The constructor's kind picks the body, and the three Object
 * fields plus offset carry that body's captured values, so their meaning changes with kind. Any
 * Throwable from a body leaves invoke unwrapped through rethrow.
 */
package androidx.compose.runtime;

import app.agent2.AgentRunEntity;
import arrange.CrossAxisAlignment;
import arrange.SizeCache;
import arrange.SizeNode;
import app.callbacks.UnaryFunction;
import checks.Intrinsics;
import collection.ObjectIntTable;
import app.composables.IntHolder;
import kotlin.Unit;
import geometry.Rect;
import gestures.Orientation;
import input.TextTransform;
import layout.LayoutScope;
import layout.LayoutScopeBase;
import layout.Measurer;
import layout.Placeable;
import snapshots.StateObject;
import n6.Connection;
import sqlite.SQLiteStatement;
import app.work.CursorUtil;
import textfield.CursorRects;
import textfield.LayoutState;
import textfield.OffsetLayout;
import textfield.ScrollState;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;

// Several lambda bodies share this class; kind selects which one invoke runs.
public final class y_2 implements UnaryFunction {
    public final int kind;
    public final Object baseUrl;
    public final Object compile;
    /**
     * Meaning depends on kind: the base depth in case 0, a value passed to update in case 1, the
     * count of list parameters in case 2, and the cross-axis size in the default case.
     */
    public final int offset;
    public final Object value;

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0:
                    a0_2 id = (a0_2) this.baseUrl;
                    IntHolder invalidateScopeOfLocked = (IntHolder) this.compile;
                    ObjectIntTable derivedStateObservers = (ObjectIntTable) this.value;
                    // Reading the calculation's own object would make it depend on itself, so that
                    // read fails at once.
                    if (obj == id) {
                        throw new IllegalStateException("A derived state calculation cannot read itself");
                    }
                    // Only StateObject reads are recorded; other objects pass through untouched.
                    if (obj instanceof StateObject) {
                        // Depth relative to offset, e.g. element 5 with offset 2 gives 3.
                        int invalidateScopeOfLocked2 = invalidateScopeOfLocked.element - this.offset;
                        int reverseScopeIndex = derivedStateObservers.indexOf(obj);
                        // Keeps the smaller of the new depth and any stored one; an absent obj
                        // compares against Integer.MAX_VALUE, so its new depth is stored, while a
                        // stored 1 survives a new 3.
                        derivedStateObservers.put(Math.min(invalidateScopeOfLocked2, reverseScopeIndex >= 0 ? derivedStateObservers.values[reverseScopeIndex] : Integer.MAX_VALUE), obj);
                    }
                    return Unit.INSTANCE;
                case 1:
                    OffsetLayout this$0 = (OffsetLayout) this.baseUrl;
                    LayoutScopeBase receiver = (LayoutScope) this.compile;
                    Placeable state = (Placeable) this.value;
                    Measurer it = (Measurer) obj;
                    int i = this$0.index;
                    ScrollState scrollerState = this$0.state;
                    TextTransform scrollerLayoutState = this$0.items;
                    // scroller may return null, and the cursor rect is then computed with a null
                    // layout value.
                    LayoutState layoutState = (LayoutState) this$0.scroller.invoke();
                    Rect viewOffset = CursorRects.getCursorRect(it, i, scrollerLayoutState, layoutState != null ? layoutState.value : null, receiver.getLayoutDirection() == LayoutDirection.Rtl, state.width);
                    Orientation orientation = Orientation.Horizontal;
                    int i2 = state.width;
                    // Runs before placing because the offset read on the next line must reflect
                    // this update.
                    scrollerState.update(orientation, viewOffset, this.offset, i2);
                    // Shifted left by the rounded scroll offset, e.g. an offset of 12.6 places the
                    // child at x = -13, with y fixed at 0.
                    Measurer.placeRelative(it, state, Math.round(-scrollerState.getOffset()), 0);
                    return Unit.INSTANCE;
                case 2:
                    Intrinsics.checkNotNullParameter("_connection", (Connection) obj);
                    String str = (String) this.baseUrl;
                    // The statement opened here is closed in the finally block, even when binding
                    // or reading throws.
                    SQLiteStatement sQLiteStatementWithHash = ((Connection) obj).prepare(str);
                    try {
                        String runId = (String) this.compile;
                        sQLiteStatementWithHash.bindText(1, runId);
                        // Parameter slots are 1-based: slot 1 holds runId, and the list strings
                        // follow from slot 2.
                        int i3 = 2;
                        for (String str3 : (ArrayList<String>) this.value) {
                            sQLiteStatementWithHash.bindText(i3, str3);
                            i3++;
                        }
                        // Lands in the slot right after the list only when offset equals the list
                        // size: three strings fill slots 2 to 4, so an offset of 3 binds 1 at slot
                        // 5.
                        sQLiteStatementWithHash.bindInt(this.offset + 2, 1);
                        // Column positions are resolved by name once, before stepping, so row
                        // reads do not depend on the query's column order.
                        int iP = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "runId");
                        int iP2 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "taskId");
                        int iP3 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "runOrdinal");
                        int iP4 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "state");
                        int iP5 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "reason");
                        int iP6 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "epoch");
                        int iP7 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "modelBindingJson");
                        int iP8 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "policyJson");
                        int iP9 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "budgetJson");
                        int iP10 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "spentBudgetJson");
                        int iP11 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "lastSequence");
                        int iP12 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "revision");
                        int iP13 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "successorRunId");
                        int iP14 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "createdAt");
                        int iP15 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "updatedAt");
                        int iP16 = CursorUtil.getColumnIndex(sQLiteStatementWithHash, "schemaVersion");
                        ArrayList arrayList = new ArrayList();
                        // One entity per row; a query with no rows returns an empty list.
                        while (sQLiteStatementWithHash.step()) {
                            // successorRunId is the only column checked for null here, and
                            // schemaVersion is narrowed from long to int.
                            AgentRunEntity agentRunEntity = new AgentRunEntity(sQLiteStatementWithHash.getText(iP), sQLiteStatementWithHash.getText(iP2), sQLiteStatementWithHash.getLong(iP3), sQLiteStatementWithHash.getText(iP4), sQLiteStatementWithHash.getText(iP5), sQLiteStatementWithHash.getLong(iP6), sQLiteStatementWithHash.getText(iP7), sQLiteStatementWithHash.getText(iP8), sQLiteStatementWithHash.getText(iP9), sQLiteStatementWithHash.getText(iP10), sQLiteStatementWithHash.getLong(iP11), sQLiteStatementWithHash.getLong(iP12), sQLiteStatementWithHash.isNull(iP13) ? null : sQLiteStatementWithHash.getText(iP13), sQLiteStatementWithHash.getLong(iP14), sQLiteStatementWithHash.getLong(iP15), (int) sQLiteStatementWithHash.getLong(iP16));
                            arrayList.add(agentRunEntity);
                        }
                        return arrayList;
                    } finally {
                        sQLiteStatementWithHash.close();
                    }
                default:
                    // Reached for kind 3 and for any kind no case matches.
                    Measurer measureScope = (Measurer) obj;
                    int i4 = 0;
                    for (Object obj2 : (Placeable[]) this.baseUrl) {
                        int i5 = i4 + 1;
                        Placeable placeable = (Placeable) obj2;
                        Intrinsics.checkNotNull(placeable);
                        // Parent data of any type other than SizeNode is treated as absent.
                        Object objC = placeable.getParentData();
                        CrossAxisAlignment node = null;
                        if (!(objC instanceof SizeNode)) {
                            objC = null;
                        }
                        SizeNode node2 = (SizeNode) objC;
                        if (node2 != null) {
                            node = node2.crossAxisAlignment;
                        }
                        int i6 = this.offset;
                        int crossPosition;
                        // A per-child cross-axis alignment takes priority; otherwise the SizeCache
                        // alignment positions the child within the offset size.
                        if (node != null) {
                            crossPosition = node.align(i6, placeable.height, LayoutDirection.Ltr);
                        } else {
                            crossPosition = ((SizeCache) this.compile).alignment.align(placeable.height, i6);
                        }
                        // The main-axis position comes from positions at the same index as the
                        // child.
                        Measurer.place(measureScope, placeable, ((int[]) this.value)[i4], crossPosition);
                        i4 = i5;
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Rethrows the original throwable, checked ones included, without wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * kind is the last argument and offset the one before it.
     */
    public y_2(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.baseUrl = obj;
        this.compile = obj2;
        this.value = obj3;
        this.offset = i;
    }

    /**
     * Fixes kind at 3, so invoke takes the default placement branch.
     */
    public y_2(Placeable[] placeables, SizeCache sizeCache, int offset, int[] positions) {
        this.kind = 3;
        this.baseUrl = placeables;
        this.compile = sizeCache;
        this.offset = offset;
        this.value = positions;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared; the method
     * never returns, and its RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
