/*
 * Runs one of many unrelated single-argument callbacks, chosen by an integer tag and fed by a
 * captured state object. The one method, c, casts the state and its argument to the types that tag
 * expects and returns that branch's result. The cases cover Compose semantics and draw-cache
 * lambdas, view-model factories, browser and prompt callbacks, and container-install event
 * handling. Case 7 logs an install event and then forwards it to a nested LambdaDispatcher, and
 * case 20 folds install events into the container manager's UI state. The state's type must match
 * the tag, or the cast in c throws ClassCastException.
 */
package app.chat3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Pair;

import org.mozilla.geckoview.GeckoView;

import app.bridge2.SkillManager;
import app.browser2.FileChooserState;
import app.browser2.SessionBinding;
import app.chat3.ModelInfoContent;
import com.ralbetro.mca.BrushRectDraw;
import com.ralbetro.mca.CachedBorderDraw;
import app.console.CommandHandler;
import app.container.ContainerInstallLine;
import app.container.ContainerManager;
import app.container.InstallEvent;
import app.container.InstallStep;
import app.container.InstallUiState;
import app.container.StepFailed;
import app.container.StepProgress;
import app.container.StepStarted;
import app.container.StepSucceeded;
import app.container.StepSwitchMap;
import app.models.ListEntry;
import app.feedback.ui.MessageLauncher;
import app.chat4.MaintenanceManager;
import app.download.PairingViewModel;
import adb.PairingStorage;
import adb.ProcessOutputCollector;
import adb.RootChannel;
import app.settings2.SectionStatus;
import app.elrevo.PackageStore;
import app.download.DshSessionViewModel;
import app.download.PairingViewModel;
import app.download.MessageSeverity;
import app.agent5.JsonObject;
import app.agent5.JsonValue2;

public class LambdaDispatcher implements app.callbacks.UnaryFunction {
    /**
     * Captured at construction and cast inside c to the type the tag selects. Several cases change
     * objects reached through it, such as the scroll state, the border cache and the file chooser
     * callback.
     */
    public final Object state;
    /**
     * Selects the branch of c. Values 0 through 28 have their own case, and any other value runs
     * the default branch.
     */
    public final int tag;

    /**
     * Stores the pair without checking that the state's type fits the tag, so a mismatch shows up
     * only as a ClassCastException when c runs.
     */
    public LambdaDispatcher(Object state, int tag) {
        this.tag = tag;
        this.state = state;
    }

    /**
     * Fixes the tag at 19, the reference resolver, with the map of node ids to JSON values as its
     * state.
     */
    public LambdaDispatcher(org.mozilla.gecko.process.r_2 workflowRunner, Map map) {
        this.tag = 19;
        this.state = map;
    }

    /**
     * The meaning of arg depends on the tag: a semantics receiver, a map entry, a cache-draw
     * scope, a scroll delta, an install event, a context, and so on. The type of the return value
     * also differs from case to case.
     */
    @Override
    public final Object c(Object arg) {
        switch (this.tag) {
            case 0: {
                ExpandableSection expandableSection = (ExpandableSection) this.state;
                ee.l_2.i("$this$semantics", (r2.a0_2) arg);
                // Puts the expandable section's title on the semantics receiver passed as arg.
                r2.y_2.d((r2.a0_2) arg, expandableSection.title);
                return nd.a0_2.a;
            }
            case 1:
                // Compares by identity with the owning collection, so an element that is the
                // collection itself prints "(this Collection)" instead of recursing into itself.
                return (od.a_2) this.state == arg ? "(this Collection)" : String.valueOf(arg);
            case 2: {
                od.f_2 thisMap = (od.f_2) this.state;
                java.util.Map.Entry entry = (java.util.Map.Entry) arg;
                ee.l_2.i("it", entry);
                // Formats the entry as key=value and uses "(this Map)" on either side that is the
                // map itself. An entry with key "a" whose value is the map gives "a=(this Map)",
                // which avoids endless recursion.
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder keyPart = sb.append(key == thisMap ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return keyPart.append(value != thisMap ? String.valueOf(value) : "(this Map)").toString();
            }
            case 3: {
                CommandHandler commandHandler = (CommandHandler) this.state;
                ee.l_2.i("$this$initializer", (i4.c_2) arg);
                // Makes a fresh view model around the captured command handler each time the
                // initializer runs.
                return new DshSessionViewModel(commandHandler);
            }
            case 4: {
                MaintenanceManager maintenanceManager = (MaintenanceManager) this.state;
                ee.l_2.i("$this$initializer", (i4.c_2) arg);
                // Makes a fresh view model around the captured maintenance manager each time the
                // initializer runs.
                return new PairingViewModel(maintenanceManager);
            }
            case 5: {
                // Builds the cached border drawing for the node's outline.
                q.r_2 borderNode = (q.r_2) this.state;
                o1.d_2 cacheScope = (o1.d_2) arg;
                // The border width A0 is in density-independent units and is converted to pixels
                // below.
                float borderWidth = borderNode.A0;
                o1.i_2 drawResult;
                // The border is drawn only when the width in pixels is not negative and the size
                // value also used as minDimension is above zero. Otherwise the fallback draw at
                // the outer else branch is cached.
                if (cacheScope.getDensity() * borderWidth >= 0.0F && q1.e_2.b(cacheScope.a.d()) > 0.0F) {
                    float widthPx;
                    // A width that compares equal to 0 through g3.f_2.b becomes a one-pixel
                    // hairline. Any other width is scaled by density and rounded up, so 1.5 at
                    // density 2.0 gives ceil(3.0) = 3.
                    if (g3.f_2.b(borderNode.A0, 0.0F)) {
                        widthPx = 1.0F;
                    } else {
                        float width = borderNode.A0;
                        widthPx = (float) Math.ceil(cacheScope.getDensity() * width);
                    }
                    float minDimension = q1.e_2.b(cacheScope.a.d());
                    float two = 2;
                    // Caps the stroke at half of minDimension, rounded up. For a minDimension of
                    // 5, a 10-pixel border is limited to ceil(2.5) = 3.
                    float strokeWidth = Math.min(widthPx, (float) Math.ceil(minDimension / two));
                    float halfStroke = strokeWidth / two;
                    // Packs halfStroke into both 32-bit halves in the same layout as the size
                    // value: the upper half is read like the width and the lower half like the
                    // height.
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    // Shrinks the size by one stroke in each direction. A 100x40 size with a
                    // 3-pixel stroke gives a borderSize of 97x37, drawn from topLeft 1.5,1.5 so
                    // the stroke stays inside the node.
                    float insetWidth = Float.intBitsToFloat((int) (cacheScope.a.d() >> 32)) - strokeWidth;
                    float insetHeight = Float.intBitsToFloat((int) (cacheScope.a.d() & 0xffffffffL)) - strokeWidth;
                    long insetWidthBits = Float.floatToRawIntBits(insetWidth);
                    long borderSize = Float.floatToRawIntBits(insetHeight) & 0xffffffffL | insetWidthBits << 32;
                    float doubleStroke = strokeWidth * two;
                    boolean fillArea;
                    // When two strokes exceed minDimension, the outline is filled rather than
                    // stroked. With minDimension 5 and stroke 3, 6 > 5 sets fillArea; with
                    // minDimension 4 and stroke 2, 4 > 4 does not.
                    if (doubleStroke > q1.e_2.b(cacheScope.a.d())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    // Gets the outline from the node's shape for the current size and layout
                    // direction. The code then branches on r1.f0_2, r1.h0_2 and r1.g0_2, and any
                    // other outline kind throws.
                    r1.z_2 outline = borderNode.C0.a(cacheScope.a.d(), cacheScope.a.getLayoutDirection(), cacheScope);
                    if (outline instanceof r1.f0_2) {
                        r1.s0_2 brush = borderNode.B0;
                        r1.f0_2 genericOutline = (r1.f0_2) outline;
                        r1.j0_2 outlinePath = genericOutline.f;
                        // The filled case draws straight from the outline and brush, with no
                        // offscreen bitmap.
                        if (fillArea) {
                            drawResult = cacheScope.a(new lb.z2_2(28, genericOutline, brush));
                        } else {
                            int config;
                            r1.l_2 colorFilter;
                            // With a brush, config 1 and a filter built from the brush's field a
                            // are used; with no brush, config 0 and no filter. The config later
                            // decides whether the cached bitmap can be reused.
                            if (brush != null) {
                                long tint = r1.t_2.b(1.0F, brush.a);
                                colorFilter = new r1.l_2(5, tint);
                                config = 1;
                            } else {
                                config = 0;
                                colorFilter = null;
                            }
                            q1.c_2 pathBounds = ((r1.i_2) outlinePath).e();
                            float boundsTop = pathBounds.b;
                            float boundsLeft = pathBounds.a;
                            // The cache is created lazily on the node and kept across draws, so
                            // its path, bitmap, canvas and draw scope are reused instead of being
                            // made again on every draw.
                            if (borderNode.z0 == null) {
                                borderNode.z0 = new q.p_2();
                            }
                            q.p_2 borderCache = borderNode.z0;
                            ee.l_2.f(borderCache);
                            r1.i_2 borderPath = borderCache.d;
                            if (borderPath == null) {
                                borderPath = r1.k_2.a();
                                borderCache.d = borderPath;
                            }
                            // The cached path is reset first, then built from the path bounds and
                            // combined with the outline path using operation 0.
                            borderPath.h();
                            r1.j0_2.c(borderPath, pathBounds);
                            borderPath.g(borderPath, outlinePath, 0);
                            ee.x_2 bitmapRef = new ee.x_2(0);
                            // The bitmap covers the outline bounds, rounded up: bounds from left
                            // 0.5 to right 10.2 give a width of ceil(9.7) = 10. The width sits in
                            // the upper 32 bits of bitmapSize and the height in the lower bits.
                            int bitmapWidth = (int) (float) Math.ceil(pathBounds.c - boundsLeft);
                            long bitmapSize = (int) (float) Math.ceil(pathBounds.d - boundsTop) & 0xffffffffL | (long) bitmapWidth << 32;
                            q.p_2 cache = borderNode.z0;
                            ee.l_2.f(cache);
                            r1.f_2 imageBitmap = cache.a;
                            r1.b_2 imageCanvas = cache.b;
                            r1.b0_2 currentConfig;
                            if (imageBitmap != null) {
                                int configValue = imageBitmap.a();
                                currentConfig = new r1.b0_2(configValue);
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            // configMatches is 1 when the existing bitmap reports 0 from a() or
                            // reports the requested config. It is 0 when there is no bitmap or the
                            // values differ.
                            if (currentConfig == null || currentConfig.a != 0) {
                                r1.b0_2 existingConfig;
                                if (imageBitmap != null) {
                                    int configValue = imageBitmap.a();
                                    existingConfig = new r1.b0_2(configValue);
                                } else {
                                    existingConfig = null;
                                }
                                if (existingConfig == null || config != existingConfig.a) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            // Reuses the cached bitmap when it is large enough and has a matching config.
                            reuse: {
                                // The cached bitmap is kept only if it and its canvas both exist,
                                // the draw size is no wider or taller than the bitmap, and
                                // configMatches is set. Otherwise a new bitmap of bitmapSize, with
                                // a canvas on it, replaces both cache entries.
                                if (imageBitmap != null && imageCanvas != null) {
                                    float requiredWidth = Float.intBitsToFloat((int) (cacheScope.a.d() >> 32));
                                    Bitmap bitmap = imageBitmap.a;
                                    if (!(requiredWidth > bitmap.getWidth()) && !(Float.intBitsToFloat((int) (cacheScope.a.d()
                                            & 0xffffffffL)) > bitmap.getHeight()) && configMatches != 0) {
                                        break reuse;
                                    }
                                }
                                imageBitmap = r1.z_2.f((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                                cache.a = imageBitmap;
                                imageCanvas = r1.z_2.a(imageBitmap);
                                cache.b = imageCanvas;
                            }
                            t1.b_2 canvasScope = cache.c;
                            if (canvasScope == null) {
                                canvasScope = new t1.b_2();
                                cache.c = canvasScope;
                            }
                            pc.e_2 drawContext = canvasScope.s;
                            t1.a_2 drawParams = canvasScope.a;
                            long drawSize = e6.w_2.D(bitmapSize);
                            g3.m_2 layoutDirection = cacheScope.a.getLayoutDirection();
                            t1.d_2 drawScope = canvasScope;
                            // The shared draw scope's density, layout direction, canvas and size
                            // are saved, then pointed at the offscreen canvas. They are restored
                            // after drawing, so the scope is left as it was found.
                            g3.c_2 previousDensity = drawParams.a;
                            g3.m_2 previousLayoutDirection = drawParams.b;
                            r1.r_2 previousCanvas = drawParams.c;
                            long previousSize = drawParams.d;
                            drawParams.a = cacheScope;
                            drawParams.b = layoutDirection;
                            drawParams.c = imageCanvas;
                            drawParams.d = drawSize;
                            imageCanvas.i();
                            // Paints the whole drawSize area with r1.t_2.b before drawing the
                            // border, so a reused bitmap starts from the same fill each time.
                            t1.d_2.K(drawScope, r1.t_2.b, 0L, drawSize, 0.0F, null, 0, 58);
                            // Translating by minus the bounds origin puts the outline's top-left
                            // at the bitmap origin. The outer finally translates back even if
                            // drawing throws.
                            float translateX = -boundsLeft;
                            float translateY = -boundsTop;
                            ((rb.a0_2) drawContext.X).C(translateX, translateY);
                            try {
                                // Draws the outline with a stroke of doubleStroke width, then
                                // draws the combined border path scaled about the scope's pivot.
                                // The scale adds one pixel to each dimension: a 100-pixel width
                                // gives 101/100 = 1.01.
                                t1.d_2.n(drawScope, genericOutline.f, brush, 0.0F, new t1.h_2(doubleStroke, 0.0F, 0, 0, 30), 52);
                                float scopeWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                                float one = 1;
                                float scaleX = (scopeWidth + one) / Float.intBitsToFloat((int) (drawScope.d() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) + one)
                                        / Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
                                long pivot = drawScope.s0();
                                long savedSize = drawContext.o();
                                // The calls on drawContext.m() and G(savedSize) wrap the scaled
                                // drawing in try/finally, so the scale does not carry over to
                                // later drawing.
                                drawContext.m().i();
                                try {
                                    ((rb.a0_2) drawContext.X).z(scaleX, scaleY, pivot);
                                    t1.d_2.n(drawScope, borderPath, brush, 0.0F, null, 28);
                                } finally {
                                    drawContext.m().r();
                                    drawContext.G(savedSize);
                                }
                            } finally {
                                ((rb.a0_2) drawContext.X).C(-translateX, -translateY);
                            }
                            // Ends the offscreen canvas work and puts back the four saved
                            // draw-scope values.
                            imageCanvas.r();
                            drawParams.a = previousDensity;
                            drawParams.b = previousLayoutDirection;
                            drawParams.c = previousCanvas;
                            drawParams.d = previousSize;
                            // The finished bitmap goes through bitmapRef to the cached draw, which
                            // places it at pathBounds with colorFilter.
                            imageBitmap.a.prepareToDraw();
                            bitmapRef.a = imageBitmap;
                            drawResult = cacheScope.a(new CachedBorderDraw(pathBounds, bitmapRef, bitmapSize, colorFilter, 5));
                        }
                    } else if (outline instanceof r1.h0_2) {
                        r1.s0_2 brush = borderNode.B0;
                        q1.d_2 roundRect = ((r1.h0_2) outline).f;
                        // When ad.n0_2.L accepts the rounded rectangle, it is drawn directly with
                        // the corner value e, the inset topLeft and borderSize, and a strokeWidth
                        // stroke. Otherwise a path is built in the node's cache.
                        if (ad.n0_2.L(roundRect)) {
                            long cornerRadius = roundRect.e;
                            t1.h_2 stroke = new t1.h_2(strokeWidth, 0.0F, 0, 0, 30);
                            drawResult = cacheScope.a(new q.q_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke));
                        } else {
                            if (borderNode.z0 == null) {
                                borderNode.z0 = new q.p_2();
                            }
                            q.p_2 borderCache = borderNode.z0;
                            ee.l_2.f(borderCache);
                            r1.i_2 borderPath = borderCache.d;
                            if (borderPath == null) {
                                borderPath = r1.k_2.a();
                                borderCache.d = borderPath;
                            }
                            borderPath.h();
                            r1.j0_2.a(borderPath, roundRect);
                            // When stroking, an inner rounded rectangle inset by strokeWidth is
                            // combined into the outer path with operation 0. Each of its corner
                            // values comes from q.n_2.y. When fillArea is set, only the outer
                            // shape is drawn.
                            if (!fillArea) {
                                r1.i_2 innerPath = r1.k_2.a();
                                float innerRight = roundRect.b() - strokeWidth;
                                float innerBottom = roundRect.a() - strokeWidth;
                                long topLeftRadius = q.n_2.y(strokeWidth, roundRect.e);
                                long topRightRadius = q.n_2.y(strokeWidth, roundRect.f);
                                long bottomLeftRadius = q.n_2.y(strokeWidth, roundRect.h);
                                long bottomRightRadius = q.n_2.y(strokeWidth, roundRect.g);
                                // Corner values are passed as e, f, then g, then h, which is why
                                // bottomRightRadius comes before bottomLeftRadius.
                                r1.j0_2.a(innerPath, new q1.d_2(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.g(borderPath, innerPath, 0);
                            }
                            drawResult = cacheScope.a(new lb.z2_2(27, borderPath, brush));
                        }
                    } else {
                        // Any outline kind other than the three handled here throws.
                        if (!(outline instanceof r1.g0_2)) {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                        r1.s0_2 brush = borderNode.B0;
                        // A filled rectangle spans the full size from offset 0. A stroked one uses
                        // the inset topLeft and borderSize with a strokeWidth stroke.
                        long rectTopLeft = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? cacheScope.a.d() : borderSize;
                        t1.e_2 drawStyle = fillArea ? t1.g.a : new t1.h_2(strokeWidth, 0.0F, 0, 0, 30);
                        drawResult = cacheScope.a(new BrushRectDraw(brush, rectTopLeft, rectSize, drawStyle, 1));
                    }
                } else {
                    // When the size check fails, a draw built from o.m1_2(7) is cached instead.
                    drawResult = cacheScope.a(new o.m1_2(7));
                }
                return drawResult;
            }
            case 6: {
                q.x1_2 scrollState = (q.x1_2) this.state;
                // Applies a scroll delta with a sub-pixel carry. The value from f(), plus delta,
                // plus the leftover fraction in field f, is clamped to 0..e.g(). Only the
                // whole-pixel part is committed, and the remainder stays in f. For example, value
                // 10, f 0.3 and delta 2.4 give 12.7, consumed 2.7, rounded 3, new value 13 and f
                // -0.3.
                float delta = ((Float) arg).floatValue();
                float absolute = scrollState.f() + delta + scrollState.f;
                float clamped = ge.a_2.o(absolute, 0.0f, scrollState.e.g());
                boolean inBounds = absolute == clamped;
                float consumed = clamped - scrollState.f();
                int rounded = Math.round(consumed);
                scrollState.a.h(scrollState.f() + rounded);
                scrollState.f = consumed - rounded;
                // Returns the full delta when nothing was clamped. At an edge it returns only the
                // clamped movement, which includes the carried fraction.
                return inBounds ? delta : consumed;
            }
            case 7: {
                LambdaDispatcher delegate = (LambdaDispatcher) this.state;
                InstallEvent event = (InstallEvent) arg;
                ee.l_2.i("event", event);
                // Builds the log line from the step number, the text "step ", a marker for the
                // event kind, and the label, detail or reason. A failure also appends its detail
                // after a dash. Any other event type leaves line null and throws below.
                String line = event instanceof StepStarted ? cf.a_2.i(((StepStarted) event).step.number, "step ", " start ", ((StepStarted) event).step.label) : event instanceof StepProgress ? cf.a_2.i(((StepProgress) event).step.number, "step ", " progress ", ((StepProgress) event).detail) : event instanceof StepSucceeded ? cf.a_2.i(((StepSucceeded) event).step.number, "step ", " ok ", ((StepSucceeded) event).detail) : event instanceof StepFailed ? d2.y_2.h(((StepFailed) event).step.number, "step ", " FAILED ", ((StepFailed) event).reason, " — ").append(((StepFailed) event).detail).toString() : null;
                if (line == null) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                // A failure to log is caught and passed to a.a_2.s, so the event still reaches the
                // nested dispatcher.
                try {
                    Log.i("MCA-CONTAINER", line);
                } catch (Throwable e) {
                    a.a_2.s(e);
                }
                // Forwards the same event unchanged after logging.
                delegate.c(event);
                return nd.a0_2.a;
            }
            case 8: {
                n0.r1_2 dragCallback = (n0.r1_2) this.state;
                d2.w_2 change = (d2.w_2) arg;
                // Calls the drag callback with the change and the upper 32 bits of
                // d2.v_2.h(change, false) read as a float, then calls a() on the change.
                dragCallback.invoke(change, Float.intBitsToFloat((int) (d2.v_2.h(change, false) >> 32)));
                change.a();
                return nd.a0_2.a;
            }
            case 9: {
                s.n3_2 offsetState = (s.n3_2) this.state;
                q1.b_2 offset = (q1.b_2) arg;
                // Wraps the packed offset produced by offsetState.c from its k and j fields and
                // the incoming offset.
                long adjusted = offsetState.c(offsetState.k, offset.a, offsetState.j);
                return new q1.b_2(adjusted);
            }
            case 10: {
                s.k4_2 scrollNode = (s.k4_2) this.state;
                q1.b_2 position = (q1.b_2) arg;
                // Returns TRUE for every position. getClass() throws NullPointerException if A0 is
                // null.
                scrollNode.A0.getClass();
                return Boolean.TRUE;
            }
            case 11: {
                Pair pair = (Pair) this.state;
                // Puts the pair's first element, cast to String, on the semantics receiver.
                r2.y_2.d((r2.a0_2) arg, (String) pair.getFirst());
                return nd.a0_2.a;
            }
            case 12: {
                // Clips the bottom indicator line to the container shape.
                s0.g4_2 node = (s0.g4_2) this.state;
                o1.d_2 cacheScope = (o1.d_2) arg;
                // Reads the indicator thickness from node.I0 and converts it to pixels by density.
                float thickness = ((g3.f_2) node.I0.d()).a;
                float thicknessPx = cacheScope.getDensity() * thickness;
                r1.i_2 shapePath = r1.k_2.a();
                r1.q0 shape = node.H0;
                // Uses node.H0 as the shape; when it is null, the shape comes from s0.w7_2.a on
                // the value found through j2.l_2.h.
                r1.z_2 outline = (shape == null ? s0.w7_2.a((s0.v7_2) j2.l_2.h(node, s0.w7_2.a), u0.z_2.d) : shape)
                        .a(cacheScope.a.d(), cacheScope.a.getLayoutDirection(), cacheScope);
                // Each outline kind is added to shapePath with its own helper: c for r1.g0_2, a
                // for r1.h0_2 and b for r1.f0_2. Any other kind throws.
                if (outline instanceof r1.g0_2) {
                    r1.j0_2.c(shapePath, ((r1.g0_2) outline).f);
                } else if (outline instanceof r1.h0_2) {
                    r1.j0_2.a(shapePath, ((r1.h0_2) outline).f);
                } else {
                    if (!(outline instanceof r1.f0_2)) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    r1.j0_2.b(shapePath, ((r1.f0_2) outline).f);
                }
                r1.i_2 linePath = r1.k_2.a();
                // The line is a full-width rectangle from thicknessPx above the bottom edge down
                // to the bottom. A height of 56 with thickness 2 at density 2 gives a top of 52.
                float lineTop = Float.intBitsToFloat((int) (cacheScope.a.d() & 0xffffffffL)) - thicknessPx;
                float width = Float.intBitsToFloat((int) (cacheScope.a.d() >> 32));
                float height = Float.intBitsToFloat((int) (cacheScope.a.d() & 0xffffffffL));
                r1.j0_2.c(linePath, new q1.c_2(0.0F, lineTop, width, height));
                r1.i_2 clippedPath = r1.k_2.a();
                // Combines linePath with shapePath using operation 1, and the cached draw receives
                // the result together with the node.
                clippedPath.g(linePath, shapePath, 1);
                return cacheScope.a(new q.v_2(12, clippedPath, node));
            }
            case 13: {
                Dialog dialog = (s0.w4_2) this.state;
                androidx.compose.runtime.d0_2 effectScope = (androidx.compose.runtime.d0_2) arg;
                // Shows the dialog when the effect runs and returns a tag-14 wrapper around it as
                // the effect's result.
                dialog.show();
                return new androidx.compose.foundation.lazy.layout.h0_2(dialog, 14);
            }
            case 14: {
                s0.n3_2 offsetHolder = (s0.n3_2) this.state;
                g3.c_2 density = (g3.c_2) arg;
                float offsetValue = offsetHolder.b.g();
                // A NaN offset gives x = 0 when d() is true, or minus s0.k3_2.b in pixels
                // otherwise. Any other offset is rounded by ge.a_2.E0. x goes in the upper 32 bits
                // and the lower half is always 0, so x = -48 packs as -48 << 32.
                int x = Float.isNaN(offsetValue) ? offsetHolder.d() ? 0 : -density.p0(s0.k3_2.b) : ge.a_2.E0(offsetValue);
                return new g3.j_2((((long) x) << 32) | (0 & 4294967295L));
            }
            case 15: {
                u2.k0_2 listener = (u2.k0_2) this.state;
                u2.e_2 range = (u2.e_2) arg;
                // Attaches the listener to link annotations whose b is null. A u2.l_2 is rebuilt
                // with the listener and returned at once, and a u2.k_2 is rebuilt the same way.
                // Annotations that already have b, or are of another kind, pass through unchanged.
                u2.b_2 annotation = (u2.b_2) range.a;
                if (annotation instanceof u2.l_2) {
                    u2.l_2 urlLink = (u2.l_2) annotation;
                    if (urlLink.b == null) {
                        return u2.e_2.a(range, new u2.l_2(urlLink.a, listener), 0, 14);
                    }
                }
                if (annotation instanceof u2.k_2) {
                    u2.k_2 clickableLink = (u2.k_2) annotation;
                    if (clickableLink.b == null) {
                        range = u2.e_2.a(range, new u2.k_2(clickableLink.a, listener), 0, 14);
                    }
                }
                return range;
            }
            case 16: {
                ListEntry excluded = (ListEntry) this.state;
                ListEntry candidate = (ListEntry) arg;
                ee.l_2.i("it", candidate);
                // Keeps every entry except the captured one. The test is identity, so an equal but
                // distinct entry is kept.
                return candidate != excluded;
            }
            case 17: {
                PackageStore packageStore = (PackageStore) this.state;
                String packageId = (String) arg;
                ee.l_2.i("packageId", packageId);
                // Returns whatever the store's lookup gives for the package id.
                return packageStore.lookup(packageId);
            }
            case 18: {
                s0.hb_2 hostState = (s0.hb_2) this.state;
                androidx.compose.runtime.d0_2 effectScope = (androidx.compose.runtime.d0_2) arg;
                // Returns a tag-15 wrapper around hostState as the effect's result.
                return new androidx.compose.foundation.lazy.layout.h0_2(hostState, 15);
            }
            case 19: {
                // Resolves references of the form "nodes.<id>.outputs.<name>".
                Map nodes = (Map) this.state;
                String reference = (String) arg;
                ee.l_2.i("reference", reference);
                // path is what follows "nodes.", and dot is the first '.' in it. The dot must sit
                // past index 0, so an empty id is rejected. For example, "nodes.a1.outputs.text"
                // yields nodeId "a1", rest "outputs.text" and output "text".
                if (ah.x_2.m0(reference, "nodes.", false)) {
                    String path = ah.q_2.S0("nodes.", reference);
                    int dot = ah.q_2.G0(path, '.', 0, 6);
                    if (dot > 0) {
                        String nodeId = path.substring(0, dot);
                        ee.l_2.h("substring(...)", nodeId);
                        JsonValue2 node = (JsonValue2) nodes.get(nodeId);
                        // An unknown node id returns null. So does a rest not starting with
                        // "outputs.", a node that is not a JsonObject, or a reference without the
                        // prefix or without a dot after the id.
                        if (node == null) {
                            return null;
                        }
                        String rest = path.substring(dot + 1);
                        ee.l_2.h("substring(...)", rest);
                        if (ah.x_2.m0(rest, "outputs.", false)) {
                            String outputName = ah.q_2.S0("outputs.", rest);
                            JsonObject nodeObject = node instanceof JsonObject ? (JsonObject) node : null;
                            if (nodeObject != null) {
                                // Looks the output name up in the node's members. A missing name
                                // gives null.
                                return (JsonValue2) od.c0_2.X(nodeObject.members).get(outputName);
                            }
                            return null;
                        }
                    }
                }
                return null;
            }
            case 20: {
                ContainerManager containerManager = (ContainerManager) this.state;
                InstallEvent installEvent = (InstallEvent) arg;
                // Folds each event into a copy of the current InstallUiState and writes it back to
                // uiState. The fraction and lines read here are the previous values that each
                // branch builds on.
                gh.c1_2 stateFlow = containerManager.uiState;
                InstallUiState installUiState = (InstallUiState) stateFlow.getValue();
                Float progress = installUiState.fraction;
                List list = installUiState.lines;
                ee.l_2.i("event", installEvent);
                InstallUiState newState;
                if (installEvent instanceof StepStarted) {
                    InstallStep installStep = ((StepStarted) installEvent).step;
                    Float startProgress;
                    // Only the step that StepSwitchMap maps to 1 resets the fraction to 0. Every
                    // other started step sets it to null.
                    switch (StepSwitchMap.$SwitchMap$container$InstallStep[installStep.ordinal()]) {
                        case 1:
                            startProgress = 0.0f;
                            break;
                        default:
                            startProgress = null;
                            break;
                    }
                    // A start line reads "N/6 label…", so step 2 labelled Download gives "2/6
                    // Download…".
                    String line = installStep.number + "/6 " + installStep.label + "…";
                    newState = InstallUiState.copy$default(installUiState, true, startProgress, od.p_2.g1(list, new ContainerInstallLine(line, MessageSeverity.NEUTRAL)), 2);
                } else if (installEvent instanceof StepProgress) {
                    StepProgress stepProgress = (StepProgress) installEvent;
                    String message = stepProgress.detail;
                    Float fraction = stepProgress.fraction;
                    // A progress event without a fraction keeps the previous one.
                    if (fraction != null) {
                        progress = fraction;
                    }
                    ArrayList lines;
                    if (stepProgress.step == InstallStep.EXTRACT_ROOTFS) {
                        // Drops the trailing indented progress lines before adding the new one.
                        List kept;
                        trimmed: {
                            scan: {
                                if (!list.isEmpty()) {
                                    // Walks backwards while lines begin with four spaces. kept is
                                    // the list up to and including the last line that does not, or
                                    // od.w_2.a when the list is empty or every line is indented.
                                    // For example, [A, "    10%", "    20%"] gives nextIndex 0,
                                    // and taking 1 keeps [A] before the new indented line is
                                    // added.
                                    ListIterator iterator = list.listIterator(list.size());
                                    do {
                                        if (!iterator.hasPrevious()) {
                                            break scan;
                                        }
                                    } while (ah.x_2.m0(((ContainerInstallLine) iterator.previous()).text, "    ", false));
                                    kept = od.p_2.p1(list, iterator.nextIndex() + 1);
                                    break trimmed;
                                }
                            }
                            kept = od.w_2.a;
                        }
                        lines = od.p_2.g1(kept, new ContainerInstallLine(j9.g.d("    ", message), MessageSeverity.NEUTRAL));
                    } else {
                        // For steps other than EXTRACT_ROOTFS, the earlier indented lines stay and
                        // the new one is added after them.
                        lines = od.p_2.g1(list, new ContainerInstallLine(j9.g.d("    ", message), MessageSeverity.NEUTRAL));
                    }
                    newState = InstallUiState.copy$default(installUiState, true, progress, lines, 2);
                } else if (installEvent instanceof StepSucceeded) {
                    StepSucceeded succeeded = (StepSucceeded) installEvent;
                    InstallStep installStep = succeeded.step;
                    // Finishing EXTRACT_ROOTFS sets the fraction to 1. Other finished steps keep
                    // the current fraction.
                    Float doneProgress = installStep == InstallStep.EXTRACT_ROOTFS ? Float.valueOf(1.0f) : progress;
                    String line = d2.y_2.h(installStep.number, "✓ ", "/6 ", installStep.label, "：").append(succeeded.detail).toString();
                    newState = InstallUiState.copy$default(installUiState, false, doneProgress, od.p_2.g1(list, new ContainerInstallLine(line, MessageSeverity.POSITIVE)), 3);
                } else {
                    if (!(installEvent instanceof StepFailed)) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    StepFailed failed = (StepFailed) installEvent;
                    InstallStep installStep = failed.step;
                    String line = s.z_2.n(d2.y_2.h(installStep.number, "✗ ", "/6 ", installStep.label, "："), failed.reason, "（", failed.detail, "）");
                    // A failure clears the fraction to null and records the reason and detail in a
                    // NEGATIVE line.
                    newState = InstallUiState.copy$default(installUiState, false, null, od.p_2.g1(list, new ContainerInstallLine(line, MessageSeverity.NEGATIVE)), 2);
                }
                stateFlow.k(null, newState);
                return nd.a0_2.a;
            }
            case 21: {
                ProcessOutputCollector processOutputCollector = (ProcessOutputCollector) this.state;
                ee.l_2.i("$this$initializer", (i4.c_2) arg);
                RootChannel rootChannel = processOutputCollector.rootChannel;
                org.mozilla.gecko.process.r_2 workflowRunner = processOutputCollector.workflowRunner;
                // Builds the view model from the collector's root channel, workflow runner and
                // options, plus the pairing storage obtained through getValue on the
                // pairingStorage holder.
                return new app.maintenance.AdbViewModel(rootChannel, workflowRunner, (PairingStorage) ((nd.i_2) processOutputCollector.pairingStorage).getValue(), processOutputCollector.options);
            }
            case 22: {
                SessionBinding sessionBinding = (SessionBinding) this.state;
                Context context = (Context) arg;
                ee.l_2.i("ctx", context);
                // Makes a new GeckoView for the given context on each call, and every such view
                // gets the same bound session.
                GeckoView geckoView = new GeckoView(context);
                geckoView.setSession(sessionBinding.session);
                return geckoView;
            }
            case 23: {
                JsPromptResult jsPromptResult = (JsPromptResult) this.state;
                String input = (String) arg;
                // Confirms the prompt with the entered text, or with an empty string when the
                // input is null.
                jsPromptResult.confirm(input == null ? "" : input);
                return nd.a0_2.a;
            }
            case 24: {
                FileChooserState fileChooserState = (FileChooserState) this.state;
                List uris = (List) arg;
                ee.l_2.i("uris", uris);
                fileChooserState.getClass();
                ValueCallback callback = fileChooserState.callback;
                // The callback field and the upload state are cleared before delivery, so a second
                // delivery finds the field null and does nothing.
                if (callback != null) {
                    fileChooserState.callback = null;
                    ((androidx.compose.runtime.s2_2) fileChooserState.uploadState).setValue(null);
                    try {
                        // An empty selection is delivered as null rather than an empty array.
                        // Anything the callback throws is caught and passed to a.a_2.s.
                        List selected = uris.isEmpty() ? null : uris;
                        callback.onReceiveValue(selected != null ? (Uri[]) selected.toArray(new Uri[0]) : null);
                    } catch (Throwable e) {
                        a.a_2.s(e);
                    }
                }
                return nd.a0_2.a;
            }
            case 25: {
                SkillManager skillManager = (SkillManager) this.state;
                ee.l_2.i("it", (FrameLayout) arg);
                // Clears both view references held by the skill manager when the frame layout is
                // released.
                skillManager.hostView = null;
                skillManager.contentView = null;
                return nd.a0_2.a;
            }
            case 26: {
                MessageLauncher messageLauncher = (MessageLauncher) this.state;
                String message = (String) arg;
                ee.l_2.i("message", message);
                // With a null launcher the message is dropped without error.
                if (messageLauncher != null) {
                    MessageLauncher.showMessage(messageLauncher, message);
                }
                return nd.a0_2.a;
            }
            case 27: {
                app.ui2.DeviceScope modelInfoContent = (app.ui2.DeviceScope) this.state;
                ee.l_2.i("$this$semantics", (r2.a0_2) arg);
                String description;
                // Ordinal 0 selects the detailed-view description with a hint to switch to compact
                // view, and ordinal 1 the reverse. Any other ordinal throws.
                switch (modelInfoContent.ordinal()) {
                    case 0:
                        description = "详细视图，点击切换为紧凑视图";
                        break;
                    case 1:
                        description = "紧凑视图，点击切换为详细视图";
                        break;
                    default:
                        throw new androidx.media3.exoplayer.q0(false);
                }
                r2.y_2.d((r2.a0_2) arg, description);
                return nd.a0_2.a;
            }
            case 28: {
                v0.b_2 vector = (v0.b_2) this.state;
                h2.h1_2 owner = (h2.h1_2) arg;
                Object[] content = vector.a;
                int size = vector.X;
                // Calls d() on the first X items of the backing array. The loop is bounded by X
                // rather than content.length, so unused array slots are skipped.
                for (int i = 0; i < size; i++) {
                    ((h2.t0_2) content[i]).d();
                }
                return nd.a0_2.a;
            }
            default: {
                SectionStatus sectionStatus = (SectionStatus) this.state;
                ee.l_2.i("$this$semantics", (r2.a0_2) arg);
                // Runs for any tag outside 0 through 28 and puts the section status label on the
                // semantics receiver through r2.y_2.k.
                r2.y_2.k((r2.a0_2) arg, sectionStatus.label);
                return nd.a0_2.a;
            }
        }
    }
}
