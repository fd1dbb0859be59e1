/*
 * Manages MCP server configurations held in an McpServerStore and keeps any access token apart,
 * encrypted, in a PreferenceStore entry keyed by "mcp-" plus the server id. Adding, removing and
 * updating all build a mutation object, hand it to store.update and map the outcome:
 * AppliedServers becomes a result built from public items via toPublicServer, RejectedWithMessage
 * becomes a Rejection, and any other outcome throws. The update methods except addServer first
 * read the existing record through findServer, to fall back on it when the applied list lacks the
 * id. addServer stores the token before the store update and deletes it again if the update is
 * rejected. removeServer deletes the token entry only after a successful removal.
 */
package app.importer;

import android.util.Base64;

import app.agent4.AgentMcpServerItem;
import app.agent4.DisabledItem;
import app.agent4.EnabledState;
import app.agent4.ItemAdded;
import app.agent4.LoadedServerList;
import app.agent4.ListRejected;
import app.agent4.Rejection;
import app.agent4.RemovedServer;
import app.agent4.UpdatedAgentItem;
import eb.LambdaDispatcher;
import app.prefs.PreferenceStore;
import agent.DataClass;
import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.StateUpdateLambda5;
import mcp.AgentMcpServerRecord;
import mcp.AppliedServers;
import mcp.CorruptResult;
import mcp.LoadedServers;
import mcp.McpServerStore;
import mcp.RejectedWithMessage;
import mcp.ServerMutation;
import mcp.StoreState;
import mcp.StoreUpdateResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

import org.json.JSONException;

public final class McpServerManager {
    public final McpServerStore store;
    /**
     * Receives the encrypted tokens. It is the PreferenceStore built in the constructor from the
     * application.
     */
    public final PreferenceStore secretStore;
    /**
     * Starts at 0 for each manager instance. addServer advances it with NextSequenceOperator
     * through updateAndGet and passes the new value into each record it builds.
     */
    public final AtomicLong requestIdCounter;

    public McpServerManager(McaApplication mcaApplication, McpServerStore mcpServerStore) {
        PreferenceStore preferenceStore = new PreferenceStore(mcaApplication, 6);
        ee.l_2.i("store", mcpServerStore);
        this.store = mcpServerStore;
        this.secretStore = preferenceStore;
        this.requestIdCounter = new AtomicLong();
    }

    /**
     * Copies only the id, display name, endpoint and the three flags into the outward item. The
     * record's token key and other fields stay internal.
     */
    public static AgentMcpServerItem toPublicServer(AgentMcpServerRecord agentMcpServerRecord) {
        return new AgentMcpServerItem(agentMcpServerRecord.serverId, agentMcpServerRecord.displayName, agentMcpServerRecord.endpoint, agentMcpServerRecord.enabled, agentMcpServerRecord.allowLocal, agentMcpServerRecord.allowAgentNetwork);
    }

    /**
     * Returns either a Rejection or an ItemAdded. The token is handled first: it goes through
     * ah.q_2.l1 and is treated as absent when ah.q_2.J0 is true. A token longer than 4096
     * characters, or one containing any ISO control character, is rejected with MCP_AUTH_INVALID
     * before anything is built or stored.
     */
    public final Object addServer(String str, String str2, String str3, boolean z) throws JSONException {
        String str4;
        String message;
        Object recordResult;
        String strL1 = str3 != null ? ah.q_2.l1(str3).toString() : null;
        if (strL1 != null && ah.q_2.J0(strL1)) {
            strL1 = null;
        }
        if (strL1 != null) {
            if (strL1.length() > 4096) {
                return new Rejection("MCP_AUTH_INVALID", "MCP 访问令牌无效。");
            }
            for (int i = 0; i < strL1.length(); i++) {
                if (Character.isISOControl(strL1.charAt(i))) {
                    return new Rejection("MCP_AUTH_INVALID", "MCP 访问令牌无效。");
                }
            }
        }
        // Builds the slug: the name is lower-cased with Locale.ROOT, then every character outside
        // a-z and 0-9 becomes '-'. Example: "My Server!" becomes "my-server-".
        String lowerCase = str.toLowerCase(Locale.ROOT);
        ee.l_2.h("toLowerCase(...)", lowerCase);
        ArrayList arrayList = new ArrayList(lowerCase.length());
        for (int i = 0; i < lowerCase.length(); i++) {
            char cCharAt = lowerCase.charAt(i);
            boolean z2 = 'a' <= cCharAt && cCharAt < '{';
            char c = cCharAt;
            if (!z2) {
                boolean z3 = '0' <= cCharAt && cCharAt < ':';
                c = cCharAt;
                if (!z3) {
                    c = '-';
                }
            }
            arrayList.add(Character.valueOf(c));
        }
        // The joined characters go through m1 with '-' and then j1 with 40. "server" is used
        // instead whenever J0 is true for that result.
        String strJ1 = ah.q_2.j1(40, ah.q_2.m1(od.p_2.T0(arrayList, "", null, null, null, 62), '-'));
        String shortSlug = ah.q_2.J0(strJ1) ? "server" : strJ1;
        String string = UUID.randomUUID().toString();
        ee.l_2.h("toString(...)", string);
        // compactId joins "mcp-", the slug and j1 with 8 over the random UUID string after h0 with
        // "-" and "". The whole value then goes through m1 with '-' and j1 with 64. compactId
        // becomes the record's server id.
        String compactId = ah.q_2.j1(64, ah.q_2.m1("mcp-" + shortSlug + "-" + ah.q_2.j1(8, ah.x_2.h0(string, "-", "", false)), '-'));
        // A token key exists only when a token survived the checks above. Without one, the record
        // carries a null key and secretStore is never written.
        if (strL1 != null) {
            str4 = "mcp-" + compactId;
        } else {
            str4 = null;
        }
        try {
            // Record construction may throw; the throwable is captured with a.a_2.s and detected
            // through nd.n_2.a below. That path returns MCP_CONFIG_INVALID carrying the exception
            // message, or a fixed message when the exception message is null or J0 holds for it.
            recordResult = new AgentMcpServerRecord(compactId, ah.q_2.l1(str).toString(), ah.q_2.l1(str2).toString(), true, z, this.requestIdCounter.updateAndGet(new NextSequenceOperator()), false, null, str4);
        } catch (Throwable th) {
            recordResult = a.a_2.s(th);
        }
        Throwable thA = nd.n_2.a(recordResult);
        if (thA != null) {
            message = thA.getMessage();
            if (message == null || ah.q_2.J0(message)) {
                message = "MCP 配置无效。";
            }
            return new Rejection("MCP_CONFIG_INVALID", message);
        }
        AgentMcpServerRecord agentMcpServerRecord = (AgentMcpServerRecord) recordResult;
        if (strL1 != null && str4 != null) {
            // The token is kept encrypted with AES-GCM as "iv:ciphertext" in Base64.
            Object stored;
            // The key comes from PreferenceStore.getOrCreateCredentialKey. Initialising GCM for
            // encryption without parameters makes the cipher pick its own IV, which getIV reads
            // back. The IV is stored before the ':' so both parts can be recovered from the single
            // string.
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, PreferenceStore.getOrCreateCredentialKey());
                byte[] bytes = strL1.getBytes(ah.a_2.a);
                byte[] encrypted = cipher.doFinal(bytes);
                // commit writes synchronously and returns whether the write succeeded, so its
                // Boolean decides the outcome here.
                stored = this.secretStore.prefs.edit()
                        .putString(str4,
                        Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":" + Base64.encodeToString(encrypted, Base64.NO_WRAP)).commit();
            } catch (Throwable th) {
                stored = a.a_2.s(th);
            }
            // A captured failure, which is an nd.m_2 instance, counts as false. So both an
            // exception and a failed commit return MCP_AUTH_STORE_FAILED, and the store is never
            // updated.
            if (!(Boolean) (stored instanceof nd.m_2 ? Boolean.FALSE : stored)) {
                return new Rejection("MCP_AUTH_STORE_FAILED", "MCP 访问令牌未能安全保存。");
            }
        }
        // The update gets a LambdaDispatcher built with 19, the store and the new record. Only
        // AppliedServers and RejectedWithMessage are handled; any other result throws.
        StoreUpdateResult storeUpdateResultUpdate = this.store.update(new LambdaDispatcher(19, this.store, agentMcpServerRecord));
        if (storeUpdateResultUpdate instanceof AppliedServers) {
            return new ItemAdded(toPublicServer(agentMcpServerRecord));
        }
        if (!(storeUpdateResultUpdate instanceof RejectedWithMessage)) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        // Removes the token written above so no secret stays under the key of a server that was
        // never added. apply writes asynchronously and reports nothing.
        if (str4 != null) {
            this.secretStore.prefs.edit().remove(str4).apply();
        }
        RejectedWithMessage rejectedWithMessage = (RejectedWithMessage) storeUpdateResultUpdate;
        return new Rejection(rejectedWithMessage.code, rejectedWithMessage.message);
    }

    /**
     * Returns the first record whose serverId equals str. It returns null when no record matches
     * or when load gives anything other than LoadedServers, for example a CorruptResult. It only
     * reads and never updates the store.
     */
    public final AgentMcpServerRecord findServer(String str) {
        StoreState storeStateLoad = this.store.load();
        if (!(storeStateLoad instanceof LoadedServers)) {
            storeStateLoad = null;
        }
        LoadedServers loadedServers = (LoadedServers) storeStateLoad;
        Iterable servers;
        if (loadedServers == null || (servers = loadedServers.servers) == null) {
            return null;
        }
        Object obj;
        Iterator it = servers.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (ee.l_2.e(((AgentMcpServerRecord) obj).serverId, str)) {
                break;
            }
        }
        return (AgentMcpServerRecord) obj;
    }

    /**
     * Converts a LoadedServers state into a LoadedServerList of public items in store order. A
     * CorruptResult becomes ListRejected with its reasonCode and a fixed message, and any other
     * state throws.
     */
    public final Object listServers() {
        StoreState storeStateAndIncrementGen0 = this.store.load();
        if (storeStateAndIncrementGen0 instanceof LoadedServers) {
            Iterable iterable = ((LoadedServers) storeStateAndIncrementGen0).servers;
            ArrayList arrayList = new ArrayList(od.q_2.t0(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(toPublicServer((AgentMcpServerRecord) it.next()));
            }
            return new LoadedServerList(arrayList);
        }
        if (!(storeStateAndIncrementGen0 instanceof CorruptResult)) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        return new ListRejected(((CorruptResult) storeStateAndIncrementGen0).reasonCode, "MCP 配置无法读取，请修复或删除配置文件后重试。");
    }

    public final Object removeServer(String str) throws JSONException {
        String string;
        // The record is read before removal only to report its display name. When it is not found,
        // the id itself serves as the name.
        AgentMcpServerRecord agentMcpServerRecordFindServer = findServer(str);
        McpServerStore mcpServerStore = this.store;
        mcpServerStore.getClass();
        ee.l_2.i("serverId", str);
        // Removal uses ServerMutation with 1, while getServer uses the same class with 0.
        StoreUpdateResult storeUpdateResultUpdate = mcpServerStore.update(new ServerMutation(mcpServerStore, str, 1));
        if (storeUpdateResultUpdate instanceof AppliedServers) {
            if (agentMcpServerRecordFindServer == null || (string = agentMcpServerRecordFindServer.displayName) == null) {
                string = str;
            }
            // The key "mcp-" plus the id matches the key addServer builds from compactId, which is
            // the server id. It is removed whether or not the server ever had a token.
            this.secretStore.prefs.edit().remove("mcp-" + str).apply();
            return new RemovedServer(str, string);
        }
        if (!(storeUpdateResultUpdate instanceof RejectedWithMessage)) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        RejectedWithMessage rejectedWithMessage = (RejectedWithMessage) storeUpdateResultUpdate;
        return new Rejection(rejectedWithMessage.code, rejectedWithMessage.message);
    }

    /**
     * Every call updates the store. With z true it applies a com.ralbetro.mca.LambdaDispatcher
     * carrying the set from ci.d_2.F(DataClass.PRIVATE); otherwise it applies ServerMutation with
     * 0. The result is the applied record when the returned list holds the id. Otherwise it is a
     * copy of the earlier record built with false, z, null and 447. MCP_SERVER_NOT_FOUND is
     * returned only when neither record exists.
     */
    public final Object getServer(String str, boolean z) throws JSONException {
        AgentMcpServerRecord agentMcpServerRecordFindServer = findServer(str);
        McpServerStore mcpServerStore = this.store;
        mcpServerStore.getClass();
        ee.l_2.i("serverId", str);
        StoreUpdateResult storeUpdateResultUpdate2;
        if (z) {
            Set setF = ci.d_2.F(DataClass.PRIVATE);
            storeUpdateResultUpdate2 = mcpServerStore.update(new com.ralbetro.mca.LambdaDispatcher(mcpServerStore, str, setF, 8));
        } else {
            storeUpdateResultUpdate2 = mcpServerStore.update(new ServerMutation(mcpServerStore, str, 0));
        }
        if (storeUpdateResultUpdate2 instanceof AppliedServers) {
            Object obj;
            Iterator it = ((AppliedServers) storeUpdateResultUpdate2).servers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((AgentMcpServerRecord) obj).serverId.equals(str)) {
                    break;
                }
            }
            AgentMcpServerRecord agentMcpServerRecord = (AgentMcpServerRecord) obj;
            if (agentMcpServerRecord != null) {
                return new UpdatedAgentItem(toPublicServer(agentMcpServerRecord));
            }
            if (agentMcpServerRecordFindServer == null) {
                return new Rejection("MCP_SERVER_NOT_FOUND", "MCP 服务器不存在。");
            }
            return new UpdatedAgentItem(toPublicServer(AgentMcpServerRecord.copy(agentMcpServerRecordFindServer, false, z, null, 447)));
        }
        if (!(storeUpdateResultUpdate2 instanceof RejectedWithMessage)) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        RejectedWithMessage rejectedWithMessage = (RejectedWithMessage) storeUpdateResultUpdate2;
        return new Rejection(rejectedWithMessage.code, rejectedWithMessage.message);
    }

    /**
     * Applies StateUpdateLambda5 with the id and z, then takes the record from the applied list.
     * When that list lacks the id, it falls back to a copy of the earlier record built with z,
     * false, null and 503.
     */
    public final Object setServerEnabled(String str, boolean z) throws JSONException {
        AgentMcpServerRecord agentMcpServerRecordFindServer = findServer(str);
        McpServerStore mcpServerStore = this.store;
        mcpServerStore.getClass();
        ee.l_2.i("serverId", str);
        StoreUpdateResult storeUpdateResultUpdate = mcpServerStore.update(new StateUpdateLambda5(mcpServerStore, str, z, 6));
        if (storeUpdateResultUpdate instanceof AppliedServers) {
            Object obj;
            Iterator it = ((AppliedServers) storeUpdateResultUpdate).servers.iterator();
            while (true) {
                boolean zHasNext = it.hasNext();
                obj = null;
                if (!zHasNext) {
                    break;
                }
                obj = it.next();
                if (((AgentMcpServerRecord) obj).serverId.equals(str)) {
                    break;
                }
            }
            AgentMcpServerRecord agentMcpServerRecord = (AgentMcpServerRecord) obj;
            if (agentMcpServerRecord != null) {
                agentMcpServerRecordFindServer = agentMcpServerRecord;
            } else if (agentMcpServerRecordFindServer != null) {
                agentMcpServerRecordFindServer = AgentMcpServerRecord.copy(agentMcpServerRecordFindServer, z, false, null, 503);
            }
            // Without any record the result is MCP_SERVER_NOT_FOUND. Otherwise z alone picks the
            // type: EnabledState for true, DisabledItem for false.
            return agentMcpServerRecordFindServer == null ? new Rejection("MCP_SERVER_NOT_FOUND", "MCP 服务器不存在。") : z ? new EnabledState(toPublicServer(agentMcpServerRecordFindServer)) : new DisabledItem(toPublicServer(agentMcpServerRecordFindServer));
        }
        if (!(storeUpdateResultUpdate instanceof RejectedWithMessage)) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        RejectedWithMessage rejectedWithMessage = (RejectedWithMessage) storeUpdateResultUpdate;
        return new Rejection(rejectedWithMessage.code, rejectedWithMessage.message);
    }
}
