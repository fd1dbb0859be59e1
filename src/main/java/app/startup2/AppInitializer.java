/*
 * Builds and caches one component per startup initializer class, starting from entries in a
 * metadata Bundle. discoverComponents keeps each bundle key whose string value equals a marker
 * resource string and whose class implements Initializer, records it in discovered, then passes
 * each through initializeComponent. That method builds dependencies depth-first before the class
 * itself, uses a per-call-chain set to detect cycles, and stores every result in initialized so
 * each class is created at most once per instance. getInstance shares one instance, and its
 * application context, across all callers.
 */
package app.startup2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.media3.exoplayer.q0;
import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.TraceHelper;

public final class AppInitializer {
    /**
     * Guards the one-time creation in getInstance.
     */
    public static final Object LOCK = new Object();
    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed object.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    /**
     * Initializer classes found by discoverComponents; it is kept across calls, so a later call
     * initializes earlier finds again, but they come back from the cache.
     */
    public final HashSet discovered;
    /**
     * Class to created component; written only after create returns, so an initializer that failed
     * is attempted again on a later call.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, so a shorter-lived context passed in is not
        // retained.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Later calls return the first instance and ignore the context they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * set holds the classes whose creation is in progress on the current chain; finding cls
     * already in it means a dependency loop.
     */
    public final Object initializeComponent(Class cls, HashSet set) {
        HashMap map = this.initialized;
        boolean tracing = TraceHelper.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(TraceHelper.sectionLabel(cls.getSimpleName()));
            }
            // Example: A depends on B and B on A; building A adds A, recursing into B adds B, then
            // A is found in the set and this throws.
            if (set.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!map.containsKey(cls)) {
                set.add(cls);
                try {
                    // Requires a no-argument constructor; if there is none or it cannot be called,
                    // the failure is caught below and rethrown wrapped.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!map.containsKey(dependency)) {
                                initializeComponent(dependency, set);
                            }
                        }
                    }
                    // Runs only after every dependency is in the map, so create can rely on them
                    // having been built.
                    Object component = initializer.create(this.appContext);
                    // Removed once built so a later request for the same class is not mistaken for
                    // a cycle.
                    set.remove(cls);
                    map.put(cls, component);
                    return component;
                } catch (Throwable th) {
                    // Any failure here, including a cycle exception thrown from a nested
                    // dependency, leaves as this wrapper.
                    throw new q0(th, 10);
                }
            }
            // Already built: the cached component is returned without calling create again.
            return map.get(cls);
        } finally {
            Trace.endSection();
        }
    }

    public final void discoverComponents(Bundle bundle) {
        ClassNotFoundException e;
        // Marker string from resources that a metadata value must equal.
        String string = this.appContext.getString(StartupIds.androidx_startup);
        // A null bundle does nothing, not even initialization of classes discovered earlier.
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                // Metadata entries whose value is the startup marker name an initializer class
                for (String key : bundle.keySet()) {
                    HashSet set = this.discovered;
                    // Entries whose value is not this exact string, or is not a string, are
                    // skipped.
                    if (string.equals(bundle.getString(key, null))) {
                        // An unloadable class name ends the whole scan with a wrapped
                        // ClassNotFoundException.
                        Class cls = Class.forName(key);
                        // Loadable classes that do not implement Initializer are dropped without
                        // error.
                        if (Initializer.class.isAssignableFrom(cls)) {
                            set.add(cls);
                        }
                    }
                }
                // One in-progress set is shared by all top-level calls; each successful build
                // removes its class again, so it is empty between them.
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException ex) {
                e = ex;
                throw new q0(e, 10);
            }
        }
    }
}
