package com.ralbetro.mca;

/** The filter a store call reads with (UploadImageCoroutine passes its image options); passed on unread. */
public class ChatFilter {
    public ChatFilter() {
    }
}
