/** Stands for com.google.android.gms.common.images.WebImage, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {
    public WebImage(int p0, Uri p1, int p2, int p3) {
    }
}
