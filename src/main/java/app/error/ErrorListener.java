/*
 * A single-method listener that receives a PurchasesError. ListenerProvider hands one out.
 */
package app.error;

public interface ErrorListener {
    void onError(PurchasesError error);
}
