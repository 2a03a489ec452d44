/*
 * Adds nothing to Runnable; Monitor keeps one and drops it on stop.
 */
package monitors;

public interface MonitorCallback extends Runnable {
}
