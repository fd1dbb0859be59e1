/*
 * Resumption object for SharedHelpers.runImport. Its fields hold a WorldBookImportRequest, a host
 * API list, an ImportTarget, a KnowledgeBaseManager and a WorldBookImportResult. invokeSuspend
 * stores the result, marks label and calls runImport again with two nulls and this object.
 */
package app.importer;

import com.ralbetro.mca.ImportTarget;
import com.ralbetro.mca.WorldBookImportResult;

import java.util.List;

public final class ImportContinuation extends ud.c_2 {
    public WorldBookImportRequest importSession;
    public List hostApis;
    public ImportTarget importTarget;
    public KnowledgeBaseManager importRequest;
    public WorldBookImportResult importSource;
    /* synthetic */ public Object result;
    public int label;

    public ImportContinuation(sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the low bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return SharedHelpers.runImport(null, null, this);
    }
}
