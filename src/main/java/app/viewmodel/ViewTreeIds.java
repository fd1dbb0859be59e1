/*
 * Holds a single mutable static int id, view_tree_view_model_store_owner.
 */
package app.viewmodel;

public abstract class ViewTreeIds {
    public static int view_tree_view_model_store_owner = 2131099777;
}
