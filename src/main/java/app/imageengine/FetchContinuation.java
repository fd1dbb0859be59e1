/*
 * Holds the locals of one paused install call (files, request, response and flags) and resumes it:
 * invokeSuspend saves the incoming result and calls InstallContinuation.install again with this
 * object as its last argument.
 */
package app.imageengine;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import app.callbacks.UnaryFunction;
import com.ralbetro.mca.BackgroundEditorState;
import ud.ContinuationImpl;

// Continuation state for InstallContinuation.install.
public final class FetchContinuation extends ContinuationImpl {
  public Object rawResult;
  public File cacheFile;
  public BackgroundEditorState request;
  public File archiveFile;
  public UnaryFunction response;
  public int resultFlags;
  public final InstallContinuation owner;
  public FetchContinuation(InstallContinuation installContinuation, ContinuationImpl completion) {
      super(completion);
      owner = installContinuation;
  }

  @Override
  public final Object invokeSuspend(Object result) throws IOException, NoSuchAlgorithmException {
      rawResult = result;
      // Sets the high bit of resultFlags on every resume; only this object carries data into the
      // call, the other arguments being null or 0.
      resultFlags |= Integer.MIN_VALUE;
      return InstallContinuation.install(owner, null, null, null, 0L, null, this);
  }
  }
