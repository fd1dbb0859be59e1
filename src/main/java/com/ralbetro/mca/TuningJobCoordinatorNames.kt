/*
 * What TuningJobCoordinator names (nothing in this code builds one; its saved frames
 * DelegatingContinuation and ProbeResumeContinuation re-enter runLockedCoordination / runLockedBlock):
 * the chat session store and the upscaler engine under their ...Ref names (AgentRuntimeHolder names
 * ImageUpscalerEngine UpscalerStoreRef too), and runLockedCoordination's argument types as its frame
 * types them (DelegatingContinuation keeps a TuningJobSpec and a TuningJobState).
 */
package com.ralbetro.mca

typealias ChatSessionStoreRef = ChatSessionStore

typealias UpscalerStoreRef = ImageUpscalerEngine

/** The local image worker client's holder (the client class itself is internal); no member of it is read. */
interface WorkerClientRef

typealias UpscaleSpec = TuningJobSpec

typealias SourceImage = TuningJobState

/** What runLockedCoordination resolves (storage.AssetRepository.resolveImageForUpscale); no member of it is read. */
interface ResolvedModelBundle
