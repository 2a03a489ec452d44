/*
 * Holds a response code and a parameter map. a() returns the same map reference it was given, and
 * Q1.J.m counts codes 200 to 299 as success.
 */
package X1;

import java.util.Map;

/**
 * The result of an HTTP call: its response code and the parameters of its body.
 */
public class HttpResult {
    public final int responseCode;
    private final Map<String, Object> parameters;

    public HttpResult(int responseCode, Map<String, Object> parameters) {
        this.responseCode = responseCode;
        this.parameters = parameters;
    }

    public Map<String, Object> a() {
        return parameters;
    }
}
