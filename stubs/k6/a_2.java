/** Stands for k6.a_2, an R8-renamed class of AndroidX (collection, savedstate, tracing) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package k6;

public class a_2 {

    public static Object view_tree_saved_state_registry_owner;
}
