package com.brivatec.gremorelib.oututils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    /**
     * Fixed size of processors plus one, e.g. 9 threads on 8 cores; further tasks wait in the
     * queue.
     */
    private static final ExecutorService CPU_POOL =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs inline, before this method returns.
        if (isMainThread()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /**
     * doInBackground 在线程池里执行，onSuccess 回到主线程。
     */
    public static <T> void executeByCpu(final SimpleTask<T> task) {
        CPU_POOL.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.doInBackground();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            task.onSuccess(result);
                        }
                    });
                } catch (Throwable t) {
                    // Only background failures land here: they are logged and onSuccess is
                    // skipped. onSuccess runs on the main thread, outside this catch.
                    Log.e("ThreadUtils", "task failed", t);
                }
            }
        });
    }

    public abstract static class SimpleTask<T> {
        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);
    }
}
