/*
 * Compares two items by a key chosen with sortKey, each case casting both arguments to its own
 * item type, so items of another type throw ClassCastException. Cases 0, 1, 2 and 4 pass the right
 * item's key before the left's, the reverse of cases 3, 5, 6 and the default, so they order the
 * other way.
 */
package app.chat3;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int sortKey;

    public SortComparator(int i) {
        this.sortKey = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Any sortKey outside 0 to 6 falls through to the image-dimensions case.
        switch (this.sortKey) {
            case 0:
                ContextSummaryUiItem left = (ContextSummaryUiItem) obj;
                ContextSummaryUiItem right = (ContextSummaryUiItem) obj2;
                return wl.b_2.j(Integer.valueOf(right.version), Integer.valueOf(left.version));
            case 1:
                AssistantMemoryUiItem left2 = (AssistantMemoryUiItem) obj;
                AssistantMemoryUiItem right2 = (AssistantMemoryUiItem) obj2;
                return wl.b_2.j(Long.valueOf(right2.createdAt), Long.valueOf(left2.createdAt));
            case 2:
                AssistantUiItem left3 = (AssistantUiItem) obj;
                AssistantUiItem right3 = (AssistantUiItem) obj2;
                return wl.b_2.j(right3.exportJson, left3.exportJson);
            case 3:
                nd.q_2 left4 = (nd.q_2) obj;
                nd.q_2 right4 = (nd.q_2) obj2;
                // Field a of each nd.q_2 is cast to Comparable, so a value that is not Comparable
                // throws ClassCastException here.
                return wl.b_2.j((Comparable) left4.a, (Comparable) right4.a);
            case 4:
                Map.Entry left5 = (Map.Entry) obj;
                Map.Entry right5 = (Map.Entry) obj2;
                return wl.b_2.j((Comparable) right5.getValue(), (Comparable) left5.getValue());
            case 5:
                ImageAssetUiItem left6 = (ImageAssetUiItem) obj;
                ImageAssetUiItem right6 = (ImageAssetUiItem) obj2;
                return wl.b_2.j(Long.valueOf(left6.createdAtMillis), Long.valueOf(right6.createdAtMillis));
            case 6:
                SearchTerm left7 = (SearchTerm) obj;
                SearchTerm right7 = (SearchTerm) obj2;
                return wl.b_2.j(left7.normalized, right7.normalized);
            default:
                ImageLibraryDimensions left8 = (ImageLibraryDimensions) obj;
                ImageLibraryDimensions right8 = (ImageLibraryDimensions) obj2;
                // Compares pixel areas, width times height: 1920x1080 gives 2073600 and 1024x1024
                // gives 1048576, so aspect ratio plays no part.
                return wl.b_2.j(Integer.valueOf(left8.width * left8.height), Integer.valueOf(right8.width * right8.height));
        }
    }
}
