/** Stands for com.google.android.gms.common.images.WebImage (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {
    public WebImage(int p0, Uri p1, int p2, int p3) {
    }
}
