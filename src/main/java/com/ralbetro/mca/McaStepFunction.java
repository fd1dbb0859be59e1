/*
 * Single-method function object whose kind, set at construction, picks one of thirty branches
 * inside c. The branches include argument checks that return nd.a0_2.a, predicates over models,
 * files and network interfaces, and mappers that build display records or hex text. Others update
 * state by returning a new or the same object, and three run database work on a connection passed
 * in as the argument. The argument must have the type the chosen branch casts to, or a
 * ClassCastException follows. Any Throwable raised inside c, checked ones included, leaves
 * unchanged through sneakyThrow.
 */
package com.ralbetro.mca;

import android.util.Log;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.ralbetro.mca.StateUpdate;
import app.imageengine.ModelScopeRecommendedModel;
import app.imageengine.Runtime;
import app.models.BackendType;
import app.models.ModelConfig;
import app.localapi.Utils;

public final class McaStepFunction implements app.callbacks.UnaryFunction {
    /**
     * Values 0 to 28 select their own case; every other value reaches the default branch.
     */
    public final int kind;

    public McaStepFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        try {
            // Branches that break go on to the shared return of nd.a0_2.a below; the others return
            // their own result.
            switch (this.kind) {
                case 0:
                    ee.l_2.i("it", (String) obj);
                    break;
                case 1:
                    ee.l_2.i("it", (String) obj);
                    break;
                case 2:
                    ee.l_2.i("it", (StateUpdate) obj);
                    break;
                case 3:
                    ee.l_2.i("it", (LoadState) obj);
                    break;
                case 4:
                    ((Boolean) obj).booleanValue();
                    break;
                case 5:
                    ResettableState resettableState = (ResettableState) obj;
                    ee.l_2.i("it", resettableState);
                    // Returns the result of ResettableState.copyWith with null as its second
                    // argument, not the input itself.
                    return ResettableState.copyWith(resettableState, null);
                case 6:
                    StatusFields statusFields = (StatusFields) obj;
                    ee.l_2.i("state", statusFields);
                    List imageJobs = statusFields.getSnapshot().imageJobs;
                    // Set to true when at least one image job's status has isTerminal false. The
                    // loop stops at the first such job, and a null or empty list leaves it false.
                    boolean hasUnfinishedJob = false;
                    if (imageJobs != null && !imageJobs.isEmpty()) {
                        Iterator jobIterator = imageJobs.iterator();
                        while (true) {
                            if (jobIterator.hasNext()) {
                                if (!((ImageGenerationJobRecord) jobIterator.next()).status.isTerminal) {
                                    hasUnfinishedJob = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    Object result;
                    // Swaps in the fixed background-run message while the enabled flag holds or a
                    // job is still running. If the message is already that text, or neither
                    // condition holds, the same instance is returned and no new object is created.
                    if (ModelImportUtils.isEnabledFlag(statusFields) || hasUnfinishedJob) {
                        if (!ee.l_2.e(statusFields.statusMessage, "已转入后台运行，返回 MCA 后查看进度。")) {
                            MainUiState snapshot = statusFields.snapshot;
                            ee.l_2.i("snapshot", snapshot);
                            result = new StatusFields(snapshot, "已转入后台运行，返回 MCA 后查看进度。");
                        } else {
                            result = statusFields;
                        }
                    } else {
                        result = statusFields;
                    }
                    return result;
                case 7:
                    String line = (String) obj;
                    ee.l_2.i("line", line);
                    // Logs each line at info level under the McaDshBindingRefresh tag.
                    Log.i("McaDshBindingRefresh", line);
                    break;
                case 8:
                    CloudModelRecord chatRecord = (CloudModelRecord) obj;
                    ee.l_2.i("it", chatRecord);
                    return chatRecord.kind == DecodeContext.CHAT;
                case 9:
                    CloudModelRecord record = (CloudModelRecord) obj;
                    ee.l_2.i("record", record);
                    // Maps a cloud record to a CloudChat, storing apiFormat by its enum name and
                    // the value isConfigured() returns at this moment.
                    return new CloudChat(record.id, record.displayName, record.modelName, record.apiFormat.name(), record.supportsVision, record.supportsTools, record.isConfigured(), record.updatedAt);
                case 10:
                    File file = (File) obj;
                    ee.l_2.i("file", file);
                    // Accepts only regular files whose lower-cased name is one of the six listed
                    // metadata file names, so a directory with a matching name is rejected.
                    // Locale.ROOT keeps the lower-casing independent of the device language.
                    return file.isFile() && od.l_2.p1(new String[]{"metadata.json", "qnn_metadata.json", "context.json", "qnn_context.json", "runtime.json", "release_assets.json"}).contains(file.getName().toLowerCase(Locale.ROOT));
                case 11:
                    String untrimmed = (String) obj;
                    ee.l_2.f(untrimmed);
                    return ah.q_2.l1(untrimmed).toString();
                case 12:
                    Object[] byteArgs = {(Byte) obj};
                    // A Byte formatted with %x prints as its unsigned value, so byte -1 gives "ff"
                    // and 10 gives "0a". Case 27 masks to an int first and produces the same text.
                    return String.format("%02x", Arrays.copyOf(byteArgs, byteArgs.length));
                case 13:
                    NetworkInterface networkInterface = (NetworkInterface) obj;
                    // isUp can throw SocketException, a checked exception, which the outer catch
                    // passes on through sneakyThrow.
                    return networkInterface.isUp() && !networkInterface.isLoopback();
                case 14:
                    Enumeration<InetAddress> inetAddresses = ((NetworkInterface) obj).getInetAddresses();
                    ee.l_2.h("getInetAddresses(...)", inetAddresses);
                    return zg.l_2.b0(new b1.h_2(inetAddresses));
                case 15:
                    ModelConfig model = (ModelConfig) obj;
                    ee.l_2.i("it", model);
                    return model.backend == BackendType.JALVIMEX_QAIRT;
                case 16:
                    String candidateText = (String) obj;
                    return Utils.digestText(candidateText, "it", candidateText);
                case 17:
                    String text = (String) obj;
                    ee.l_2.i("it", text);
                    return text.length() > 0;
                case 18:
                    ModelScopeRecommendedModel recommendedModel = (ModelScopeRecommendedModel) obj;
                    ee.l_2.i("it", recommendedModel);
                    return recommendedModel.chatRuntime == Runtime.JALVIMEX_QAIRT;
                case 19:
                    LocalImageModelRecord engineModel = (LocalImageModelRecord) obj;
                    ee.l_2.i("it", engineModel);
                    return engineModel.runtime == EngineType.QNN_HTP;
                case 20:
                    LocalImageBundleComponentContract componentContract = (LocalImageBundleComponentContract) obj;
                    ee.l_2.i("it", componentContract);
                    return ah.x_2.i0(componentContract.relativePath, '\\', '/');
                case 21:
                    MediaTekImageProfile candidate = (MediaTekImageProfile) obj;
                    ee.l_2.i("candidate", candidate);
                    // Builds the label from width and height, then the supportedSteps after
                    // od.p_2.m1, passed to od.p_2.T0 with "/" as the separator.
                    return candidate.width + "×" + candidate.height + " 的 " + od.p_2.T0(od.p_2.m1((Iterable) candidate.supportedSteps), "/", null, null, null, 62) + " 步";
                case 22:
                    // Masking with 255 turns a negative byte into the range 0..255, so -1 becomes
                    // 255 and Integer.toString gives "ff". For 10 it gives "a", a single digit,
                    // which ah.q_2.Q0 then receives along with 2.
                    int unsignedByte = ((Byte) obj).byteValue() & 255;
                    ge.a_2.j(16);
                    String hex = Integer.toString(unsignedByte, 16);
                    return ah.q_2.Q0(2, hex);
                case 23:
                    // Cases 23, 28 and the default each return a copy of the ModelCatalogFields
                    // with a different fixed status text, and all pass the same bitmask 33553407.
                    return ModelCatalogFields.copy((ModelCatalogFields) obj, null, null, null, null, null, null, null, false, null, "视觉投影器已下载，正在重新加载模型以启用识图…", null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, 33553407);
                case 24:
                    n6.a_2 measurementConnection = (n6.a_2) obj;
                    ee.l_2.i("_connection", measurementConnection);
                    // Removes candidate_measurement rows whose profileId no longer appears in
                    // execution_profile. The statement is closed in finally whether r0 returns or
                    // throws.
                    n6.c_2 measurementStatement = measurementConnection.w0("DELETE FROM candidate_measurement WHERE profileId NOT IN (SELECT profileId FROM execution_profile)");
                    try {
                        measurementStatement.r0();
                        break;
                    } finally {
                        measurementStatement.close();
                    }
                case 25:
                    n6.a_2 bindingConnection = (n6.a_2) obj;
                    ee.l_2.i("_connection", bindingConnection);
                    // Same orphan cleanup as case 24, applied to runtime_resource_binding.
                    n6.c_2 bindingStatement = bindingConnection.w0("DELETE FROM runtime_resource_binding WHERE profileId NOT IN (SELECT profileId FROM execution_profile)");
                    try {
                        bindingStatement.r0();
                        break;
                    } finally {
                        bindingStatement.close();
                    }
                case 26:
                    n6.a_2 scopeConnection = (n6.a_2) obj;
                    ee.l_2.i("_connection", scopeConnection);
                    n6.c_2 scopeStatement = scopeConnection.w0("SELECT * FROM runtime_installation_scope WHERE scopeKey = ? LIMIT 1");
                    RuntimeInstallationScopeEntity scope = null;
                    try {
                        // The lookup key is always device_installation, bound to the single
                        // placeholder at position 1.
                        scopeStatement.G(1, "device_installation");
                        int scopeKeyIndex = b7.b0_2.p(scopeStatement, "scopeKey");
                        int installationScopeIdIndex = b7.b0_2.p(scopeStatement, "installationScopeId");
                        int createdAtIndex = b7.b0_2.p(scopeStatement, "createdAt");
                        // LIMIT 1 means at most one row is read. If r0 returns false, scope stays
                        // null and null is returned.
                        if (scopeStatement.r0()) {
                            String scopeKey = scopeStatement.a0(scopeKeyIndex);
                            String installationScopeId = scopeStatement.a0(installationScopeIdIndex);
                            long createdAt = scopeStatement.getLong(createdAtIndex);
                            scope = new RuntimeInstallationScopeEntity(scopeKey, installationScopeId, createdAt);
                        }
                        scopeStatement.close();
                        return scope;
                    } catch (Throwable error) {
                        scopeStatement.close();
                        throw error;
                    }
                case 27:
                    Object[] hexArgs = {Integer.valueOf(((Byte) obj).byteValue() & 255)};
                    return String.format("%02x", Arrays.copyOf(hexArgs, hexArgs.length));
                case 28:
                    return ModelCatalogFields.copy((ModelCatalogFields) obj, null, null, null, null, null, null, null, false, null, "已有图片任务正在运行，请等待完成后再校验模型。", null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, 33553407);
                default:
                    return ModelCatalogFields.copy((ModelCatalogFields) obj, null, null, null, null, null, null, null, false, null, "模型包校验通过，正在独立进程执行 QAIRT create/generate/destroy 诊断…", null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, 33553407);
            }
            return nd.a0_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from NetworkInterface.isUp) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
