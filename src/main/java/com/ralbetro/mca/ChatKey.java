package com.ralbetro.mca;

/** The key a store call reads under (UploadImageCoroutine passes its imported attachment); passed on unread. */
public class ChatKey {
    public ChatKey() {
    }
}
