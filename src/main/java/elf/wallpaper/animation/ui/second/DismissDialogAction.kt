/*
 * A single stateless listener shared by every dialog that uses it; it closes the dialog whatever
 * the button index.
 */
package elf.wallpaper.animation.ui.second

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/**
 * 关闭指定的 Dialog 的回调。
 */
object DismissDialogAction : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, which: Int) {
        dialog.dismiss()
    }
}
