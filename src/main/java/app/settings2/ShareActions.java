/*
 * One callback type whose method c dispatches on an int kind fixed at construction, casting its
 * two captured objects, holder and target, and the incoming value to types that depend on that
 * kind. The branches save a skip-confirmation flag to preferences, rebuild a download snapshot
 * around a target's final file, or select a node port. Others open a share chooser for a video,
 * set a dragging flag with a progress value, fill a text node's prompt, or register an input
 * image. Each branch returns nd.a0_2.a, and callers must pair each kind with matching object types
 * or the casts throw ClassCastException.
 */
package app.settings2;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;
import java.util.Iterator;

import kotlin.Pair;

import app.imageengine.DownloadState;
import app.imageengine.DownloadTaskSnapshot;
import app.imageengine.ModelBundleDownloadTarget;

import app.loader.DalveBexViewModel;

import video.model.NodeType;
import video.model.TextValue;
import video.model.VideoMediaProjection;
import video.model.VideoNode;

import v7.NodeRegistry;

public final class ShareActions implements app.callbacks.UnaryFunction {
   /**
    * Selects the branch in c: values 0 to 5 have their own cases, and any other value, negative
    * ones included, falls to the default image branch.
    */
   public final int kind;
   public final Object holder;
   public final Object target;

   public ShareActions(int kind, Object holder, Object target) {
      this.kind = kind;
      this.holder = holder;
      this.target = target;
   }

   /**
    * Fixes kind at 4 and stores the arguments crosswise compared with the three-argument
    * constructor: the first goes to target and the second to holder, which is the order case 4
    * reads them in.
    */
   public ShareActions(androidx.compose.runtime.e1_2 draggingState, androidx.compose.runtime.m2 progressState) {
      this.kind = 4;
      this.target = draggingState;
      this.holder = progressState;
   }

   @Override
   public final Object c(Object value) {
      int kind = this.kind;
      // Starts null and is shared by two cases: case 3 keeps a failure message in it and case 5
      // keeps the found node. Only one case runs per call, so they never mix.
      Object result = null;
      nd.a0_2 unit = nd.a0_2.a;
      Object target = this.target;
      Object holder = this.holder;
      switch (kind) {
         case 0: {
            SharedPreferences preferences = (SharedPreferences) holder;
            androidx.compose.runtime.e1_2 skipState = (androidx.compose.runtime.e1_2) target;
            Boolean skip = (Boolean) value;
            // Unboxing here throws NullPointerException on a null value, before the preference or
            // the state is touched.
            boolean skipValue = skip;
            // apply queues the preference write without blocking, and the state is updated right
            // after with the same value.
            preferences.edit().putBoolean("sms.skip_confirmation_session", skipValue).apply();
            skipState.setValue(skip);
            return unit;
         }
         case 1: {
            de.k_2 callback = (de.k_2) holder;
            ModelBundleDownloadTarget downloadTarget = (ModelBundleDownloadTarget) target;
            DownloadTaskSnapshot snapshot = (DownloadTaskSnapshot) value;
            ee.l_2.i("snapshot", snapshot);
            // Only the final file comes from the download target; every other field of the new
            // snapshot is copied from the incoming one.
            File finalFile = downloadTarget.finalFile;
            String repoId = snapshot.repoId;
            String revision = snapshot.revision;
            String fileName = snapshot.fileName;
            String url = snapshot.url;
            String etag = snapshot.etag;
            long expectedLength = snapshot.expectedLength;
            long downloadedBytes = snapshot.downloadedBytes;
            long speedBytesPerSecond = snapshot.speedBytesPerSecond;
            Long remainingSeconds = snapshot.remainingSeconds;
            String errorMessage = snapshot.errorMessage;
            File tempFile = snapshot.tempFile;
            DownloadState status = snapshot.status;
            ee.l_2.i("repoId", repoId);
            ee.l_2.i("revision", revision);
            ee.l_2.i("fileName", fileName);
            ee.l_2.i("url", url);
            ee.l_2.i("tempFile", tempFile);
            ee.l_2.i("finalFile", finalFile);
            ee.l_2.i("status", status);
            // Same snapshot, but pointing at the target's final file
            callback.c(new DownloadTaskSnapshot(repoId, revision, fileName, url, etag, expectedLength,
                  downloadedBytes, speedBytesPerSecond, remainingSeconds, errorMessage, tempFile, finalFile, status));
            return unit;
         }
         case 2: {
            VideoNode node = (VideoNode) holder;
            androidx.compose.runtime.e1_2 selection = (androidx.compose.runtime.e1_2) target;
            String port = (String) value;
            ee.l_2.i("port", port);
            String nodeId = node.nodeId;
            // The selection becomes a pair of this node's id and the port string passed in.
            selection.setValue(new Pair(nodeId, port));
            return unit;
         }
         case 3: {
            Context context = (Context) holder;
            androidx.compose.runtime.e1_2 messageState = (androidx.compose.runtime.e1_2) target;
            VideoMediaProjection item = (VideoMediaProjection) value;
            ee.l_2.i("item", item);
            ee.l_2.i("context", context);
            Object parsed;
            try {
               parsed = Uri.parse(item.reference);
            } catch (Throwable e) {
               parsed = a.a_2.s(e);
            }
            // Any nd.m_2 value coming out of the try/catch is mapped to null. The check below then
            // treats it like a URI without the content scheme and sets the block message.
            Uri uri = (Uri) (parsed instanceof nd.m_2 ? null : parsed);
            // Only content URIs are shared, so no file paths leak
            if (uri != null && ah.x_2.d0(uri.getScheme(), "content", true)) {
               ClipData clipData = ClipData.newUri(context.getContentResolver(), "MCA \u89c6\u9891", uri);
               Intent sendIntent = new Intent("android.intent.action.SEND");
               sendIntent.setType("video/*");
               sendIntent.putExtra("android.intent.extra.STREAM", uri);
               sendIntent.setClipData(clipData);
               // The clip data and the read-grant flag are set on both the send intent and the
               // chooser so the grant reaches the receiving app.
               sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
               Intent chooser = Intent.createChooser(sendIntent, "\u5206\u4eab\u89c6\u9891");
               chooser.setClipData(clipData);
               chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
               if (!(context instanceof Activity)) {
                  // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context
                  // that is not an Activity.
                  chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               }
               try {
                  context.startActivity(chooser);
               } catch (Throwable e) {
                  // When the exception has no message, its simple class name is appended after the
                  // prefix instead.
                  String message = e.getMessage();
                  result = "\u5206\u4eab\u5931\u8d25\uff1a"
                        .concat(message == null ? e.getClass().getSimpleName() : message);
               }
            } else {
               result = "\u5a92\u4f53\u5f15\u7528\u4e0d\u662f content URI\uff0c\u5df2\u963b\u6b62\u5206\u4eab\u4ee5\u907f\u514d\u66b4\u9732\u6587\u4ef6\u8def\u5f84";
            }
            // A null result means startActivity returned normally, so the fixed message for that
            // case is shown; otherwise the stored failure or block message is shown.
            messageState.setValue(result == null ? "\u5df2\u6253\u5f00\u5206\u4eab\u9762\u677f\u3002" : result);
            return unit;
         }
         case 4: {
            androidx.compose.runtime.e1_2 draggingState = (androidx.compose.runtime.e1_2) target;
            androidx.compose.runtime.m2 progressState = (androidx.compose.runtime.m2) holder;
            // Unboxing a null Float throws NullPointerException before either state changes.
            float progress = (Float) value;
            // Dragging is set true before the progress is passed to h; nothing in this branch ever
            // sets it back to false.
            draggingState.setValue(Boolean.TRUE);
            progressState.h(progress);
            return unit;
         }
         case 5: {
            DalveBexViewModel viewModel = (DalveBexViewModel) holder;
            androidx.compose.runtime.e1_2 messageState = (androidx.compose.runtime.e1_2) target;
            String prompt = (String) value;
            ee.l_2.i("prompt", prompt);
            // Scans the current workflow nodes in order and stops at the first whose typeId is
            // "mca.video.input_text". With two such nodes, only the earlier one receives the
            // prompt.
            Iterator iterator = viewModel.workflowState.current().nodes.iterator();
            while (iterator.hasNext()) {
               Object next = iterator.next();
               String typeId = ((VideoNode) next).typeId;
               NodeRegistry registry = NodeType.registry;
               if (ee.l_2.e(typeId, "mca.video.input_text")) {
                  result = next;
                  break;
               }
            }
            VideoNode textNode = (VideoNode) result;
            // With no matching node, the view model is left untouched and only the message state
            // changes.
            if (textNode == null) {
               messageState.setValue("\u5f53\u524d\u8349\u7a3f\u6ca1\u6709\u300c\u6587\u5b57\u8f93\u5165\u300d\u8282\u70b9\uff0c\u672a\u586b\u5165\u63d0\u793a\u8bcd");
            } else {
               // Writes the prompt, wrapped as a TextValue, into the input named "prompt" on the
               // found node's id.
               viewModel.setInput(textNode.nodeId, "prompt", new TextValue(prompt));
               messageState.setValue("\u5df2\u586b\u5165\u63d0\u793a\u8bcd\uff0c\u53ef\u5728\u300c\u6587\u5b57\u8f93\u5165\u300d\u4e2d\u4fee\u6539");
            }
            return unit;
         }
         default: {
            DalveBexViewModel viewModel = (DalveBexViewModel) holder;
            Context context = (Context) target;
            Uri uri = (Uri) value;
            // A null URI is ignored entirely, with no permission request and no image change.
            if (uri != null) {
               try {
                  // Persistable read access is asked for. A failure here is swallowed, and the
                  // image is still set from the URI string.
                  context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
               } catch (Throwable e) {
                  a.a_2.s(e);
               }
               // The image is stored as the URI's string form whether or not the permission call
               // succeeded.
               viewModel.setInputImage(uri.toString());
            }
            return unit;
         }
      }
   }
}
