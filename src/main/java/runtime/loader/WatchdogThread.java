/*
 * One Thread subclass whose behaviour is fixed by the constructor through mode. The group
 * constructor yields a lowest-priority thread that stays parked until interrupted. The runnable
 * constructor runs its runnable. The no-argument constructor makes a daemon thread that drains the
 * okio timeout queue.
 */
package runtime.loader;

import okio.AsyncTimeout;

public final class WatchdogThread extends Thread {
    // 0: parked low-priority thread, 1: runs the given runnable, 2: timeout watchdog
    public final int mode;

    public WatchdogThread(ThreadGroup group) {
        super(group, "GmsDynamite");
        mode = 0;
    }

    private static void drainQueue() {
        // The outer loop restarts after an InterruptedException, so interruption never stops
        // draining. The only exit is when awaitTimeout returns the queue head, which is cleared
        // under the same lock. timedOut runs outside the lock.
        while (true) {
            try {
                while (true) {
                    AsyncTimeout next;
                    synchronized (AsyncTimeout.class) {
                        next = OkioWatchdogQueue.awaitTimeout();
                        if (next == OkioWatchdogQueue.head()) {
                            OkioWatchdogQueue.clearHead();
                            return;
                        }
                    }
                    if (next != null) {
                        OkioWatchdogQueue.timedOut(next);
                    }
                }
            } catch (InterruptedException e) {
            }
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // 19 is Android's lowest thread priority.
                android.os.Process.setThreadPriority(19);
                // Stays parked until interrupted
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            case 2:
                drainQueue();
                return;
            // Mode 1 lands here and runs the runnable given to the constructor.
            default:
                super.run();
                return;
        }
    }

    public WatchdogThread(Runnable runnable, String name) {
        super(runnable, name);
        mode = 1;
    }

    public WatchdogThread() {
        super("Okio Watchdog");
        mode = 2;
        setDaemon(true);
    }
}
