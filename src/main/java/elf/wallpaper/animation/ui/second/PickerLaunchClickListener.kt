/*
 * Opens the media picker through the activity's registered launcher, allowing up to 100 items per
 * pick; the results go to that launcher's callback.
 */
package elf.wallpaper.animation.ui.second

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.select.mediaplug.PickerConfig

/**
 * Gif帧页面 - 添加图片按钮的点击监听。
 */
class PickerLaunchClickListener internal constructor(
    private val launcher: ActivityResultLauncher<PickerConfig>,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val config = PickerConfig()
        config.setMaxCount(100)
        launcher.launch(config)
    }
}
