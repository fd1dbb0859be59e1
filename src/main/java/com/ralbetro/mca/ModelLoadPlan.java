package com.ralbetro.mca;

/**
 * What ChatCoordinator.loadPlan hands out: the assistant's image model binding of a state
 * (ModelLoadController.planLoad = imageModelBinding), so AssistantImageModelBinding is one.
 */
public class ModelLoadPlan {
}
