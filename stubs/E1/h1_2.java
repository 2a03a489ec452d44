// Stand-in for AndroidX arch-core's DefaultTaskExecutor disk-IO thread factory.
package E1;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class h1_2 implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // AndroidX prefixes these names with arch_.
        thread.setName("disk_io_" + count.getAndIncrement());
        return thread;
    }
}
