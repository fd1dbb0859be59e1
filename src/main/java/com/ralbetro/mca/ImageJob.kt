package com.ralbetro.mca

import kotlinx.coroutines.Job

/**
 * The image generation job the image runtime has running (MainViewModel.cancelImageGeneration reads
 * it from the runtime and cancels it): the job's id and its coroutine.
 */
data class ImageJob(val id: String, val job: Job)
