/** Stands for Compose's ComposeView (stand-in): a FrameLayout that runs passes of its content and shows its nodes as child views. */
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.node.LayoutNode;

public class ComposeView extends FrameLayout implements Recomposer.Host, androidx.compose.ui.node.Owner {
    /** Passes run one after another without an outside event before the host stops asking (a state written on every pass). */
    private static final int MAX_CHAINED = 100;
    private static ComposeView current;

    private final LayoutNode root = new LayoutNode(this);
    private final ComposerImpl composer = new ComposerImpl(new j2.c2_2(this.root));
    private Object content;
    private boolean pending;
    private boolean passing;
    private int chained;

    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Kotlin's default-arguments constructor (context, attrs, mask, marker). */
    public ComposeView(Context context, AttributeSet attrs, int mask, int marker) {
        super(context, attrs);
    }

    /** The host whose pass is running (its context, view, owners). */
    public static ComposeView current() {
        return current;
    }

    /** content: a composable of (composer, changed), e.g. an e1.f_2. */
    public void setContent(Object content) {
        this.content = content;
        Recomposer.register(this);
        this.chained = 0;
        runPass();
    }

    public ComposerImpl getComposer() {
        return this.composer;
    }

    @Override
    public void requestPass() {
        // A write on another thread (an IO coroutine's result) is handed to the main thread, where the pass flags live: read
        // there, a request can't be lost against a pass that is starting, and the pass sees the written value.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            Recomposer.mainHandler().post(this::requestPass);
            return;
        }
        if (this.pending || this.content == null) {
            return;
        }
        if (this.passing) {
            if (++this.chained > MAX_CHAINED) {
                return;
            }
        } else {
            this.chained = 0;
        }
        this.pending = true;
        Recomposer.mainHandler().post(() -> {
            this.pending = false;
            runPass();
        });
    }

    /** Runs one pass now and brings the views up to date. */
    public void runPass() {
        if (this.content == null) {
            return;
        }
        ComposeView outer = current;
        current = this;
        this.passing = true;
        try {
            this.composer.composeRoot(this.content, this.root, null);
            this.root.sync(getContext());
        } finally {
            this.passing = false;
            current = outer;
        }
    }

    /** Forgets the content (effects disposed). */
    public void disposeComposition() {
        Recomposer.unregister(this);
        this.composer.dispose();
        this.content = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.content != null) {
            Recomposer.register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Recomposer.unregister(this);
    }
}
