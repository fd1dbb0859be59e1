package com.ralbetro.mca

import kotlinx.coroutines.Job

/** The generation the gate accepted (MainViewModel.startGeneration): its ticket id and its job. */
data class ActiveGeneration(val id: Long, val job: Job)
