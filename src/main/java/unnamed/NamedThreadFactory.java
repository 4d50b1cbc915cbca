/*
 * Creates threads named from a fixed prefix plus a running number, all with one chosen priority.
 * The factory is itself the counter: it extends AtomicLong, so concurrent newThread calls each get
 * a distinct number without locking.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory{

    private static final long serialVersionUID = -7789753024099756196L;

    final String namePrefix;

    final int priority;

    final boolean daemon;

    public NamedThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    public NamedThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    public NamedThreadFactory(String prefix, int priority, boolean daemon) {
        this.namePrefix = prefix;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet starts from 1, so prefix "io" gives "io-1", then "io-2", and the atomic
        // step keeps names unique across calling threads.
        String name = namePrefix + '-' + incrementAndGet();
        Thread t;
        if (daemon) {
            t = new NamedThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        // setPriority throws IllegalArgumentException if the priority given to the constructor
        // lies outside Thread.MIN_PRIORITY to Thread.MAX_PRIORITY.
        t.setPriority(priority);
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + namePrefix + "]";
    }

    static final class NamedThread extends Thread {


        NamedThread(Runnable run, String name) {
            super(run, name);
        }
    }


}
