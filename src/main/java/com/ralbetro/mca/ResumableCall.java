/*
 * Suspension frame for SegmentedDownloader.download, holding that call's download fields so the
 * call can resume where it stopped.
 */
package com.ralbetro.mca;

public final class ResumableCall extends ud.c_2 {

    public final SegmentedDownloader downloader;
    public String label;
    public long offset;
    public OutboxDispatcher dispatcher;
    public long length;
    public ee.w_2 startedAt;
    public RangePart range;
    public int index;
    public ee.x_2 pending;
    public int retries;
    public Object result;
    public int state;

    public int step;
    public int phase;

    public ResumableCall(SegmentedDownloader segmentedDownloader, ud.c_2 continuation) {
        super(continuation);
        this.downloader = segmentedDownloader;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before re-entry, so a state of 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        SegmentedDownloader segmentedDownloader = this.downloader;
        // download gets null and 0L in place of its arguments and this frame as its last argument.
        return SegmentedDownloader.download(segmentedDownloader, null, null, 0L, null, this);
    }
}
