/*
 * Shows one image, passed in the "url" extra, below a top bar whose back button finishes the
 * screen.
 */
package elf.wallpaper.animation.ui.second

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import elf.wallpaper.animation.ad.AdActivity
import iartbook.paiting.suiyi.R

/**
 * Shows one image, given by url.
 */
class DrawImageActivity : AdActivity() {

    companion object {
        fun start(context: Context, url: String?) {
            // The key "url" must match the one initView reads, and a null url is passed through as
            // it is.
            context.startActivity(Intent(context, DrawImageActivity::class.java).putExtra("url", url))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_draw_image
    }

    override fun initView() {
        val topBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        Glide.with(this).load(intent.getStringExtra("url")).into(findViewById<ImageView>(R.id.iv))
    }
}
