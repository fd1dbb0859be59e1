package com.ralbetro.mca;

import java.util.List;

/** The gallery's images (GalleryRecord), newest first, as the gallery list is built from them. */
public final class GalleryState {
    public final List records;

    public GalleryState(List records) {
        ee.l_2.i("records", records);
        this.records = records;
    }
}
