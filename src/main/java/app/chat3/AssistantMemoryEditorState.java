/*
 * Holds one immutable snapshot of the memory editor: the id being edited, the scope, the content
 * text, whether a save is running, and the last save error. applyResult turns the outcome of a
 * save into a new snapshot through copy$default, which always keeps the scope and uses a bit mask
 * to keep or clear the id and content. equals, hashCode and toString all work over the same five
 * fields.
 */
package app.chat3;

public final class AssistantMemoryEditorState {
   public final String content;
   public final String editingId;
   public final boolean isSaving;
   public final String saveError;
   public final String scope;

   /**
    * Only scope and content are passed to ee.l_2.i with their names; editingId and saveError are
    * stored as given, and copy$default passes null for the id when it clears it.
    */
   public AssistantMemoryEditorState(String editingId, String scope, String content, boolean isSaving, String saveError) {
      ee.l_2.i("scope", scope);
      ee.l_2.i("content", content);
      this.editingId = editingId;
      this.scope = scope;
      this.content = content;
      this.isSaving = isSaving;
      this.saveError = saveError;
   }

   // Bit 1 keeps the editing id and bit 4 keeps the content; otherwise they are cleared
   public static AssistantMemoryEditorState copy$default(AssistantMemoryEditorState state, boolean isSaving, String saveError, int mask) {
      String editingId = null;
      if ((mask & 1) != 0) {
         editingId = state.editingId;
      }

      // The scope is copied in every case. The mask only decides whether the id and content are
      // kept, and a cleared content becomes an empty string, not null.
      String scope = state.scope;
      String content = "";
      if ((mask & 4) != 0) {
         content = state.content;
      }

      ee.l_2.i("scope", scope);
      ee.l_2.i("content", content);
      return new AssistantMemoryEditorState(editingId, scope, content, isSaving, saveError);
   }

   public final AssistantMemoryEditorState applyResult(CacheStore result) {
      ee.l_2.i("result", result);
      AssistantMemoryEditorState updated;
      // A LoadState result uses mask 2, which sets neither bit 1 nor bit 4. The copy keeps only
      // the scope, with editingId null, content "", isSaving false and no error.
      if (result.equals(LoadState.INSTANCE)) {
         updated = copy$default(this, false, null, 2);
      } else {
         // Any CacheStore that is neither LoadState nor Failed throws, so a new result kind needs
         // its own branch here.
         if (!(result instanceof Failed)) {
            throw new androidx.media3.exoplayer.q0(false);
         }

         // Mask 7 sets bits 1 and 4, so the failed state keeps the editing id and content, clears
         // isSaving and records the failure message.
         updated = copy$default(this, false, ((Failed)result).message, 7);
      }

      return updated;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AssistantMemoryEditorState) {
            AssistantMemoryEditorState state = (AssistantMemoryEditorState)other;
            if (ee.l_2.e(this.editingId, state.editingId)
               && ee.l_2.e(this.scope, state.scope)
               && ee.l_2.e(this.content, state.content)
               && this.isSaving == state.isSaving
               && ee.l_2.e(this.saveError, state.saveError)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A null editingId or saveError adds 0, and the same five fields that equals compares are
      // mixed in.
      String text = this.editingId;
      int nullHash = 0;
      int result;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      result = l.e0_2.e(l.e0_2.d(l.e0_2.d(result * 31, 31, this.scope), 31, this.content), 31, this.isSaving);
      text = this.saveError;
      int errorHash = nullHash;
      if (text != null) {
         errorHash = text.hashCode();
      }

      return result + errorHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = l.e0_2.v("AssistantMemoryEditorState(editingId=", this.editingId, ", scope=", this.scope, ", content=");
      vk.x_2.n(this.content, ", isSaving=", ", saveError=", builder, this.isSaving);
      return cf.a_2.s(builder, this.saveError, ")");
   }
}
