/*
 * A callback interface with one no-argument method, so it can be supplied as a lambda.
 */
package app.error;

public interface ClearHandler {
    void onCleared();
}
