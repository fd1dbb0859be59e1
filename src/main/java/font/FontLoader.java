/*
 * Turns a family, weight, style and synthesis into a TypefaceResult, first shifting the weight by
 * the interceptor's adjustment and then loading through a shared cache. resolve builds a
 * TypefaceRequest and passes it to loadTypeface. loadTypeface checks the cache under the registry
 * lock and, on a miss, loads from the platform loader kept in the lock handler's state. It then
 * stores the result unless another thread stored one in the meantime. Default or null families go
 * to loadDefaultTypeface and named families to loadNamedTypeface; any other family, and any
 * failure, ends in IllegalStateException("Could not load font").
 */
package font;

import agent.workflow.ToolRuntime;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.GatewayScope;
import app.vscreen.VScreenCommandHandler;
import cache.CacheRequest;
import callbacks.SwitchingCallback;
import contexts.ContextSupport;
import coroutine.NoopContext;
import dispatch.CoroutineKey;
import fontcache.FontDispatchers;
import math.MathUtils;
import sync.NodeRegistry;
import workflow4.ValueHolder;

public final class FontLoader implements FontResolver {
    public final ToolRuntime platformLoader;
    public final AndroidFontResolveInterceptor interceptor;
    public final ValueHolder cache;
    public final FontScope scopeHolder;
    public final VScreenCommandHandler lock;

    /**
     * Both holder locals read the same FontDefaults.defaultCache, so every FontLoader shares one
     * cache; the VScreenCommandHandler's state is a PlatformTypefaces, which loadTypeface later
     * casts back to PlatformTypefaceLoader, and the SwitchingCallback built at the end is not
     * stored in a field.
     */
    public FontLoader(ToolRuntime toolRuntime, AndroidFontResolveInterceptor androidFontResolveInterceptor) {
        ValueHolder valueHolder = FontDefaults.defaultCache;
        ValueHolder valueHolder2 = FontDefaults.defaultCache;
        FontScope fontScope = new FontScope();
        FontExceptionHandler exceptionHandler = FontScope.scope;
        CoroutineKey dispatcher = FontDispatchers.dispatcher;
        // scope for asynchronous loads; the result is not kept
        CoroutineLauncher.createScope(ContextSupport.combine(exceptionHandler, dispatcher).plus(NoopContext.INSTANCE).plus(new GatewayScope(null)));
        VScreenCommandHandler vScreenCommandHandler = new VScreenCommandHandler(1);
        // The typeface adapter's platform loader (kept in its state; named here, not in the holder).
        vScreenCommandHandler.state = new PlatformTypefaces();
        this.platformLoader = toolRuntime;
        this.interceptor = androidFontResolveInterceptor;
        this.cache = valueHolder2;
        this.scopeHolder = fontScope;
        this.lock = vScreenCommandHandler;
        new SwitchingCallback(this, 17);
    }

    /**
     * Returns a cached cacheable result when one exists; otherwise it drops any non-cacheable
     * entry, loads a fresh typeface and caches it, so a given request normally reaches the
     * platform loader only once.
     */
    public final TypefaceResult loadTypeface(TypefaceRequest typefaceRequest) {
        ValueHolder valueHolder = this.cache;
        // Lookup, removal and insertion each lock the NodeRegistry in the holder's data, while the
        // CacheRequest in extra holds the entries; the platform load between them runs without
        // that lock, so two threads may load the same request at once.
        synchronized ((NodeRegistry) valueHolder.data) {
            TypefaceResult typefaceResult = (TypefaceResult) ((CacheRequest) valueHolder.extra).get(typefaceRequest);
            if (typefaceResult != null) {
                // Only cacheable results are served from the cache; a non-cacheable hit is removed
                // here and then reloaded below.
                if (typefaceResult.cacheable) {
                    return typefaceResult;
                }
                // drop the stale entry that may not be cached
                CacheRequest cacheRequest = (CacheRequest) valueHolder.extra;
                Object removed;
                // Removal runs under the CacheRequest's own lock and lowers its size by one per
                // removed entry; entryRemoved is called after that lock is released, with false
                // first, and only if something was actually removed.
                synchronized (cacheRequest.lock) {
                    removed = cacheRequest.map.entries.remove(typefaceRequest);
                    if (removed != null) {
                        int size = cacheRequest.size;
                        CacheRequest.sizeOf(typefaceRequest, removed);
                        cacheRequest.size = size - 1;
                    }
                }
                if (removed != null) {
                    cacheRequest.entryRemoved(false, typefaceRequest, removed, null);
                }
            }
        }
        TypefaceResult typefaceResult2;
        try {
            this.scopeHolder.getClass();
            FontFamily fontFamily = typefaceRequest.fontFamily;
            PlatformTypefaceLoader platformTypefaceLoader = (PlatformTypefaceLoader) this.lock.state;
            int i = typefaceRequest.fontStyle;
            FontWeight value = typefaceRequest.fontWeight;
            // A null family is handled exactly like FontFamily.Default.
            if (fontFamily == null || (fontFamily instanceof DefaultFontFamily)) {
                typefaceResult2 = new TypefaceResult(platformTypefaceLoader.loadDefaultTypeface(value, i));
            } else if (fontFamily instanceof NamedFontFamily) {
                typefaceResult2 = new TypefaceResult(platformTypefaceLoader.loadNamedTypeface((NamedFontFamily) fontFamily, value, i));
            } else {
                // A family that is neither default nor named gives null, which the next check
                // turns into the exception.
                typefaceResult2 = null;
            }
            if (typefaceResult2 == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            // This also catches the IllegalStateException thrown just above, so callers always get
            // one IllegalStateException that carries the original cause.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((NodeRegistry) valueHolder.data) {
            // Stores the result only if no entry appeared during the load, so the first stored
            // result for a request stays in the cache.
            if (((CacheRequest) valueHolder.extra).get(typefaceRequest) == null && typefaceResult2.cacheable) {
                ((CacheRequest) valueHolder.extra).put(typefaceRequest, typefaceResult2);
            }
        }
        return typefaceResult2;
    }

    /**
     * FontResolver's resolve, as the text layout calls it with Compose's FontWeight (y2.k_2): the
     * same resolve over this package's FontWeight of the same weight number.
     */
    @Override
    public final TypefaceResult resolve(Object fontFamily, y2.k_2 fontWeight, int i, int i2) {
        return resolve((FontFamily) fontFamily, new FontWeight(fontWeight.a), i, i2);
    }

    /**
     * An adjustment of 0 or Integer.MAX_VALUE leaves the weight unchanged; any other value is
     * added and the sum clamped to [1, 1000], so weight 700 with +300 gives 1000 and weight 400
     * with -500 gives 1, both within FontWeight's accepted range.
     */
    public final TypefaceResult resolve(FontFamily fontFamily, FontWeight fontWeight, int i, int i2) {
        AndroidFontResolveInterceptor androidFontResolveInterceptor = this.interceptor;
        androidFontResolveInterceptor.getClass();
        int i3 = androidFontResolveInterceptor.fontWeightAdjustment;
        FontWeight fontWeight2 = (i3 == 0 || i3 == Integer.MAX_VALUE) ? fontWeight : new FontWeight(MathUtils.clamp(fontWeight.weight + i3, 1, 1000));
        this.platformLoader.getClass();
        // The resource loader cache key is always null here, so requests equal in family, weight,
        // style and synthesis share one cache entry.
        return loadTypeface(new TypefaceRequest(fontFamily, fontWeight2, i, i2, null));
    }
}
