package com.ralbetro.mca;

/**
 * The view model action AppContainer.createSessionPersistence takes as its import flow: the view
 * model passes a MainViewModelActionAdapter (its action runner, kind 4), which implements this.
 * Its Java callers only hold and pass it on.
 */
public interface ImportMainViewModelActionPlaceholder {
}
