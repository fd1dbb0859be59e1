package com.ralbetro.mca;

import android.content.Context;

/**
 * AssetOrTextLoader under the name PageContentComposable builds the DSH host page's text action by (kind 1:
 * the overlay's reply preview of a text, beside ContextSupplier kind 2's overlay state; AssetOrTextLoader is
 * built nowhere else; same (context, kind) captures).
 */
public final class ContextAction extends AssetOrTextLoader {
    public ContextAction(Context context, int kind) {
        super(context, kind);
    }
}
