/*
 * Edits a GIF built from pictures passed in the "paramsImageList" extra. The adapter holds the
 * picture order: the strip shows it, and GifFrameActivity receives it and may send back a new list
 * that replaces it. preview runs a playback task beside a dialog through a shared stop flag. save
 * encodes the pictures on a worker thread using frameDelay, records a MyModel and finishes. Back
 * first restores the views that the tools hid.
 */
package elf.wallpaper.animation.ui.second

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.gifencoder.AnimatedGifEncoder
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zero.magicshow.core.widget.MagicImageView
import elf.wallpaper.animation.ad.AdActivity
import elf.wallpaper.animation.adapter.GifFrameAdapter
import elf.wallpaper.animation.model.GifPicModel
import elf.wallpaper.animation.model.MyModel
import iartbook.paiting.suiyi.R
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Makes a GIF of the given pictures: previews it, edits its frames, and saves it as a work.
 */
class GifEditorActivity : AdActivity() {

    companion object {
        fun start(context: Context, pictures: ArrayList<GifPicModel>, type: Int) {
            val intent = Intent(context, GifEditorActivity::class.java)
            // This key must match the one initView and frameLauncher read.
            intent.putParcelableArrayListExtra("paramsImageList", pictures)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * The pictures of the GIF, in order.
     */
    lateinit var adapter: GifFrameAdapter

    /**
     * The launcher is registered as a property so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val frameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val pictures = result.data?.getParcelableArrayListExtra<GifPicModel>("paramsImageList")
        // A cancelled result, or one without a list, leaves the pictures unchanged.
        if (result.resultCode == Activity.RESULT_OK && pictures != null) {
            adapter.setList(pictures)
            // Refreshes the main image, since the first picture may now be a different one.
            showFirstPicture()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gif_editor
    }

    override fun initView() {
        val topBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        topBar.setTitle("编辑")
        topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        topBar.addRightTextButton("保存", View.generateViewId()).setOnClickListener { save() }
        topBar.addRightTextButton("预览", View.generateViewId()).setOnClickListener { preview() }

        // A missing extra gives an empty strip instead of a null list.
        adapter = GifFrameAdapter(this, intent.getParcelableArrayListExtra<GifPicModel>("paramsImageList") ?: arrayListOf())
        val strip = findViewById<RecyclerView>(R.id.rv)
        strip.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        strip.adapter = adapter
        findViewById<View>(R.id.tv_frames).setOnClickListener {
            val frames = Intent(this, GifFrameActivity::class.java)
            // Sends the current order. The edited list comes back through frameLauncher.
            frameLauncher.launch(frames.putParcelableArrayListExtra("paramsImageList", adapter.getImageList()))
        }
        for (id in intArrayOf(R.id.cl_graffiti, R.id.cl_adjust, R.id.cl_panel_hide_graffiti, R.id.cl_panel_hide_graffiti_extra)) {
            val entry = findViewById<View>(id)
            // Each tap builds a new action for the tapped entry and calls slideOutPanel on it
            // right away.
            entry.setOnClickListener { BottomPanelHideAction(this, entry).slideOutPanel() }
        }
        showFirstPicture()
    }

    /**
     * How long each picture shows, in ms: the seek bar's progress plus 50.
     */
    fun frameDelay(): Int {
        // Example: a progress of 150 gives 200 ms per picture, and a progress of 0 still gives 50
        // ms.
        return findViewById<SeekBar>(R.id.sb_editor).progress + 50
    }

    fun getBottomPanel(): ViewGroup {
        return findViewById(R.id.ll_bottom_panel)
    }

    private fun showFirstPicture() {
        // With no pictures, the main image keeps whatever it was showing.
        if (adapter.data.isNotEmpty()) {
            Glide.with(this).load(adapter.data[0].path).into(findViewById<MagicImageView>(R.id.magic_image_view))
        }
    }

    /**
     * While a tool has hidden the editor area, back brings it and the tools back.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val editor = findViewById<View>(R.id.cl_editor)
        // Normal back happens only while the editor is showing. Otherwise this press only restores
        // the hidden views, and the screen stays open.
        if (editor.visibility == View.VISIBLE) {
            super.onBackPressed()
            return
        }
        editor.visibility = View.VISIBLE
        val panel = getBottomPanel()
        panel.visibility = View.VISIBLE
        // Each child is reset as well, because making the panel visible does not change the
        // visibility of its children.
        for (i in 0 until panel.childCount) {
            panel.getChildAt(i).visibility = View.VISIBLE
        }
    }

    private fun preview() {
        // The dismiss listener and the playback task share this one flag, and the task also gets
        // the dialog.
        val stopped = AtomicBoolean()
        val dialog = QMUIDialog.CustomDialogBuilder(this)
            .setLayout(R.layout.dialog_gif)
            .addAction("关闭", DismissDialogAction)
            .create()
        dialog.setOnDismissListener(StopFlagOnDismiss(stopped))
        dialog.show()
        // The task starts after show, with this activity, the flag and the dialog. Closing the
        // dialog by any path fires the dismiss listener that holds the same flag.
        Thread(GifPlaybackTask(this, stopped, dialog)).start()
    }

    /**
     * Encodes the pictures as a GIF in the files folder, records it as a work, and closes.
     */
    private fun save() {
        // The delay and a copy of the pictures are read on the main thread before the worker
        // starts. The worker therefore touches no views, and later edits cannot change the file.
        val delay = frameDelay()
        val pictures = adapter.getImageList()
        Thread {
            // The current time in the name puts each save in a new file.
            val file = File(filesDir, "gif_${System.currentTimeMillis()}.gif")
            FileOutputStream(file).use { out ->
                val encoder = AnimatedGifEncoder()
                encoder.start(out)
                encoder.setDelay(delay)
                // A repeat count of 0 makes the GIF loop forever.
                encoder.setRepeat(0)
                for (picture in pictures) {
                    // Every picture becomes one frame, in strip order, and all frames share one
                    // delay.
                    encoder.addFrame(BitmapFactory.decodeFile(picture.path))
                }
                encoder.finish()
            }
            // This runs only if encoding finished without throwing, so a stored work points at a
            // complete file. If encoding throws, the worker ends and nothing is recorded.
            runOnUiThread {
                val work = MyModel()
                work.img = file.path
                work.save()
                finish()
            }
        }.start()
    }
}
