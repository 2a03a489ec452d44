// Stand-in for the store billing client's timeout action: kind 18 answers the billing-config
// listener with the service-timeout result (-3).
package com.google.android.gms.internal.play_billing;

import responses.ResponseHandler;
import store.StoreClient;
import store.StoreResult;

public class V_2 implements Runnable {
    private final StoreClient client;
    private final int kind;
    private final ResponseHandler listener;

    public V_2(StoreClient client, int kind, ResponseHandler listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        StoreResult timeout = new StoreResult(-3);
        client.logResult(24, kind, timeout);
        listener.onResponse(timeout, null);
    }
}
