/** Stands for z3.a_2, AndroidX core-viewtree's R.id under its short name (stand-in: the view-tree tag id of a view's disjoint parent, an application-specific resource id as View.getTag/setTag require, next to k6.a_2's and app.viewmodel.ViewTreeIds' ones). */
package z3;

public class a_2 {

    public static int view_tree_disjoint_parent = 2131099779;
}
