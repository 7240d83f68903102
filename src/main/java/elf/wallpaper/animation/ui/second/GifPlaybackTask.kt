/*
 * Background preview loop: until stopped, it posts each frame to the UI thread and sleeps
 * frameDelay() milliseconds after each one.
 */
package elf.wallpaper.animation.ui.second

import android.app.Dialog
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 预览循环播放的 Runnable，按拖动条设定的帧间隔依次更新预览图。
 */
class GifPlaybackTask internal constructor(
    val activity: GifEditorActivity,
    private val stopped: AtomicBoolean,
    val dialog: Dialog,
) : Runnable {

    override fun run() {
        // The flag is checked only between full passes, so after dismissal the current pass still
        // finishes.
        while (!stopped.get()) {
            for (model in activity.adapter.getImageList()) {
                activity.runOnUiThread(GifPreviewUpdater(model, this))
                val interval = activity.frameDelay()
                Thread.sleep(interval.toLong())
            }
        }
    }
}
