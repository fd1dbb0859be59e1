package app.browser2;

import app.task.SwitchTask;
import ee.ObjectRef;

/**
 * The DSH web view's page client as WebViewFactory builds it: DshWebViewClient with its bridge given by a
 * supplier (SwitchTask kind 19 answers the factory's DshWebViewBridge) rather than a cell. The bridge is
 * asked once, here; the factory's bridge is a final field, so the cell stays current.
 */
public final class WebViewClientImpl extends DshWebViewClient {
    public WebViewClientImpl(String homeUrl, String initialUrl, SwitchTask bridgeSupplier) {
        super(homeUrl, initialUrl, cellOf(bridgeSupplier));
    }

    private static ObjectRef cellOf(SwitchTask bridgeSupplier) {
        ObjectRef cell = new ObjectRef();
        cell.element = bridgeSupplier.get();
        return cell;
    }
}
