package elf.wallpaper.animation.ui.second

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import elf.wallpaper.animation.R
import elf.wallpaper.animation.model.GifPicModel

/**
 * 在 UI 线程执行的 Runnable，负责加载该帧图片并设置到预览区域。
 */
class GifPreviewUpdater internal constructor(
    private val model: GifPicModel,
    private val task: GifPlaybackTask,
) : Runnable {

    /**
     * Must run on the UI thread; the dialog must still hold iv_gif, as that lookup is dereferenced
     * without a null check.
     */
    override fun run() {
        val builder = Glide.with(task.activity)
            .load(model.path)
        val holder = task.dialog.findViewById<ImageView>(R.id.iv_gif)
        // Glide frees the shown frame's bitmap when this load clears it, so keep a copy in view.
        val shown = holder.drawable
        val placeholder = if (shown is BitmapDrawable) {
            BitmapDrawable(holder.resources, shown.bitmap.copy(Bitmap.Config.ARGB_8888, false))
        } else {
            shown
        }
        builder.placeholder(placeholder)
            .into(holder)
    }
}
