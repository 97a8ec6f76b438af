/*
 * Runs subclass work on a worker thread and hands the result back on the main thread. The
 * FutureTask S wraps the Callable R. R's call() applies priority T to the worker thread and
 * returns o(). When S completes, done() posts the result as message 1 to a main-looper Handler,
 * which calls onPostExecute and then sets state Q to b.ab. S is Comparable, so a sorted queue
 * orders tasks by the priority copied from R.
 */
package com.sina.weibo.sdk.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public abstract class c<Params, Progress, Result>
{
    Params[] U;
    /**
     * Task state, starting at b.Z. It is volatile because it is written on the main thread after
     * delivery and may be read from other threads.
     */
    volatile int Q = b.Z;
    int T = 5;
    Handler x = new Handler(Looper.getMainLooper())
    {
        @Override
        public final void handleMessage(Message message)
        {
            a payload = (a) message.obj;
            if(message.what == 1)
            {
                c.access$2300(payload.X, payload.Y[0]);
                message.obj = null;
            }
        }
    };
    final d<Params, Result> R = new d<Params, Result>((byte) 0)
    {
        @Override
        public final Result call()
        {
            android.os.Process.setThreadPriority(c.this.T);
            return c.this.o();
        }
    };
    public final FutureTask<Result> S = new c_2(R)
    {
        @Override
        public int compareTo(Object other)
        {
            // Sorts higher priority first: with this task at 10 and the other at 5 the result is
            // -5, so this one comes ahead.
            return ((c_2) other).priority - priority;
        }

        @Override
        protected void done()
        {
            // get() throws if the task was cancelled or o() threw. The catch then skips posting,
            // so onPostExecute never runs and Q keeps its earlier value.
            try
            {
                // hand the result to the main thread
                x.obtainMessage(1, new a<Result>(c.this, get())).sendToTarget();
            }
            catch(Exception e)
            {
                // cancelled or failed: nothing to deliver
            }
        }
    };

    static void access$2300(c task, Object result)
    {
        task.onPostExecute(result);
        // Q changes only after onPostExecute has returned on the main thread.
        task.Q = b.ab;
    }

    protected abstract Result o();

    protected void onPostExecute(Result result)
    {
    }

    private static final class a<Data>
    {
        final c X;
        final Data[] Y;

        a(c task, Data... data)
        {
            X = task;
            Y = data;
        }
    }

    private abstract class c_2 extends FutureTask<Result> implements Comparable<Object>
    {
        int priority;

        public c_2(d callable)
        {
            super(callable);
            priority = callable.priority;
        }
    }

    private abstract static class d<Params, Result> implements Callable<Result>
    {
        Params[] ad;
        int priority = 10;

        private d()
        {
        }

        d(byte ignored)
        {
            this();
        }
    }

    public static final class b
    {
        public static final int Z;
        public static final int aa;
        public static final int ab;
        private static final int[] ac;

        static
        {
            Z = 1;
            aa = 2;
            ab = 3;
            ac = new int[]{1, 2, 3};
        }

        public static int[] p()
        {
            // Returns a copy so callers cannot change the shared array.
            return (int[]) ac.clone();
        }

        protected b()
        {
        }
    }
}
