/*
 * Scans a session log for attachment references that fail verification and returns a
 * SessionRepairPlan; the shown methods only read the file. repairSession applies guard checks,
 * decodes the file into frames through the codec and splits each frame into JSON lines. It then
 * uses collectAttachments to locate attachment nodes together with their JSON paths. The verifier
 * checks each attachment, every finding is kept, and non-OK findings become repair actions.
 * buildResult and failResult package the counts, findings, actions, torn-tail data and any
 * failure.
 */
package app.recovery;

import app.work.AgentQueries;
import app.task.CollectionUtils;
import com.ralbetro.mca.RuntimeStore;
import ee.l_2;
import hashing.HashUtils;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import app.metadata.MetadataUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import text.IntegerParser;
import text.StringUtils;

public final class SessionRepairer {
    public final AgentQueries engine;
    public final RuntimeStore layout;
    public final SessionCodecBridge codec;
    public final RuntimeStore verifier;

    public SessionRepairer(AgentQueries agentQueries, RuntimeStore runtimeStore, SessionCodecBridge sessionCodecBridge, RuntimeStore runtimeStore2) {
        l_2.i("engine", agentQueries);
        l_2.i("layout", runtimeStore);
        l_2.i("verifier", runtimeStore2);
        this.engine = agentQueries;
        this.layout = runtimeStore;
        this.codec = sessionCodecBridge;
        this.verifier = runtimeStore2;
    }

    /**
     * Depth-first walk in which arrayList acts as a path stack: each key, or array index written
     * as decimal text, is pushed before recursing and popped afterwards. An object whose type is
     * "image" or "file" and whose "attachment" is an object is recorded in arrayList2 with its
     * path, and the walk still descends into it, so attachments nested deeper are also found.
     */
    public static void collectAttachments(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        String key;
        if (obj instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) obj;
            String strOptString = jSONObject.optString("type");
            if ((l_2.e(strOptString, "image") || l_2.e(strOptString, "file")) && (jSONObject.opt("attachment") instanceof JSONObject)) {
                arrayList2.add(new Pair(CollectionUtils.copyToList(arrayList), obj));
            }
            Iterator itKeys = jSONObject.keys();
            while (itKeys.hasNext()) {
                key = (String) itKeys.next();
                l_2.f(key);
                arrayList.add(key);
                collectAttachments(jSONObject.opt(key), arrayList, arrayList2);
                // Popping restores the parent's path; without it, later recorded paths would carry
                // sibling keys.
                arrayList.remove(arrayList.size() - 1);
            }
            return;
        }
        if (obj instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) obj;
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // Example: {"content":[{"type":"text"},{"type":"image","attachment":{}}]} records
                // the path ["content","1"].
                arrayList.add(String.valueOf(i));
                collectAttachments(jSONArray.opt(i), arrayList, arrayList2);
                arrayList.remove(arrayList.size() - 1);
            }
        }
    }

    /**
     * Follows a path from collectAttachments back into a line. An array step parses the key and
     * accepts only 0 ≤ index < length. A non-numeric or out-of-range index, a step into a scalar
     * or a missing key returns null at once, and an empty path returns the root. For
     * {"content":[x,y]}, ["content","1"] gives y and ["content","5"] gives null.
     */
    public static Object resolveJsonPath(JSONObject jSONObject, List list) {
        Object objOpt = jSONObject;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (objOpt instanceof JSONObject) {
                objOpt = ((JSONObject) objOpt).opt(key);
            } else if (objOpt instanceof JSONArray) {
                Number index = IntegerParser.parseIntOrNull(key);
                if (index != null) {
                    int iIntValue = index.intValue();
                    if (iIntValue >= 0 && iIntValue < ((JSONArray) objOpt).length()) {
                        objOpt = ((JSONArray) objOpt).opt(iIntValue);
                    } else {
                        objOpt = null;
                    }
                } else {
                    objOpt = null;
                }
            } else {
                objOpt = null;
            }
            if (objOpt == null) {
                return null;
            }
        }
        return objOpt;
    }

    /**
     * Guards run in order, missing file, OTHER_VERSIONED format, then more than 268435456 bytes
     * (256 MiB), and each returns an empty plan before anything is read.
     */
    public static SessionRepairPlan repairSession(SessionRepairer sessionRepairer, SessionRef sessionRef) throws IOException {
        File file = sessionRef.file;
        if (!file.isFile()) {
            return failResult(sessionRef, MaintenanceErrorCode.SESSION_NOT_FOUND, "session log is absent");
        }
        if (sessionRef.format == SessionFormat.OTHER_VERSIONED) {
            return failResult(sessionRef, MaintenanceErrorCode.UNKNOWN_FORMAT, "session log version is not known to this build; refusing to rewrite");
        }
        if (file.length() > 268435456) {
            return failResult(sessionRef, MaintenanceErrorCode.SPACE_INSUFFICIENT, "session exceeds the repair byte budget");
        }
        SessionContent sessionContentParseSession;
        try {
            // Any exception from reading or decoding is reported as UNKNOWN_FORMAT, and the cause
            // is dropped.
            sessionContentParseSession = sessionRepairer.codec.parseSession(fileio.FileIO.readBytes(file));
        } catch (Exception unused) {
            return failResult(sessionRef, MaintenanceErrorCode.UNKNOWN_FORMAT, "session could not be decoded");
        }
        // arrayList holds every finding, arrayList2 the actions for non-OK findings, and i counts
        // non-blank lines across all frames.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterator<SessionFrame> it = sessionContentParseSession.frames.iterator();
        int i = 0;
        while (it.hasNext()) {
            SessionFrame next = it.next();
            // An undecodable frame, like an invalid JSON line below, stops the scan, but the plan
            // still carries what earlier frames produced along with the failure.
            if (!next.decodable) {
                MaintenanceErrorCode errorCode2 = MaintenanceErrorCode.UNKNOWN_FORMAT;
                return buildResult(sessionRef, sessionContentParseSession, arrayList, arrayList2, i, new MaintenanceFailure(errorCode2, "a zstd frame cannot be decoded; refusing to rewrite", false, null, 12));
            }
            // i2 is the zero-based line position inside this frame and also advances on blank
            // lines, so it matches the raw text even though blank lines are not counted in i.
            Iterator it2 = StringUtils.splitOn(next.text, new char[]{'\n'}, 0, 6).iterator();
            int i2 = 0;
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                int i3 = i2 + 1;
                if (!StringUtils.isBlank(str2)) {
                    i++;
                    JSONObject jSONObject;
                    try {
                        jSONObject = new JSONObject(str2);
                    } catch (Exception unused) {
                        MaintenanceErrorCode errorCode22 = MaintenanceErrorCode.UNKNOWN_FORMAT;
                        return buildResult(sessionRef, sessionContentParseSession, arrayList, arrayList2, i, new MaintenanceFailure(errorCode22, "a session line is not valid JSON; refusing to widen the damage", false, null, 12));
                    }
                    ArrayList arrayList3 = new ArrayList();
                    collectAttachments(jSONObject, new ArrayList(), arrayList3);
                    Iterator it3 = arrayList3.iterator();
                    l_2.h("iterator(...)", it3);
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        l_2.h("next(...)", next2);
                        Pair pair = (Pair) next2;
                        List list = (List) pair.getFirst();
                        JSONObject jSONObject2 = ((JSONObject) pair.getSecond()).optJSONObject("attachment");
                        if (jSONObject2 != null) {
                            String strOptString = jSONObject2.optString("attachmentId");
                            l_2.h("optString(...)", strOptString);
                            String strOptString2 = jSONObject2.optString("mediaType");
                            l_2.f(strOptString2);
                            // Empty mediaType or name become null so they are left out of the
                            // description; bytes is 0 when the key is absent.
                            String str3 = strOptString2.length() > 0 ? strOptString2 : null;
                            String strOptString3 = jSONObject2.optString("name");
                            l_2.f(strOptString3);
                            String str4 = strOptString3.length() > 0 ? strOptString3 : null;
                            long optLong = jSONObject2.has("bytes") ? jSONObject2.optLong("bytes") : 0L;
                            AttachmentFinding attachmentFindingVerifyAttachment = sessionRepairer.verifier.checkAttachment(new AttachmentRef(optLong, strOptString, str3, str4));
                            AttachmentStatus attachmentStatus = attachmentFindingVerifyAttachment.status;
                            arrayList.add(attachmentFindingVerifyAttachment);
                            if (attachmentStatus != AttachmentStatus.OK) {
                                // The action is located by frame index, line position and the path
                                // to the attachment node, which resolveJsonPath can follow.
                                int i4 = next.index;
                                ArrayList arrayList4 = new ArrayList();
                                if (str4 != null) {
                                    arrayList4.add(str4);
                                }
                                if (str3 != null) {
                                    arrayList4.add(str3);
                                }
                                if (optLong > 0) {
                                    arrayList4.add(optLong + " bytes");
                                }
                                // Example: name "a.png", mediaType "image/png" and 2048 bytes give
                                // "a.png · image/png · 2048 bytes"; with none of the three the
                                // description is "(no description)".
                                String description = arrayList4.isEmpty() ? "(no description)" : CollectionUtils.joinItems(arrayList4, " \u00b7 ", null, null, null, 62);
                                arrayList2.add(new SessionRepairAction(i4, i2, list, strOptString, attachmentStatus, MetadataUtils.appendAndFinish(HashUtils.concatBuilder("[attachment unavailable] ", description, " — ", attachmentStatus.name(), ": "), attachmentFindingVerifyAttachment.detail, " (only this part was degraded; the rest of the session is unchanged)")));
                            }
                        }
                    }
                }
                i2 = i3;
            }
        }
        return buildResult(sessionRef, sessionContentParseSession, arrayList, arrayList2, i, null);
    }

    /**
     * The torn-tail flag is true only when a tail start exists and its byte count is positive, but
     * the byte count is passed through either way.
     */
    public static SessionRepairPlan buildResult(SessionRef sessionRef, SessionContent sessionContent, ArrayList arrayList, ArrayList arrayList2, int i, MaintenanceFailure maintenanceFailure) {
        List list = sessionContent.frames;
        return new SessionRepairPlan(sessionRef.sessionId, sessionRef.file, sessionRef.format, list.size(), i, arrayList, arrayList2, sessionContent.tornTailStart != null && sessionContent.tornTailBytes > 0, sessionContent.tornTailBytes, maintenanceFailure);
    }

    /**
     * Used for refusals before decoding: zero frames and lines, no torn tail, and a failure
     * carrying the given code and message.
     */
    public static SessionRepairPlan failResult(SessionRef sessionRef, MaintenanceErrorCode errorCode2, String str) {
        return new SessionRepairPlan(sessionRef.sessionId, sessionRef.file, sessionRef.format, 0, 0, od.w_2.a, od.w_2.a, false, 0L, new MaintenanceFailure(errorCode2, str, false, null, 12));
    }
}
