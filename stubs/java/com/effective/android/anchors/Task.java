// Stand-in for the anchors start-up framework's Task (com.effective.android.anchors), not served here.
// A named start-up task: subclasses do their work in run(name); doJob(ms) spends that long on the
// calling thread, as a task that simulates work does. Only what InitNetWork uses is here.
package com.effective.android.anchors;

public abstract class Task {
    /**
     * The id and the async flag are for the anchors scheduler that starts tasks; the app does not use
     * that scheduler (nothing starts InitNetWork), so they are not kept.
     */
    public Task(String id, boolean isAsyncTask) {
    }

    /** The task's work; name is the task id. */
    protected abstract void run(String name);

    /** Keeps the current thread busy for the given time. */
    protected void doJob(long millis) {
        long until = System.currentTimeMillis() + millis;
        long left = millis;
        while (left > 0) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            left = until - System.currentTimeMillis();
        }
    }
}
