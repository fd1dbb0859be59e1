/*
 * Packs many small one-argument lambdas into one class: the int passed at construction picks which
 * conversion c applies, ranging over chat messages, import and conversation state copies,
 * byte-to-hex formatting, file and checksum checks, image bundle components and job status. The
 * argument's runtime type must match the chosen case or the cast throws ClassCastException.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import app.inference.ChatMessage2;
import hashing.HashUtils;
import app.imageengine.ImageComponentRole;
import app.imageengine.ImageEngineBundleComponentSpec;
import app.localapi.Utils;
import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

public final class SwitchedFunction implements app.callbacks.UnaryFunction {
    public final int switching_field;

    public SwitchedFunction(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object c(Object obj) {
        // Values 0 to 28 have their own case; any other value, including negatives, falls through
        // to the job check in default.
        switch (this.switching_field) {
            case 0:
                ChatMessage2 chatMessage2 = (ChatMessage2) obj;
                ee.l_2.i("it", chatMessage2);
                return chatMessage2.content;
            case 1:
                // Cases 1 to 4 return modified copies of the import fields; 1 and 3 make the
                // identical call, 2 passes true with mask 3, and 4 passes false with mask 3.
                return ContentImportFields.copy$default((ContentImportFields) obj, null, false, 5);
            case 2:
                return ContentImportFields.copy$default((ContentImportFields) obj, null, true, 3);
            case 3:
                return ContentImportFields.copy$default((ContentImportFields) obj, null, false, 5);
            case 4:
                return ContentImportFields.copy$default((ContentImportFields) obj, null, false, 3);
            case 5:
                Byte b = (Byte) obj;
                // Formatter treats a negative Byte with %x as unsigned, so (byte) -1 gives "ff"
                // and 10 gives "0a", the same two digits cases 7, 9 and 21 get by masking with
                // 255; case 28 repeats this case.
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            case 6:
                WorldBookEntry worldBookEntry = (WorldBookEntry) obj;
                ee.l_2.i("it", worldBookEntry);
                return ah.q_2.j1(400, worldBookEntry.content);
            case 7:
                Byte b2 = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b2.byteValue() & 255)}, 1));
            case 8:
                ContextCompressionFields conversationState = (ContextCompressionFields) obj;
                ee.l_2.i("it", conversationState);
                // Replaces the status text with a note that compression is scheduled and the next
                // send keeps the character setup and recent messages.
                return ContextCompressionFields.copy(conversationState, null, null, "已安排压缩；下一次发送时会保留角色设定和最近消息。", 0, null, 109);
            case 9:
                Byte b3 = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b3.byteValue() & 255)}, 1));
            case 10:
                FieldsMessage conversationRegenerationFields = (FieldsMessage) obj;
                ee.l_2.i("it", conversationRegenerationFields);
                // Sets a message saying the edit was saved but generation could not start, asking
                // the user to resend.
                return FieldsMessage.copy(conversationRegenerationFields, null, null, null, false, "编辑已保存，但无法开始生成；请重试发送。", 495);
            case 11:
                String str = (String) obj;
                // Case 25 repeats this call.
                return Utils.digestText(str, "it", str);
            case 12:
                String str2 = (String) obj;
                ee.l_2.i("it", str2);
                return !ah.q_2.J0(str2);
            case 13:
                File file = (File) obj;
                ee.l_2.i("file", file);
                // Only an existing regular file with at least one byte counts; directories,
                // missing files and empty files give false.
                return file.isFile() && file.length() > 0;
            case 14:
                File file2 = (File) obj;
                ee.l_2.i("it", file2);
                // Matches a file named exactly manifest.json or one whose name passes the ".part"
                // check.
                return ee.l_2.e(file2.getName(), "manifest.json") || StringBuilderUtils.endsWith(file2, "getName(...)", ".part", false);
            case 15:
                ImageEngineBundleComponentSpec imageEngineBundleComponentSpec = (ImageEngineBundleComponentSpec) obj;
                ee.l_2.i("component", imageEngineBundleComponentSpec);
                // True when the component's role is one of text encoder, tokenizer or
                // conditioning.
                return od.l_2.p1(new ImageComponentRole[]{ImageComponentRole.TEXT_ENCODER, ImageComponentRole.TOKENIZER, ImageComponentRole.CONDITIONING}).contains(imageEngineBundleComponentSpec.role);
            case 16:
                ImageEngineBundleComponentSpec imageEngineBundleComponentSpec2 = (ImageEngineBundleComponentSpec) obj;
                ee.l_2.i("component", imageEngineBundleComponentSpec2);
                String str3 = imageEngineBundleComponentSpec2.sha256;
                String trim = str3 != null ? ah.q_2.l1(str3).toString() : null;
                if (trim != null) {
                    // Locale.ROOT keeps hex lowercasing independent of the device locale; e.g.
                    // "AB12" becomes "ab12".
                    trim = trim.toLowerCase(Locale.ROOT);
                    ee.l_2.h("toLowerCase(...)", trim);
                }
                Long l = imageEngineBundleComponentSpec2.expectedSizeBytes;
                // A component with no checksum or no expected size yields null rather than an
                // asset.
                if (trim == null || l == null) {
                    return null;
                }
                return new ImageProfileAsset(l, ah.x_2.i0(imageEngineBundleComponentSpec2.relativePath, '\\', '/'), trim);
            case 17:
                ImageProfileValidationIssue imageProfileValidationIssue = (ImageProfileValidationIssue) obj;
                ee.l_2.i("issue", imageProfileValidationIssue);
                // Cases 17 and 18 both render an issue as code:field:message.
                return HashUtils.concat(imageProfileValidationIssue.code, ":", imageProfileValidationIssue.field, ":", imageProfileValidationIssue.message);
            case 18:
                ImageProfileValidationIssue imageProfileValidationIssue2 = (ImageProfileValidationIssue) obj;
                ee.l_2.i("issue", imageProfileValidationIssue2);
                return HashUtils.concat(imageProfileValidationIssue2.code, ":", imageProfileValidationIssue2.field, ":", imageProfileValidationIssue2.message);
            case 19:
                CloudChat cloudChat = (CloudChat) obj;
                ee.l_2.i("it", cloudChat);
                // Requires the configured flag plus an id that fails the J0 check.
                return cloudChat.configured && !ah.q_2.J0(cloudChat.id);
            case 20:
                File file3 = (File) obj;
                ee.l_2.i("candidate", file3);
                Object canonicalFile;
                try {
                    // Any Throwable from resolving the canonical path is caught here instead of
                    // reaching the caller.
                    canonicalFile = file3.getCanonicalFile();
                } catch (Throwable th) {
                    canonicalFile = a.a_2.s(th);
                }
                return (File) (!(canonicalFile instanceof nd.m_2) ? canonicalFile : null);
            case 21:
                Byte b4 = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b4.byteValue() & 255)}, 1));
            case 22:
                ChatSessionRecord chatSessionRecord = (ChatSessionRecord) obj;
                ee.l_2.i("it", chatSessionRecord);
                return od.p_2.E0(chatSessionRecord.messages);
            case 23:
                ChatMessage2 chatMessage22 = (ChatMessage2) obj;
                ee.l_2.i("it", chatMessage22);
                return chatMessage22.generatedImageRequest;
            case 24:
                AssetReference assetReference = (AssetReference) obj;
                ee.l_2.i("it", assetReference);
                return assetReference.value;
            case 25:
                String str4 = (String) obj;
                return Utils.digestText(str4, "it", str4);
            case 26:
                String str5 = (String) obj;
                ee.l_2.i("it", str5);
                return (ah.q_2.J0(str5) || ah.x_2.m0(str5, "#", false)) ? false : true;
            case 27:
                // Parses a checksum line: 64 hex digits, optionally followed by a file name.
                String str6 = (String) obj;
                ee.l_2.i("line", str6);
                // The first pattern wants 64 hex digits, whitespace, an optional '*' and a name,
                // with trailing whitespace dropped; e.g. a hash, two spaces and "*model.bin"
                // captures "model.bin". A bare 64-digit hash is tried only when this fails.
                Pattern compile = Pattern.compile("^([0-9a-fA-F]{64})\\s+[*]?(.+?)\\s*$");
                ee.l_2.h("compile(...)", compile);
                Matcher matcher = compile.matcher(str6);
                ee.l_2.h("matcher(...)", matcher);
                ah.k_2 matchEntire = !matcher.matches() ? null : new ah.k_2(matcher, str6);
                if (matchEntire == null) {
                    Pattern compile2 = Pattern.compile("^([0-9a-fA-F]{64})\\s*$");
                    ee.l_2.h("compile(...)", compile2);
                    Matcher matcher2 = compile2.matcher(str6);
                    ee.l_2.h("matcher(...)", matcher2);
                    matchEntire = !matcher2.matches() ? null : new ah.k_2(matcher2, str6);
                }
                if (matchEntire != null) {
                    // Group 2 holds the file name when the first pattern matched; a null result
                    // falls back to empty text.
                    String str7 = (String) od.p_2.P0(matchEntire.a(), 2);
                    if (str7 == null) {
                        str7 = "";
                    }
                    String trim2 = ah.q_2.l1(str7).toString();
                    String trimLeadingChar = ah.q_2.q1(trim2, '*');
                    String replace = ah.q_2.e1('/', trimLeadingChar, trimLeadingChar);
                    String str8 = ah.q_2.J0(replace) ? null : replace;
                    // Returns the normalized hash with the name, or with null when no name
                    // remains; lines matching neither pattern, such as a 63-digit hash, return
                    // null below.
                    return new Pair(HexDigests.normalize(matchEntire.a().get(1)), str8);
                }
                return null;
            case 28:
                Byte b5 = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{b5}, 1));
            default:
                kotlinx.coroutines.Job taskRunner = (kotlinx.coroutines.Job) obj;
                ee.l_2.i("runner", taskRunner);
                // True only while the job is active and not cancelled.
                return !taskRunner.isCancelled() && taskRunner.isActive();
        }
    }
}
