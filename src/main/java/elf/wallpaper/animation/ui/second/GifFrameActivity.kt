/*
 * Lets the user review and trim the frames of a GIF, then returns the final list to the caller.
 * The frames arrive as a parcelable extra and fill a four-column grid through GifFrameAdapter. The
 * media picker can add more frames to that grid. The adapter calls back here to show the delete
 * zone and switch its hint.
 */
package elf.wallpaper.animation.ui.second

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.select.mediaplug.PickerMediaContract
import elf.wallpaper.animation.R
import elf.wallpaper.animation.ad.AdActivity
import elf.wallpaper.animation.adapter.GifFrameAdapter
import elf.wallpaper.animation.model.GifPicModel
import iartbook.paiting.suiyi.R as AppR
import java.io.File

class GifFrameActivity : AdActivity(), GifFrameAdapter.GifFrameListener {

    /**
     * Assigned only after the incoming list passes the null/empty check, so it stays unset when
     * the screen finishes early.
     */
    private lateinit var adapter: GifFrameAdapter

    override fun getLayoutId(): Int {
        return AppR.layout.activity_gif_frame
    }

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.top_bar).setTitle("编辑")
        findViewById<QMUITopBarLayout>(R.id.top_bar).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(R.id.top_bar).addRightImageButton(AppR.mipmap.draw_complete, AppR.id.top_bar_right_image)
            .apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setOnClickListener {
                    // A GIF needs at least two frames; with fewer, no result is set and a tip is
                    // shown on the top bar instead.
                    if (adapter.itemCount >= 2) {
                        val intent = Intent()
                        // Uses the same key as the incoming extra, so the caller reads the edited
                        // list back the way it sent it.
                        intent.putExtra("paramsImageList", adapter.getImageList())
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        displayTip(
                            this@GifFrameActivity.findViewById<QMUITopBarLayout>(R.id.top_bar),
                            "至少两张图片！"
                        )
                    }
                }
            }
        val pictures: ArrayList<GifPicModel>? =
            intent.getParcelableArrayListExtra("paramsImageList")
        // Null or empty input closes the screen at once, before the banner, adapter or picker are
        // set up.
        if (pictures.isNullOrEmpty()) {
            Toast.makeText(this, "图片错误！", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        showBanner(findViewById(R.id.fl_banner), findViewById(AppR.id.bannerView2))

        adapter = GifFrameAdapter(this, pictures)
        findViewById<RecyclerView>(R.id.recycler_gif_frame).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.recycler_gif_frame).adapter = adapter
        (findViewById<RecyclerView>(R.id.recycler_gif_frame).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        adapter.attachRecyclerView(findViewById(R.id.recycler_gif_frame))
        adapter.setListener(this)
        // Registered during setup because result launchers must exist before the activity starts;
        // the click listener only launches it.
        val launcher = registerForActivityResult(PickerMediaContract()) { result ->
            if (result.isSuccess) {
                val results = ArrayList<GifPicModel>()
                for (bean in result.items) {
                    // Picked paths whose file is missing are dropped silently; each kept path is
                    // paired with the current time in milliseconds.
                    if (File(bean.path).exists()) {
                        results.add(
                            GifPicModel(
                                bean.path,
                                System.currentTimeMillis()
                            )
                        )
                    }
                }
                adapter.addPictures(results)
            }
        }
        findViewById<FrameLayout>(R.id.fl_gif_frame_add).setOnClickListener(PickerLaunchClickListener(launcher))
    }

    override fun onPicturesChanged(viewHolder: RecyclerView.ViewHolder, models: ArrayList<GifPicModel>) {

    }

    override fun setDeleteVisible(visible: Boolean) {
        findViewById<FrameLayout>(R.id.fl_gif_frame_delete).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setDeleteHint(canDelete: Boolean) {
        // canDelete chooses between the "release to delete" and "drag here to delete" prompts.
        findViewById<TextView>(R.id.tv_gif_frame_delete).text = if (canDelete) "松手即可删除" else "拖动到此处删除"
    }
}
