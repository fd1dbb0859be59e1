/*
 * Gives ComposeViews made for the overlay service a lifecycle, a view-model store and a
 * saved-state registry owner, all in one object. The constructor moves the lifecycle to RESUMED.
 * createView attaches this owner to each new view before setting its content. destroy ends the
 * lifecycle and clears the view-model store.
 */
package app.overlay;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import com.ralbetro.mca.dsh.overlay.DshOverlayService;

public final class OverlayLifecycleOwner implements androidx.lifecycle.v_2, androidx.lifecycle.z0_2, k6.f_2 {
    public final Context context;
    public final androidx.lifecycle.x_2 lifecycleRegistry;
    public final androidx.lifecycle.y0_2 viewModelStore;
    public final e6.c_2 savedStateController;

    public OverlayLifecycleOwner(DshOverlayService service) {
        // Views are built on the application context, not on the service itself.
        Context applicationContext = service.getApplicationContext();
        this.context = applicationContext;
        this.lifecycleRegistry = new androidx.lifecycle.x_2(this, true);
        this.viewModelStore = new androidx.lifecycle.y0_2();
        m6.b_2 registryImpl = new m6.b_2(this, new h0.k_2(this, 11));
        this.savedStateController = new e6.c_2(registryImpl);
        // The overlay's views live as long as the service: the owner is resumed when made, so destroy() can end it.
        this.lifecycleRegistry.g(androidx.lifecycle.p_2.RESUMED);
    }

    public final ComposeView createView(e1.f_2 content) {
        ComposeView composeView = new ComposeView(this.context, null, 6, 0);
        androidx.lifecycle.m0_2.h(composeView, this);
        // Both tags point at this object, so view-model and saved-state lookups through the view
        // tree find the same owner; they are set before setContent runs.
        composeView.setTag(i4.f_2.view_tree_view_model_store_owner, this);
        composeView.setTag(k6.a_2.view_tree_saved_state_registry_owner, this);
        composeView.setContent(content);
        return composeView;
    }

    @Override
    public final androidx.lifecycle.y0_2 c() {
        return this.viewModelStore;
    }

    public final void destroy() {
        androidx.lifecycle.x_2 registry = this.lifecycleRegistry;
        androidx.lifecycle.p_2 currentState = registry.c;
        androidx.lifecycle.p_2 destroyed = androidx.lifecycle.p_2.DESTROYED;
        // The lifecycle moves to DESTROYED only when it is not already there, so destroy can be
        // called more than once; the store is cleared on every call.
        if (currentState != destroyed) {
            registry.g(destroyed);
        }
        this.viewModelStore.a();
    }

    @Override
    public final e6.c_2 f() {
        return (e6.c_2) this.savedStateController.s_3;
    }

    @Override
    public final androidx.lifecycle.q_2 getLifecycle() {
        return this.lifecycleRegistry;
    }
}
