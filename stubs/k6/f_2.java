/** Stands for k6.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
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
