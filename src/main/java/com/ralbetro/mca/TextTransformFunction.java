/*
 * A single UnaryFunction whose operation number, fixed at construction, picks one of twenty-nine
 * numbered transforms, with any other number going to the default. Each transform casts the single
 * argument to the type it expects, so an argument of the wrong type throws ClassCastException. The
 * cases cover byte-to-hex text, sort keys for memory records and parsing an evidence line into
 * MemoryEvidence. They also include status-text updates on chat appearance, request options and
 * image approval, plus tests and rewrites of prompt lines and chat messages.
 */
package com.ralbetro.mca;

import app.inference.ChatMessage2;
import app.inference.MessageRole;
import app.localapi.Utils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class TextTransformFunction implements app.callbacks.UnaryFunction {
   public final int operation;

   public TextTransformFunction(int operation) {
      this.operation = operation;
   }

   @Override
   public final Object c(Object obj) {
      switch(this.operation) {
         case 0:
            // Operations 0 and 1 mask the byte with 255, so -1 prints as "ff". Operation 1 also
            // formats under Locale.ROOT.
            return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)obj).byteValue() & 255)}, 1));
         case 1:
            return String.format(Locale.ROOT, "%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)obj).byteValue() & 255)}, 1));
         case 2:
            MemoryRecord record = (MemoryRecord)obj;
            ee.l_2.i("it", record);
            // Rank for memory records, with scope tested by ee.l_2.e. A non-stale "user_profile"
            // record gets 0, a non-stale "role_progress" record gets 1, any other non-stale record
            // gets 2, and a stale record gets 3.
            return !MemoryRecords.isStale(record) && ee.l_2.e(record.scope, "user_profile")?
               0
               : (!MemoryRecords.isStale(record) && ee.l_2.e(record.scope, "role_progress")?
                  1
                  : (MemoryRecords.isStale(record)?
                     3
                     : 2
                  )
               );
         case 3:
            MemoryRecord createdRecord = (MemoryRecord)obj;
            ee.l_2.i("it", createdRecord);
            // Negated createdAt, so sorting this key ascending lists newer records first. For
            // example, 200 maps to -200 and comes before 100, which maps to -100.
            return -createdRecord.createdAt;
         case 4:
            MemoryRecord idRecord = (MemoryRecord)obj;
            ee.l_2.i("it", idRecord);
            return idRecord.id;
         case 5:
            String text = (String)obj;
            ee.l_2.i("line", text);
            // Returns null unless evidenceLinePattern gives a match. Group 4 is the content, and
            // groups 1, 3 and 2 are passed to MemoryEvidence in that order.
            ah.k_2 match = MemoryRecords.evidenceLinePattern.e(text);
            if (match != null) {
               String content = match.a().get(4);
               boolean lengthInRange;
               // Content must be 1 to 320 characters long and must equal
               // ah.q_2.l1(content).toString(). A 321-character content, for example, gives null.
               if (1 <= content.length() && content.length() < 321) {
                  lengthInRange = true;
               } else {
                  lengthInRange = false;
               }

               if (lengthInRange && content.equals(ah.q_2.l1(content).toString())) {
                  MemoryEvidence evidence = new MemoryEvidence(
                     match.a().get(1),
                     match.a().get(3),
                     match.a().get(2),
                     content
                  );
                  return evidence;
               } else {
                  return null;
               }
            } else {
               return null;
            }
         case 6:
            ChatAppearanceFields appearance = (ChatAppearanceFields)obj;
            ee.l_2.i("it", appearance);
            // Operations 6 and 7 copy the appearance with true or false and a Chinese status text.
            // The texts mean "processing background image…" and "chat background updated".
            return ChatAppearanceFields.copy(appearance, true, "正在处理背景图片…", null, null, null, 57);
         case 7:
            return ChatAppearanceFields.copy((ChatAppearanceFields)obj, false, "聊天背景已更新", null, null, null, 57);
         case 8:
            // Operations 8, 12, 14 and 26 format the Byte without masking. Java's %x on a negative
            // Byte prints its 8-bit two's-complement value, so -1 also gives "ff".
            return String.format("%02x", Arrays.copyOf(new Object[]{(Byte)obj}, 1));
         case 9:
            text = (String)obj;
            return Utils.digestText(text, "it", text);
         case 10:
            od.a0_2 indexedSession = (od.a0_2)obj;
            ee.l_2.i("it", indexedSession);
            // Operations 10 and 11 read field b of the od.a0_2 argument. Operation 10 then casts
            // it to ChatSessionRecord and returns its id.
            return ((ChatSessionRecord)indexedSession.b).id;
         case 11:
            od.a0_2 indexedValue = (od.a0_2)obj;
            ee.l_2.i("it", indexedValue);
            return indexedValue.b;
         case 12:
            return String.format("%02x", Arrays.copyOf(new Object[]{(Byte)obj}, 1));
         case 13:
            text = (String)obj;
            ee.l_2.i("value", text);
            StringBuilder prefixed = new StringBuilder();
            // Length-prefixes the value, so "abc" becomes "3:abc". The length counts UTF-16 chars.
            prefixed.append(text.length());
            prefixed.append(':');
            prefixed.append(text);
            return prefixed.toString();
         case 14:
            return String.format("%02x", Arrays.copyOf(new Object[]{(Byte)obj}, 1));
         case 15:
            text = (String)obj;
            ee.l_2.i("value", text);
            // Splits the text with splitPromptList and passes each part through Utils.addEncoded
            // into encoded. Entries flagged by ah.q_2.J0 are dropped, and od.p_2.E0 is applied to
            // the rest.
            ArrayList parts = ModelImportUtils.splitPromptList(text);
            ArrayList encoded = new ArrayList<>(od.q_2.t0(parts, 10));

            for (String part : (ArrayList<String>)parts) {
               Utils.addEncoded(part, encoded);
            }

            ArrayList nonBlank = new ArrayList<>();

            for (Object item : encoded) {
               if (!ah.q_2.J0((String)item)) {
                  nonBlank.add(item);
               }
            }

            return od.p_2.E0(nonBlank);
         case 16:
            text = (String)obj;
            ee.l_2.i("it", text);
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            String lowered = text.toLowerCase(Locale.ROOT);
            ee.l_2.h("toLowerCase(...)", lowered);
            return lowered;
         case 17:
            text = (String)obj;
            // The digested line goes to ah.q_2.m1 together with backtick, asterisk, hash and both
            // quote characters.
            return ah.q_2.m1(Utils.digestText(text, "line", text), new char[]{'`', '*', '#', '"', '\''});
         case 18:
            text = (String)obj;
            ee.l_2.i("line", text);
            // True only when J0 is false for the line and containsSpecialCodePoint finds nothing.
            return !ah.q_2.J0(text) && !ImageGenerationSupportKt.containsSpecialCodePoint(text);
         case 19:
            text = (String)obj;
            ee.l_2.i("line", text);
            // Tests the line's opening words: "Here " and "Sure" with true as the third argument,
            // and the Chinese words for "of course" and "the following" with false.
            return ah.x_2.m0(text, "Here ", true)
               || ah.x_2.m0(text, "Sure", true)
               || ah.x_2.m0(text, "当然", false)
               || ah.x_2.m0(text, "以下", false);
         case 20:
            ChatRequestOptions draftFields = (ChatRequestOptions)obj;
            ee.l_2.i("it", draftFields);
            // Operations 20 and 21 set a Chinese status text on a copy of the request options. The
            // first says an image description is being prepared. The second says the current chat
            // model has written an English image description and generation is starting.
            return ChatRequestOptions.copy(draftFields, null, null, null, null, "正在准备图片描述…", 31);
         case 21:
            return ChatRequestOptions.copy((ChatRequestOptions)obj, null, null, null, null, "已由当前聊天模型整理英文图片描述，开始生成。", 31);
         case 22:
            ChatMessage2 message = (ChatMessage2)obj;
            ee.l_2.i("it", message);
            MessageRole role = message.role;
            // True only for USER and ASSISTANT roles.
            return role == MessageRole.USER || role == MessageRole.ASSISTANT;
         case 23:
            ChatMessage2 chatMessage = (ChatMessage2)obj;
            ee.l_2.i("message", chatMessage);
            // Content is cut with truncate(110, ...). When J0 flags the cut text, the result is
            // null; otherwise it is "role: snippet" with the role name in lowercase, for example
            // "user: hello".
            String clipped = SettingsSerializer.truncate(110, chatMessage.content);
            String snippet;
            if (ah.q_2.J0(clipped)) {
               snippet = null;
            } else {
               snippet = clipped;
            }

            String summary;
            if (snippet != null) {
               StringBuilder builder = new StringBuilder();
               String roleName = chatMessage.role.name().toLowerCase(Locale.ROOT);
               ee.l_2.h("toLowerCase(...)", roleName);
               builder.append(roleName);
               builder.append(": ");
               builder.append(snippet);
               summary = builder.toString();
            } else {
               summary = null;
            }

            return summary;
         case 24:
            text = (String)obj;
            ee.l_2.i("it", text);
            // Operations 24 and 25 return toEnglishOrdinal's result, or the input text itself when
            // that result is null.
            String ordinal = PromptTextUtils.toEnglishOrdinal(text);
            if (ordinal == null) {
               ordinal = text;
            }

            return ordinal;
         case 25:
            text = (String)obj;
            ee.l_2.i("it", text);
            String ordinalText = PromptTextUtils.toEnglishOrdinal(text);
            if (ordinalText == null) {
               ordinalText = text;
            }

            return ordinalText;
         case 26:
            return String.format("%02x", Arrays.copyOf(new Object[]{(Byte)obj}, 1));
         case 27:
            text = (String)obj;
            ee.l_2.i("it", text);
            return text;
         case 28:
            ChatImageApprovalFields approval = (ChatImageApprovalFields)obj;
            ee.l_2.i("it", approval);
            // Operation 28 and the default set a Chinese status message on the image approval.
            // Operation 28 says a generation task is running and the image can be retried after it
            // finishes or stops. The default says the native image model or its parameters are no
            // longer available and asks the user to reselect the model or switch explicitly before
            // retrying.
            return ChatImageApprovalFields.withStatusMessage(approval, "当前有生成任务正在运行，完成或停止后再重试图片。");
         default:
            ChatImageApprovalFields approvalFields = (ChatImageApprovalFields)obj;
            ee.l_2.i("it", approvalFields);
            return ChatImageApprovalFields.withStatusMessage(approvalFields, "原生图模型或参数已不可用；请重新选择原模型，或明确切换模型后再重试。");
      }
   }

}
