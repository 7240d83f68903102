/*
 * Polls a condition for up to five seconds. Between checks it drains the main looper's queued
 * tasks and sleeps 10 ms, so other threads can post their results. The final assert fails the test
 * if the condition never held.
 */
package elf.wallpaper.animation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until work of other threads (loaders, Glide) has come back to it.
 */
public final class Idle {

    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("condition not met in time", done.getAsBoolean());
    }
}
