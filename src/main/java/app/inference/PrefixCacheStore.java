/*
 * Keeps persistent prefix cache files in one directory. Every method runs under the lock monitor,
 * and disk work also holds the handle from SharedUtils.lockPrefixCache. Writing an entry is an
 * edit: openEdit creates a temporary file and registers a ModelLoadRequest that keeps the
 * directory handle open, and then commitEdit or abortEdit must run to remove that registration,
 * hand the temporary file to deleteIfMatches and close the handle. Until one of them runs,
 * openEdit refuses new edits. Eviction, bulk deletion, clearing and summarising list the directory
 * and act on files that the CacheFileNames patterns accept.
 */
package app.inference;

import app.agent6.AgentRuntimeSupport;
import app.agent6.EngineSupport;
import app.agent6.HarnessSupport;
import app.chat4.SystemValueProvider;
import app.model.files.AppUtils2;
import app.model.files.SharedUtils;
import app.payload.LockHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public final class PrefixCacheStore {
	public final File directory;
	public final de.a_2 budget;
	/**
	 * Monitor that guards entriesByKey and all directory work. Inside the methods a local
	 * LockHandle also named lock shadows this field, but only after synchronized has already taken
	 * the field.
	 */
	public final Object lock;
	/**
	 * Pending edits, keyed by the UUID token made in openEdit and looked up through
	 * request.modelName. It holds at most one entry, because openEdit refuses while the map is
	 * non-empty.
	 */
	public final LinkedHashMap entriesByKey;

	public PrefixCacheStore(File directory) {
		SystemValueProvider budget = new SystemValueProvider(17);
		this.directory = directory;
		this.budget = budget;
		this.lock = new Object();
		this.entriesByKey = new LinkedHashMap();
	}

	/**
	 * Targets every file of one cache id: its .meta file, state files that pass the check against
	 * the id plus a dot, and temporary files checked against a dot, the id and a dash. Nothing
	 * happens if the directory or its handle is unavailable, and a failed deletion does not stop
	 * the loop.
	 */
	public final void evictEntriesFor(CacheKey key) {
		synchronized (lock) {
			File dir = AppUtils2.ensureDirectory(this);
			if (dir != null) {
				LockHandle lock = SharedUtils.lockPrefixCache(this, dir);
				if (lock != null) {
					try {
						String cacheId = key.cacheId;
						File[] files = dir.listFiles();
						// listFiles gives null on an I/O error; that case is treated as an empty
						// directory.
						if (files == null)
							files = new File[0];
						int len = files.length;
						boolean allDeleted = true;
						for (int i = 0; i < len; i++) {
							File file = files[i];
							String fileName = file.getName();
							ah.o_2 metaPattern = CacheFileNames.metaFilePattern;
							ee.l_2.i("cacheId", cacheId);
							if (ee.l_2.e(fileName, cacheId + ".meta") || ((CacheFileNames.stateFilePattern.f(fileName) && ah.x_2.m0(fileName, cacheId + ".", false)) || (CacheFileNames.tempFilePattern.f(fileName) && ah.x_2.m0(fileName, "." + cacheId + "-", false)))) {
								boolean deleted = AppUtils2.deleteIfTemp(this, dir, file);
								allDeleted = allDeleted && deleted;
							}
						}
					} catch (Throwable closeFailure) {
						try {
							throw closeFailure;
						} finally {
							// On failure the handle and the exception go to y0.a_2.e before the
							// exception propagates; on success the handle is closed after the
							// loop.
							y0.a_2.e(lock, closeFailure);
						}
					}
					lock.close();
				}
			}
		}
	}

	/**
	 * Returns true only if the directory and its handle were obtained and every file that
	 * isCacheFile accepts was deleted. Other files are left in place, an empty directory gives
	 * true, and one failed deletion does not stop the rest.
	 */
	public final boolean clearAll() {
		boolean succeededAll;
		synchronized (lock) {
			File dir = AppUtils2.ensureDirectory(this);
			succeededAll = false;
			if (dir != null) {
				LockHandle lock = SharedUtils.lockPrefixCache(this, dir);
				if (lock != null) {
					try {
						File[] listed = dir.listFiles();
						File[] files = listed == null ? new File[0] : listed;
						int count = files.length;
						succeededAll = true;
						for (int i = 0; i < count; i++) {
							File file = files[i];
							String fileName = file.getName();
							ee.l_2.h("getName(...)", fileName);
							if (CacheFileNames.isCacheFile(fileName)) {
								boolean deleted = AppUtils2.deleteIfTemp(this, dir, file);
								succeededAll = succeededAll && deleted;
							}
						}
					} catch (Throwable closeFailure) {
						try {
							throw closeFailure;
						} finally {
							y0.a_2.e(lock, closeFailure);
						}
					}
					lock.close();
				}
			}
		}
		return succeededAll;
	}

	/**
	 * An empty key set returns true without touching disk. If any key fails
	 * EngineSupport.matchesPattern, the method returns false before anything is deleted. Otherwise
	 * it deletes the stored entries whose key id is in the set, and returns false if the
	 * directory, its handle or any single deletion fails.
	 */
	public final boolean deleteEntries(HashSet keys) {
		boolean deleted;
		synchronized (lock) {
			boolean empty = keys.isEmpty();
			deleted = true;
			if (!empty) {
				// Every requested key has to be well-formed before anything is deleted.
				boolean allValid = true;
				Iterator keyIterator = keys.iterator();
				while (keyIterator.hasNext()) {
					String candidateKey = (String) keyIterator.next();
					ah.o_2 keyPattern = CacheKey.KEY_PATTERN;
					if (!EngineSupport.matchesPattern(candidateKey)) {
						allValid = false;
						break;
					}
				}

				if (!allValid) {
					deleted = false;
				} else {
					File dir = AppUtils2.ensureDirectory(this);
					LockHandle lock;
					if (dir != null && (lock = SharedUtils.lockPrefixCache(this, dir)) != null) {
						try {
							ArrayList pruned = AgentRuntimeSupport.pruneCacheFiles(this, dir, AgentRuntimeSupport.collectCacheNames(this, null));
							ArrayList matching = new ArrayList();
							for (Object element : pruned) {
								StoredEntry storedEntry = (StoredEntry) element;
								if (keys.contains(storedEntry.key.id)) {
									matching.add(element);
								}
							}

							Iterator entryIterator = matching.iterator();
							deleted = true;
							while (entryIterator.hasNext()) {
								boolean removed = AgentRuntimeSupport.deleteEntryFiles(this, dir, (StoredEntry) entryIterator.next());
								// Every matching entry is attempted, even after an earlier one has
								// failed.
								deleted = removed && deleted;
							}
						} catch (Throwable closeFailure) {
							try {
								throw closeFailure;
							} finally {
								y0.a_2.e(lock, closeFailure);
							}
						}
						lock.close();
					} else {
						deleted = false;
					}
				}
			}
		}
		return deleted;
	}

	/**
	 * Only the request currently registered under its token, as the same object, is committed; a
	 * stale or already finished request returns null and changes nothing. For the registered
	 * request, every path, including a thrown failure, removes the registration, hands the
	 * temporary file to deleteIfMatches and closes the request's handle. The method returns the
	 * stored entry, or null if any check fails.
	 */
	public final PersistentPrefixCacheEntry commitEdit(ModelLoadRequest request) {
		try {
			PersistentPrefixCacheEntry result;
			synchronized (lock) {
				ModelLoadRequest current = (ModelLoadRequest) entriesByKey.get(request.modelName);
				result = null;
				if (current == request) {
					File dir = null;
					try {
						dir = AppUtils2.ensureDirectory(this);
						if (dir != null && AppUtils2.isWithinDirectory(this, dir, request.modelFile)) {
							ah.o_2 tmpPattern = CacheFileNames.tempFilePattern;
							String tmp = request.modelFile.getName();
							ee.l_2.h("getName(...)", tmp);
							if (tmpPattern.f(tmp) && AppUtils2.isRegularFileNoLink(this, request.modelFile)) {
								File modelFile = request.modelFile;
								boolean commit;
								try {
									// Flush the written state to disk before it is registered.
									FileOutputStream stream = new FileOutputStream(modelFile, true);
									try {
										stream.flush();
										stream.getFD().sync();
									} catch (Throwable syncFailure) {
										try {
											throw syncFailure;
										} finally {
											y0.a_2.e(stream, syncFailure);
										}
									}
									stream.close();
									// The file is checked again after syncing. An exception in
									// this block makes the edit uncommittable instead of being
									// thrown.
									commit = AppUtils2.isRegularFileNoLink(this, modelFile);
								} catch (Exception writeFailure) {
									commit = false;
								}

								if (commit) {
									StateDigest digest = HarnessSupport.digestFile(this, request.modelFile);
									// A null digest means nothing is stored and the method returns
									// null.
									if (digest != null) {
										result = HarnessSupport.storeCacheEntry(this, dir, request.loadConfig, request.modelFile, digest);
									}
								}
							}
						}
					} catch (Throwable failure) {
						entriesByKey.remove(request.modelName);
						if (dir != null) {
							AppUtils2.deleteIfMatches(this, dir, request.modelFile);
						}
						AppUtils2.closeQuietly(this, request.progressListener);
						throw failure;
					}

					entriesByKey.remove(request.modelName);
					if (dir != null) {
						AppUtils2.deleteIfMatches(this, dir, request.modelFile);
					}
					AppUtils2.closeQuietly(this, request.progressListener);
				}
			}
			return result;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Discards a pending edit, and only for the registered request. The finally block removes the
	 * registration and closes the handle even if handing the temporary file to deleteIfMatches
	 * throws. Requests that are not registered are ignored.
	 */
	public final void abortEdit(ModelLoadRequest request) {
		synchronized (lock) {
			ModelLoadRequest current = (ModelLoadRequest) entriesByKey.get(request.modelName);
			if (current == request) {
				try {
					File dir = AppUtils2.ensureDirectory(this);
					if (dir != null) {
						AppUtils2.deleteIfMatches(this, dir, request.modelFile);
					}
				} finally {
					entriesByKey.remove(request.modelName);
					AppUtils2.closeQuietly(this, request.progressListener);
				}

			}
		}
	}

	/**
	 * Returns null if the directory or its handle is unavailable, if another edit is pending, or
	 * if no temporary file could be created. The returned request owns the directory handle until
	 * commitEdit or abortEdit closes it.
	 */
	public final ModelLoadRequest openEdit(CacheKey key) {
		ModelLoadRequest result;
		synchronized (lock) {
			File dir = AppUtils2.ensureDirectory(this);
			result = null;
			if (dir != null && entriesByKey.isEmpty()) {
				LockHandle lock = SharedUtils.lockPrefixCache(this, dir);
				if (lock != null) {
					try {
						File tempFile = AppUtils2.createTempFileIn(this, dir, key.cacheId);
						if (tempFile != null) {
							String toString = UUID.randomUUID().toString();
							ee.l_2.h("toString(...)", toString);
							// The handle passes into the request, so it must stay open here once
							// registration succeeds.
							result = new ModelLoadRequest(key, tempFile, toString, lock);
							entriesByKey.put(toString, result);
						}
					} catch (Throwable releaseFailure) {
						Collection values = entriesByKey.values();
						ee.l_2.h("<get-values>(...)", values);
						boolean held = false;
						if (!values.isEmpty()) {
							for (Object value : values) {
								if (((ModelLoadRequest) value).progressListener == lock) {
									held = true;
									break;
								}
							}
						}
						if (!held) {
							AppUtils2.closeQuietly(this, lock);
						}
						throw releaseFailure;
					}

					// The directory lock stays open only while a pending edit holds it.
					Collection values = entriesByKey.values();
					ee.l_2.h("<get-values>(...)", values);
					boolean held = false;
					if (!values.isEmpty()) {
						for (Object value : values) {
							if (((ModelLoadRequest) value).progressListener == lock) {
								held = true;
								break;
							}
						}
					}
					if (!held) {
						AppUtils2.closeQuietly(this, lock);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Prunes and snapshots the stored entries under both locks and orders them with od.p_2.n1. If
	 * the directory or its handle is unavailable, od.w_2.a is used instead. Counting and summing
	 * stateSizeBytes happen after both locks are released: two entries of 100 and 250 bytes give a
	 * summary of 2 entries and 350 bytes.
	 */
	public final PersistentPrefixCacheSummary summarize() {
		List entries;
		synchronized (lock) {
			File dir = AppUtils2.ensureDirectory(this);
			if (dir == null) {
				entries = od.w_2.a;
			} else {
				LockHandle lock = SharedUtils.lockPrefixCache(this, dir);
				if (lock == null) {
					entries = od.w_2.a;
				} else {
					try {
						ArrayList pruned = AgentRuntimeSupport.pruneCacheFiles(this, dir, AgentRuntimeSupport.collectCacheNames(this, null));
						ArrayList requestsCreate = new ArrayList(od.q_2.t0(pruned, 10));

						for (StoredEntry storedEntry : (ArrayList<StoredEntry>) pruned) {
							requestsCreate.add(storedEntry.toSnapshot());
						}

						entries = od.p_2.n1(requestsCreate, new CheckSpec(new CheckSpec(new ArraySchema(5), 5), 4));
					} catch (Throwable closeFailure) {
						try {
							throw closeFailure;
						} finally {
							y0.a_2.e(lock, closeFailure);
						}
					}
					lock.close();
				}
			}
		}

		int entryCount = entries.size();
		Iterator iterator = entries.iterator();

		long totalBytes;
		for (totalBytes = 0L; iterator.hasNext(); totalBytes += ((PersistentPrefixCacheEntry) iterator.next()).stateSizeBytes) {
		}

		return new PersistentPrefixCacheSummary(entryCount, totalBytes);
	}

	/**
	 * The cast to the type variable T lets any Throwable, checked or not, leave methods that
	 * declare none. The RuntimeException return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
