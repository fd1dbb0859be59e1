/*
 * Receives activity results for MainActivity, and each instance handles one request chosen by
 * kind. Most kinds take a Uri or a list of Uris, read any context the activity stored before
 * launching the request, and clear those fields. A matching action goes to the view model only
 * when the input is non-null or non-empty. Kind 9 passes the whole ActivityResult through with no
 * such check.
 */
package com.ralbetro.mca;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import app.importer.ImageActionHandler;
import app.importer.SharedHelpers;
import h.a_2;

import java.util.Collection;
import java.util.List;

public final class UriResultHandler implements a_2 {
   public final MainActivity activity;
   public final int kind;

   public UriResultHandler(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void e(Object result) {
      int kind = this.kind;
      MainActivity activity = this.activity;
      switch(kind) {
      case 0: {
         Uri uri = (Uri)result;
         OwnerKey owner = activity.assistantCardOwner;
         // The stored owner is cleared before the null check, so a null result still resets it and
         // the next request starts with no stale owner.
         activity.assistantCardOwner = null;
         if(uri != null) {
            activity.getViewModel().dispatch(new BranchLambda(2, uri, owner));
         }

         return;
      }
      case 1: {
         Collection uris = (List)result;
         int flags = MainActivity.NO_FLAGS;
         ee.l_2.i("uris", uris);
         ScopeKind scope = activity.worldBookScope;
         OwnerKey owner = activity.worldBookOwner;
         // Scope resets to GLOBAL and owner to null whatever the result; the values read just
         // before are the ones the dispatched action receives.
         activity.worldBookScope = ScopeKind.GLOBAL;
         activity.worldBookOwner = null;
         if(!uris.isEmpty()) {
            activity.getViewModel().dispatch(new ImageActionHandler(uris, scope, owner, 26));
         }

         return;
      }
      case 2: {
         Uri uri = (Uri)result;
         String importUrl = activity.pendingImportUrl;
         OwnerKey owner = activity.knowledgeDocumentOwner;
         activity.pendingImportUrl = null;
         activity.knowledgeDocumentOwner = null;
         // Both the picked uri and the stored import URL must be present; the stored fields are
         // cleared either way.
         if(uri != null && importUrl != null) {
            activity.getViewModel().dispatch(new ImageActionHandler(importUrl, uri, owner, 25));
         }

         return;
      }
      case 3: {
         Uri uri = (Uri)result;
         String fileName = activity.pendingFileName;
         activity.pendingFileName = null;
         if(uri != null && fileName != null) {
            // Same pending-value pattern as kind 8, but with variant 1 and the stored file name as
            // the key.
            activity.getViewModel().dispatch(new KeyedUriAction(fileName, uri, 1));
         }

         return;
      }
      case 4: {
         Uri uri = (Uri)result;
         int flags = MainActivity.NO_FLAGS;
         if(uri != null) {
            activity.getViewModel().dispatch(new UriActionLambda(uri, 1));
         }

         return;
      }
      case 5: {
         Uri uri = (Uri)result;
         int flags = MainActivity.NO_FLAGS;
         if(uri != null) {
            activity.getViewModel().dispatch(new UriActionLambda(uri, 4));
         }

         return;
      }
      case 6: {
         Collection uris = (List)result;
         int flags = MainActivity.NO_FLAGS;
         ee.l_2.i("uris", uris);
         if(!uris.isEmpty()) {
            activity.getViewModel().dispatch(new BranchLambda(3, uris, activity));
         }

         return;
      }
      case 7: {
         Uri uri = (Uri)result;
         int flags = MainActivity.NO_FLAGS;
         if(uri != null) {
            activity.getViewModel().dispatch(new UriActionLambda(uri, 0));
         }

         return;
      }
      case 8: {
         Uri uri = (Uri)result;
         String chatId = activity.pendingChatId;
         activity.pendingChatId = null;
         if(uri != null && chatId != null) {
            activity.getViewModel().dispatch(new KeyedUriAction(chatId, uri, 0));
         }

         return;
      }
      case 9: {
         ActivityResult activityResult = (ActivityResult)result;
         int flags = MainActivity.NO_FLAGS;
         ee.l_2.i("result", activityResult);
         // Unlike the other kinds, there is no null or empty check here.
         activity.getViewModel().dispatch(new ModelNotifier(activityResult, 5));
         return;
      }
      case 10: {
         Uri uri = (Uri)result;
         int flags = MainActivity.NO_FLAGS;
         if(uri != null) {
            activity.getViewModel().dispatch(new BranchLambda(4, uri, activity));
         }

         return;
      }
      case 11: {
         Uri uri = (Uri)result;
         int flags = MainActivity.NO_FLAGS;
         if(uri != null) {
            // The activity requests persistable permission for the uri before the action is
            // dispatched; only this kind does so.
            activity.takePersistableUriPermissions(SharedHelpers.singletonListOf(uri));
            activity.getViewModel().dispatch(new UriActionLambda(uri, 3));
         }

         return;
      }
      default: {
         Uri uri = (Uri)result;
         int flags = MainActivity.NO_FLAGS;
         if(uri != null) {
            // Kind 12 and any other unlisted value land here and dispatch UriActionLambda with
            // variant 2.
            activity.getViewModel().dispatch(new UriActionLambda(uri, 2));
         }

         return;
      }
      }
   }
}
