/*
 * Holds the paused state of a profile resolution call between steps: the iterator being walked,
 * the loader, the profile name, the profile and the install plan. invokeSuspend saves the resumed
 * value, sets the sign bit of label and reenters Sha256Hasher.resolveProfile, passing this object.
 */
package app.imageengine;

import app.toolpkg.Sha256Hasher;
import coroutines.Continuation;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import org.json.JSONException;

public final class ProfileResolveContinuation extends Continuation {
    public Object result;
    public int label;
    public Iterator iterator;
    public ModelBundleDownloadTarget loader;
    public String profileName;
    public StopContinuation profile;
    public ModelBundleInstallPlan cache;

    public ProfileResolveContinuation(continuations.Continuation continuation) {
        super(continuation);
    }

    @Override // coroutines.Continuation
    public final Object invokeSuspend(Object obj) throws IOException, NoSuchAlgorithmException, JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Sha256Hasher.resolveProfile(null, null, this);
    }
}
