/*
 * Shares one AtomicBoolean with GifPlaybackTask; setting it on any dismissal ends that loop after
 * its current pass over the frames.
 */
package elf.wallpaper.animation.ui.second

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 对话框关闭时将 `stopped` 置为 true，通知后台播放线程退出。
 */
class StopFlagOnDismiss internal constructor(
    private val stopped: AtomicBoolean,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        stopped.set(true)
    }
}
