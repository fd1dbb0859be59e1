/*
 * Created for one suspended runSearch call, it keeps the owning service in this$0 and the value
 * delivered on resumption in result.
 */
package com.ralbetro.mca;

import java.util.List;

import coroutine.ContinuationFrame;
import jvmsupport.ObjectHolder;

/**
 * Frame that holds the suspended state of WebSearchService.runSearch in its numbered slots.
 */
public final class ChunkSearchContinuation extends ContinuationFrame {
    public String L$0;
    public List L$1;
    public List L$2;
    public SearchInput L$3;
    public List L$4;
    public String L$5;
    public ObjectHolder L$6;
    public Object L$7;
    public app.inference.ChatSourceReference L$8;
    public List L$9;
    public int I$0;
    public int I$1;
    public long J$0;
    public Object result;
    public int label;
    public final WebSearchService this$0;

    public ChunkSearchContinuation(WebSearchService searchService2, ContinuationFrame frame) {
        super(frame);
        this.this$0 = searchService2;
    }

    /**
     * On resumption it saves the delivered value, sets the sign bit of label while keeping its
     * lower bits, and re-enters runSearch with null for both other arguments and itself as the
     * frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WebSearchService.runSearch(this.this$0, null, null, this);
    }
}
