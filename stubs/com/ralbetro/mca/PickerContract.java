/** Stands for AndroidX's document-picker and start-for-result contracts, merged under one name (hands on to androidx.activity.result.contract). */
package com.ralbetro.mca;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * kind 7 asks for one runtime permission (androidx's RequestPermission: a permission name in, Boolean granted out);
 * kind 10 starts a given chooser Intent and gives the picked Uris as a List (empty when none); kind 11 asks where
 * to save an app.browser2.SaveFileRequest (androidx's CreateDocument for its mime type and suggested name) and gives
 * the Uri or null; kind 8 starts a given Intent and gives the ActivityResult; kind 5 picks a folder tree (androidx's
 * OpenDocumentTree, launched with no input) and gives the tree Uri or null; kind 12 picks a folder tree
 * (OpenDocumentTree, the input its initial Uri or nothing) and gives an app.chat4.PickResult: Picked (the tree Uri and
 * the read / write grant the answer carries) or ApplyUpdateContinuation.INSTANCE when nothing was picked, as the
 * picker's result callback (app.chat4.RunStateMapper kind 0) takes it; kinds 1 and 2 open several documents
 * and give a List of Uri; every other kind (and the boolean form) opens one document and gives its
 * Uri or null. The input may be a mime type, an array of mime types, or nothing (any type).
 */
public class PickerContract extends ActivityResultContract<Object, Object> {
    public final int kind;

    public PickerContract(int kind) {
        this.kind = kind;
    }

    public PickerContract(boolean multiple) {
        this.kind = multiple ? 1 : 0;
    }

    private boolean multiple() {
        return this.kind == 1 || this.kind == 2 || this.kind == 10;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (this.kind == 7) {
            return new androidx.activity.result.contract.ActivityResultContracts.RequestPermission().createIntent(context, (String) input);
        }
        if (this.kind == 11) {
            app.browser2.SaveFileRequest request = (app.browser2.SaveFileRequest) input;
            return new androidx.activity.result.contract.ActivityResultContracts.CreateDocument(request.mimeType)
                    .createIntent(context, request.suggestedName);
        }
        if (this.kind == 8 || this.kind == 10) {
            return (Intent) input;
        }
        if (this.kind == 5 || this.kind == 12) {
            return new androidx.activity.result.contract.ActivityResultContracts.OpenDocumentTree()
                    .createIntent(context, input instanceof Uri ? (Uri) input : null);
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (input instanceof String[]) {
            String[] types = (String[]) input;
            intent.setType(types.length == 1 ? types[0] : "*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        } else if (input instanceof String) {
            intent.setType((String) input);
        } else {
            intent.setType("*/*");
        }
        if (multiple()) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (this.kind == 7) {
            return new androidx.activity.result.contract.ActivityResultContracts.RequestPermission().parseResult(resultCode, intent);
        }
        if (this.kind == 8) {
            return new ActivityResult(resultCode, intent);
        }
        if (this.kind == 12) {
            Uri tree = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            if (tree == null) {
                return app.chat4.ApplyUpdateContinuation.INSTANCE;
            }
            int flags = intent.getFlags();
            boolean read = (flags & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0;
            boolean write = (flags & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0;
            return new app.chat4.Picked(tree.toString(), new access.capability.WorkspaceTreeFlags(read, write));
        }
        boolean ok = resultCode == Activity.RESULT_OK && intent != null;
        if (!multiple()) {
            return ok ? intent.getData() : null;
        }
        List<Uri> uris = new ArrayList<>();
        if (ok) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null && !uris.contains(uri)) {
                        uris.add(uri);
                    }
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        return uris;
    }
}
