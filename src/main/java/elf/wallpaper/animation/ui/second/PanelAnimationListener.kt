/*
 * Runs when a panel's slide-out animation ends. It hides the editor layout and the bottom panel.
 * Then, depending on which panel slid out, it shows or hides the graffiti layer or changes the
 * image filter. The start and repeat callbacks are empty.
 */
package elf.wallpaper.animation.ui.second

import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.zero.magicshow.b.b.c.b
import com.zero.magicshow.core.widget.MagicImageView
import com.zero.magicshow.widget.GraffitiView
import elf.wallpaper.animation.R

/**
 * 面板滑动动画结束后的收尾处理。
 */
class PanelAnimationListener internal constructor(
    private val action: BottomPanelHideAction,
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        val activity = action.activity
        // Both are hidden for every panel before the panel-specific branch; INVISIBLE keeps their
        // layout space.
        activity.findViewById<ConstraintLayout>(R.id.cl_editor).visibility = View.INVISIBLE
        activity.getBottomPanel().visibility = View.INVISIBLE

        val v = action.view
        // Panels are matched by view identity against fresh lookups; the first matching branch
        // wins, and any other panel only gets the hiding above.
        when {
            // 涂鸦面板：显示涂鸦层
            v == activity.findViewById<ConstraintLayout>(R.id.cl_graffiti) ->
                activity.findViewById<GraffitiView>(R.id.graffiti_view).visibility = View.VISIBLE

            // 这两个面板：仅当涂鸦层处于可见状态时才隐藏
            (v == activity.findViewById<ConstraintLayout>(R.id.cl_panel_hide_graffiti) ||
                v == activity.findViewById<ConstraintLayout>(R.id.cl_panel_hide_graffiti_extra)) &&
                activity.findViewById<GraffitiView>(R.id.graffiti_view).visibility == View.VISIBLE ->
                activity.findViewById<GraffitiView>(R.id.graffiti_view).visibility = View.GONE

            // 图片调整：切换为图片调整滤镜
            v == activity.findViewById<ConstraintLayout>(R.id.cl_adjust) ->
                activity.findViewById<MagicImageView>(R.id.magic_image_view)
                    .setFilter(b.IMAGE_ADJUST)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
