package com.ralbetro.mca;

/**
 * The main scaffold's bound reference to BrowserTaskEvents.onBrowserTaskEvent (MainScaffoldContent, kind 5,
 * the only one built): the browser task overlay's events, applied to the bound view model (a Function1 under the
 * name the overlay's page client calls it by, ComponentFactory.updateNavigation).
 */
public final class BrowserEventReference implements de.k_2 {
    public final Object receiver;
    public final int kind;

    public BrowserEventReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        BrowserTaskEvents.onBrowserTaskEvent((MainViewModel) this.receiver, (app.chat3.BrowserTaskEvent) event);
        return kotlin.Unit.INSTANCE;
    }
}
