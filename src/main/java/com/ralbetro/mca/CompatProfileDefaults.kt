@file:JvmName("ChatWorkerUtils")
@file:JvmMultifileClass

package com.ralbetro.mca

/*
 * A part of the ChatWorkerUtils file class (see ChatWorkerImageRequest.kt): the default image model
 * config CompatProfiles.buildCompatProfile takes for stable-diffusion.cpp Anima.
 */

/** The stable-diffusion.cpp Anima profile under profileId for the detected model (AssistantMapper.buildSdcppAnimaProfile). */
fun buildDefaultImageModelConfig(profileId: String, detectedModelId: String?): ModelSpec =
    AssistantMapper.buildSdcppAnimaProfile(profileId, detectedModelId)
