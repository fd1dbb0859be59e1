/** Stands for Compose's Measurable.layoutId under the name app.layout.LayoutIds (stand-in). */
package app.layout;

public final class LayoutIds {
    private LayoutIds() {
    }

    /** LayoutIdParentData: the parent data Modifier.layoutId leaves. */
    public interface ParentData {
        Object getLayoutId();
    }

    /** The id the child was tagged with by Modifier.layoutId, or null. */
    public static Object layoutId(Measurable measurable) {
        Object parentData = measurable.getParentData();
        return parentData instanceof ParentData ? ((ParentData) parentData).getLayoutId() : null;
    }
}
