package com.ralbetro.mca

/**
 * The generation the gate accepted (MainViewModel.startGeneration): the gate's current slot, which
 * McaServiceHub keeps as its LeaseSlot (id = the ticket's run id, owner = the generation's job).
 */
typealias ActiveGeneration = LeaseSlot
