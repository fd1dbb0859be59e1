/*
 * Operations on a definitions store in continuation-passing style: load, refresh, save, file
 * import and removal each take a continuation and return an Object.
 */
package dsh.model;

import app.sync.ManifestErrorDetail;

import java.io.File;

import sd.Continuation;
import ud.ContinuationImpl;

public interface DefinitionsContinuation {
    ManifestErrorDetail manifestError();

    Object load(Continuation continuation);

    Object refresh(ContinuationImpl continuation);

    Object save(ContinuationImpl continuation);

    Object importFile(File file, Continuation continuation);

    Object remove(ContinuationImpl continuation);
}
