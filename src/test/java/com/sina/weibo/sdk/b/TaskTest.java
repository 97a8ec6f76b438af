/*
 * Subclasses c with an o() that names its own thread and an onPostExecute that records the result,
 * runs task.S on a thread named "worker", and waits on the main looper for the result. It expects
 * o() to have run on that thread and Q to equal c.b.ab.
 */
package com.sina.weibo.sdk.b;

import static org.junit.Assert.assertEquals;

import com.wt.authenticwineunion.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private String delivered;

    @Test
    public void resultComputedInBackgroundIsDeliveredOnMainThread() {
        c<Void, Void, String> task = new c<Void, Void, String>() {
            @Override
            protected String o() {
                return "result of " + Thread.currentThread().getName();
            }

            @Override
            protected void onPostExecute(String result) {
                delivered = result;
            }
        };
        new Thread(task.S, "worker").start();
        TestServer.waitUntil(() -> delivered != null);
        assertEquals("result of worker", delivered);
        assertEquals(c.b.ab, task.Q);
    }
}
