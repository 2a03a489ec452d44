/*
 * Process-wide single instance, made on the first getInstance call, that owns one HandlerFactory
 * created along with it.
 */
package app.threading;

public final class MainThreadHub extends M0.a_2 {
    public static volatile MainThreadHub instance;
    public final HandlerFactory handlerProvider = new HandlerFactory();

    public MainThreadHub() {
        super(28);
    }

    // Lazily created singleton, double-checked under the class lock.
    public static MainThreadHub getInstance() {
        // The lock-free read lets later calls skip synchronization; volatile makes a fully built
        // instance visible to them.
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadHub.class) {
            // The recheck stops a second instance when two threads both pass the first null test.
            if (instance == null) {
                instance = new MainThreadHub();
            }
            return instance;
        }
    }
}
