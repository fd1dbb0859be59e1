/** Stands for k6.f_2, an R8-renamed class of AndroidX (collection, savedstate, tracing) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package k6;

public interface f_2 {
    default Object c() {
        throw new UnsupportedOperationException("stand-in: f_2.c");
    }

    default Object f() {
        throw new UnsupportedOperationException("stand-in: f_2.f");
    }

    default Object getLifecycle() {
        throw new UnsupportedOperationException("stand-in: f_2.getLifecycle");
    }

    Object view_tree_view_model_store_owner = null;
}
