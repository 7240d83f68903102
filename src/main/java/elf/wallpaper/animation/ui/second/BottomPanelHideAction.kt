/*
 * Slides one panel view out, bottom to top over 200 ms, and passes the finish to
 * PanelAnimationListener, which reads back this action's activity and view.
 */
package elf.wallpaper.animation.ui.second

import android.view.View
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIViewHelper
import elf.wallpaper.animation.util.ReadyCallback

/**
 * 对给定面板执行滑动动画，动画结束后由 PanelAnimationListener 收尾。
 */
class BottomPanelHideAction(
    val activity: GifEditorActivity,
    val view: View,
) : ReadyCallback {

    override fun slideOutPanel() {
        QMUIViewHelper.slideOut(
            view,
            200,
            PanelAnimationListener(this),
            true,
            QMUIDirection.BOTTOM_TO_TOP,
        )
    }
}
