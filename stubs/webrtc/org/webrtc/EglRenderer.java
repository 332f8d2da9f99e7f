// Stands in for org.webrtc.EglRenderer (WebRTC, not served here): the on-screen video renderer. Without GL it draws
// nothing; its two posted steps (set up on a shared context, drop a frame listener) only complete.
package org.webrtc;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }

    // Set up on the shared context: nothing to create without GL.
    public static void a(EglRenderer renderer, EglBase.Context sharedContext, int[] configAttributes) {
    }

    // Drop a frame listener, then release the waiting caller.
    public static void b(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
    }
}
