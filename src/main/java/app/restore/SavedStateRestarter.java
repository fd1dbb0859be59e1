/*
 * Keeps saved-state bookkeeping for one SavedStateRegistryOwner and ties it to that owner's
 * lifecycle. attach must be called once, while the owner is still INITIALIZED. It runs the
 * registry action and then registers a kind 0 LifecycleCallback, which keeps active in step with
 * start and stop.
 */
package app.restore;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.agent.ui.ActionRunner;

import app.llm.ModelTuning;

import java.util.LinkedHashMap;

import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateRestarter {
    public boolean attached;
    /**
     * Starts true, so the restarter counts as active before any lifecycle event arrives.
     */
    public boolean active = true;
    public Bundle savedState;
    public final SavedStateRegistryOwner owner;
    public final ModelTuning callbacks;
    public final ActionRunner registry;
    public boolean restored;
    public final LinkedHashMap providers;

    public SavedStateRestarter(SavedStateRegistryOwner owner, ActionRunner registry) {
        this.owner = owner;
        this.registry = registry;
        this.callbacks = new ModelTuning();
        this.providers = new LinkedHashMap();
    }

    public final void attach() {
        SavedStateRegistryOwner owner = this.owner;
        // The lifecycle is cast to LifecycleRegistry, so an owner with another Lifecycle type
        // fails here with ClassCastException.
        if (((LifecycleRegistry) owner.getLifecycle()).getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // Runs before the observer is added and before attached is set, so if it throws, attached
        // stays false.
        this.registry.invoke();
        owner.getLifecycle().addObserver(new LifecycleCallback(this, 0));
        this.attached = true;
    }
}
