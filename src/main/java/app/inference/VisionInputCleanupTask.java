/*
 * Function object with two behaviours, chosen by constructor. The one-argument constructor sets
 * mode 0, which resolves a definition string through DefinitionResult.of with the runtime's
 * application context. The two-argument constructor ignores its scope and sets mode 1, which
 * deletes prepared image copies that the original request does not use. Mode 1 takes a triple of
 * session, original request and prepared request, and returns whether the session allowed prepared
 * inputs to be released.
 */
package app.inference;

import android.content.Context;
import app.agent6.WorkflowRecipes;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class VisionInputCleanupTask implements app.callbacks.UnaryFunction {
	public final int mode;
	public final RuntimeManager host;

	public VisionInputCleanupTask(dh.a0_2 scope, RuntimeManager runtimeManager) {
		this.mode = 1;
		this.host = runtimeManager;
	}

	@Override
	public final Object c(Object p0) {
		try {
			switch (mode) {
			case 0: {
				String definition = (String) p0;
				Context appContext = this.host.appContext;
				return DefinitionResult.of(appContext, definition);
			}
			default: {
				nd.q_2 triple = (nd.q_2) p0;
				LiteRtSession session = (LiteRtSession) triple.a;
				ChatRequest original = (ChatRequest) triple.s;
				ChatRequest prepared = (ChatRequest) triple.X;
				Object releasable;
				try {
					// A throw from the session is captured instead of propagated. A captured value
					// of type nd.m_2 is read as false, so cleanup is skipped.
					releasable = session.canReleasePreparedInputs();
				} catch (Throwable failure) {
					releasable = a.a_2.s(failure);
				}
				Boolean canRelease = (Boolean) (releasable instanceof nd.m_2 ? Boolean.FALSE : releasable);
				if (canRelease) {
					File cacheDir = this.host.appContext.getCacheDir();
					ee.l_2.i("original", original);
					ee.l_2.i("prepared", prepared);
					// The directory is made canonical so it can be compared with canonical
					// attachment parents. If that fails, the exception propagates through rethrow.
					File visionDir = new File(cacheDir, "engine_vision_inputs").getCanonicalFile();

					// Canonical paths of the images the original request still refers to.
					Iterable originalMessages = original.messages;
					ArrayList originalAttachments = new ArrayList();
					for (ChatMessage2 message : (Iterable<ChatMessage2>) originalMessages) {
						od.u_2.y0(originalAttachments, message.imageAttachments);
					}

					ArrayList keptPaths = new ArrayList();
					Iterator iterator = originalAttachments.iterator();
					while (iterator.hasNext()) {
						String uriString = ((ChatImageAttachment) iterator.next()).uriString;
						// URIs that ah.q_2.J0 accepts are skipped, and paths that cannot be made
						// canonical are dropped instead of failing the task.
						if (ah.q_2.J0(uriString)) {
							uriString = null;
						}
						Object path = null;
						if (uriString != null) {
							Object canonicalPath;
							try {
								// Strings that pass the file: check go through
								// WorkflowRecipes.toFile; all others are used as plain paths.
								File source = ah.x_2.m0(uriString, "file:", true) ? WorkflowRecipes.toFile(uriString) : new File(uriString);
								canonicalPath = source.getCanonicalPath();
							} catch (Throwable failure) {
								canonicalPath = a.a_2.s(failure);
							}
							if (!(canonicalPath instanceof nd.m_2)) {
								path = canonicalPath;
							}
						}
						if (path != null) {
							keptPaths.add(path);
						}
					}

					Set kept = od.p_2.z1(keptPaths);
					Iterable preparedMessages = prepared.messages;
					ArrayList preparedAttachments = new ArrayList();
					for (ChatMessage2 message : (Iterable<ChatMessage2>) preparedMessages) {
						od.u_2.y0(preparedAttachments, message.imageAttachments);
					}

					// Delete prepared vision copies that the original request does not use.
					for (ChatImageAttachment attachment : (ArrayList<ChatImageAttachment>) preparedAttachments) {
						Object canonical;
						try {
							canonical = new File(attachment.uriString).getCanonicalFile();
						} catch (Throwable failure) {
							canonical = a.a_2.s(failure);
						}
						if (canonical instanceof nd.m_2) {
							canonical = null;
						}
						File file = (File) canonical;
						// Only files directly inside the canonical engine_vision_inputs cache
						// directory are candidates, so prepared attachments anywhere else are
						// never deleted.
						if (file == null || !ee.l_2.e(file.getParentFile(), visionDir)) {
							continue;
						}
						String name = file.getName();
						ee.l_2.h("getName(...)", name);
						// kept holds canonical path strings and file is canonical, so getPath
						// compares like with like. For example, if the original uses vision-a.jpg
						// in that directory and the prepared request uses vision-a.jpg and
						// vision-b.jpg there, only vision-b.jpg is deleted. The result of delete
						// is ignored.
						if (ah.x_2.m0(name, "vision-", false) && !kept.contains(file.getPath())) {
							file.delete();
						}
					}
					return canRelease;
				}
				return canRelease;
			}
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public VisionInputCleanupTask(RuntimeManager runtimeManager) {
		this.mode = 0;
		this.host = runtimeManager;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
