/** Stands for Compose's ContentScale.Companion under the name layoutinfo.ContentScaling (stand-in): CROP = ContentScale.Crop (h2.h_2.a). */
package layoutinfo;

public final class ContentScaling {
    public static final h2.h_2 CROP = h2.h_2.a;

    private ContentScaling() {
    }
}
