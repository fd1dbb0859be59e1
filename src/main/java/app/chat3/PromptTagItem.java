/*
 * Lazy-list item body for a block of image assets. It holds a title, a list of assets, display
 * texts and sizes, seven section lists, a set of excluded image ids and many callbacks, and hands
 * them to CanvasZoomUtils.render. Before rendering, f reduces the asset list and the excluded set
 * to their sizes and to one flag telling whether every listed asset is excluded, so render never
 * receives the list or the set themselves. All state is fixed at construction; f only reads it.
 */
package app.chat3;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PromptTagItem
        implements de.o_2 {
    public final String title;
    /**
     * Read as ImageAssetUiItem elements in f; any other element type fails the cast there.
     */
    public final List tags;
    /**
     * Passed to render unchanged next to tags.size(); nothing here checks the two against each
     * other.
     */
    public final int count;
    public final boolean expanded;
    public final String subtitle;
    public final String primaryText;
    public final String secondaryText;
    public final ImageLibraryDateRange importState;
    public final Long sizeBytes;
    public final Long modifiedAt;
    public final String label;
    public final String hint;
    public final String path;
    public final String detail;
    public final boolean selectable;
    public final List sectionA;
    public final List sectionB;
    public final List sectionC;
    public final List sectionD;
    public final List sectionE;
    public final List sectionF;
    public final List sectionG;
    public final boolean dismissible;
    /**
     * Only its size and contains on each asset's imageId are used.
     */
    public final Set excludedIds;
    public final boolean showBadge;
    public final de.k_2 onSelect;
    public final de.k_2 onRemove;
    public final de.k_2 onEdit;
    public final de.k_2 onRetry;
    public final de.k_2 onCancel;
    public final de.n_2 onCompare;
    public final de.k_2 onCopy;
    public final de.k_2 onShare;
    public final de.k_2 onOpen;
    public final de.k_2 onDelete;
    public final de.k_2 onRename;
    public final de.a_2 onPrimary;
    public final de.k_2 onDetails;
    public final de.a_2 onHeader;
    public final de.a_2 onFooter;
    public final de.a_2 onBadge;
    public final de.a_2 onEmpty;

    /**
     * Every argument is stored as given, with no checks or copies, so nulls and later changes to
     * the passed lists reach f unchanged.
     */
    public PromptTagItem(String title, List tags, int count, boolean expanded, String subtitle, String primaryText, String secondaryText, ImageLibraryDateRange importState, Long sizeBytes, Long modifiedAt, String label, String hint, String path, String detail, boolean selectable, List sectionA, List sectionB, List sectionC, List sectionD, List sectionE, List sectionF, List sectionG, boolean dismissible, Set excludedIds, boolean showBadge, de.k_2 onSelect, de.k_2 onRemove, de.k_2 onEdit, de.k_2 onRetry, de.k_2 onCancel, de.n_2 onCompare,
            de.k_2 onCopy, de.k_2 onShare, de.k_2 onOpen, de.k_2 onDelete, de.k_2 onRename,
            de.a_2 onPrimary, de.k_2 onDetails, de.a_2 onHeader, de.a_2 onFooter, de.a_2 onBadge, de.a_2 onEmpty) {
        this.title = title;
        this.tags = tags;
        this.count = count;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.importState = importState;
        this.sizeBytes = sizeBytes;
        this.modifiedAt = modifiedAt;
        this.label = label;
        this.hint = hint;
        this.path = path;
        this.detail = detail;
        this.selectable = selectable;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.sectionF = sectionF;
        this.sectionG = sectionG;
        this.dismissible = dismissible;
        this.excludedIds = excludedIds;
        this.showBadge = showBadge;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onEdit = onEdit;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onCompare = onCompare;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onPrimary = onPrimary;
        this.onDetails = onDetails;
        this.onHeader = onHeader;
        this.onFooter = onFooter;
        this.onBadge = onBadge;
        this.onEmpty = onEmpty;
    }

    @Override
    public final Object f(Object scopeObject, Object composerObject, Object changedObject) {
        y.b_2 lazyItemScope = (y.b_2) scopeObject;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
        int changed = (Integer) changedObject;
        ee.l_2.i("$this$item", lazyItemScope);
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        // The item renders unless changed masked with 17 equals 16.
        if (composerImpl.U(changed & 1, (changed & 17) != 16)) {
            int size = this.tags.size();
            Set set = this.excludedIds;
            // The excluded count is the whole set's size, including ids that match no listed
            // asset.
            int size2 = set.size();
            List list = this.tags;
            // true only when the list is non-empty and every tag id is in the set
            boolean allExcluded;
            if (!list.isEmpty()) {
                allExcluded = true;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Stops at the first asset whose imageId is missing: ids {a, b} with excluded
                    // {a, b, c} give true, but with excluded {a} they give false.
                    if (!set.contains(((ImageAssetUiItem) it.next()).imageId)) {
                        allExcluded = false;
                        break;
                    }
                }
            } else {
                // An empty list gives false even when the set has ids, so an empty block never
                // reads as fully excluded.
                allExcluded = false;
            }
            // Argument order matters: size is the list's length and this.count is the stored
            // count, and both are plain ints that render cannot tell apart.
            CanvasZoomUtils.render(this.title, size, this.count, this.expanded, this.subtitle, this.primaryText, this.secondaryText, this.importState, this.sizeBytes, this.modifiedAt, this.label, this.hint, this.path, this.detail, this.selectable, this.sectionA, this.sectionB, this.sectionC, this.sectionD, this.sectionE, this.sectionF, this.sectionG, this.dismissible, size2, this.showBadge, allExcluded, this.onSelect, this.onRemove, this.onEdit, this.onRetry, this.onCancel, this.onCompare, this.onCopy, this.onShare, this.onOpen, this.onDelete, this.onRename, this.onPrimary, this.onDetails, this.onHeader, this.onFooter, this.onBadge, this.onEmpty, composer, 0);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
