/** Stands for k6.a_2, savedstate's R.id under its short name (stand-in: the view-tree tag id, an application-specific resource id as View.setTag requires, next to app.viewmodel.ViewTreeIds' one). */
package k6;

public class a_2 {

    public static int view_tree_saved_state_registry_owner = 2131099778;
}
