/*
 * Shows a GIF's pictures in a strip and lets the user reorder or delete them by dragging.
 * attachRecyclerView installs an ItemTouchHelper whose DragCallback swaps items during a drag,
 * checks the dragged frame against the strip's bottom edge and removes the frame when it is
 * released there. Each change goes to the GifFrameListener together with a fresh copy of the list.
 * Call setListener before any drag starts, because every drag callback reports to it.
 */
package elf.wallpaper.animation.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import elf.wallpaper.animation.model.GifPicModel;

import iartbook.paiting.suiyi.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The frames of a GIF as thumbnails. Once attached to its RecyclerView a frame can be dragged to
 * another place, or below the list onto the delete area to remove it.
 */
public class GifFrameAdapter extends BaseQuickAdapter<GifPicModel, BaseViewHolder> {

    public interface GifFrameListener {

        void onPicturesChanged(RecyclerView.ViewHolder viewHolder, ArrayList<GifPicModel> models);

        void setDeleteVisible(boolean visible);

        /**
         * canDelete is true while the dragged frame is over the delete area.
         */
        void setDeleteHint(boolean canDelete);
    }

    private final Context context;
    private GifFrameListener listener;

    public GifFrameAdapter(Context context, List<GifPicModel> pictures) {
        super(R.layout.item_hor, pictures);
        this.context = context;
    }

    public void setListener(GifFrameListener listener) {
        this.listener = listener;
    }

    public ArrayList<GifPicModel> getImageList() {
        // This returns a copy, so the listener or an intent extra can keep it while the adapter's
        // own list keeps changing.
        return new ArrayList<>(getData());
    }

    public void addPictures(List<GifPicModel> pictures) {
        addData(pictures);
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        // Each call attaches a new helper with its own callback state, so one call per
        // RecyclerView is enough.
        new ItemTouchHelper(new DragCallback()).attachToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GifPicModel model) {
        Glide.with(context).load(model.getPath()).into((ImageView) holder.getView(R.id.iv));
    }

    private class DragCallback extends ItemTouchHelper.Callback {

        /**
         * dragged is the holder being dragged and overDelete says whether it was last over the
         * delete area. Both are kept from drag start to release and reset after each drag.
         */
        private RecyclerView.ViewHolder dragged;
        private boolean overDelete;

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int directions = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Swipe flags are 0, so items are never swiped and onSwiped can stay empty.
            return makeMovementFlags(directions, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            int from = viewHolder.getBindingAdapterPosition();
            int to = target.getBindingAdapterPosition();
            // ItemTouchHelper calls onMove each time the dragged item passes a neighbour, so
            // single swaps walk it to its new place. Dragging from 0 to 2 swaps 0 with 1, then 1
            // with 2.
            Collections.swap(getData(), from, to);
            notifyItemMoved(from, to);
            listener.onPicturesChanged(viewHolder, getImageList());
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        /**
         * The delete area lies below the list: a frame dragged past the list's bottom is over it.
         */
        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // The hint is updated only while the finger holds the frame. During the settle
            // animation after release, the last value stands.
            if (isCurrentlyActive) {
                // Example: a frame whose bottom is at 300 px, dragged down 150 px in a 400 px tall
                // list, gives 450 > 400, so it counts as over the delete area.
                overDelete = viewHolder.itemView.getBottom() + dY > recyclerView.getHeight();
                listener.setDeleteHint(overDelete);
            }
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                dragged = viewHolder;
                listener.setDeleteVisible(true);
            } else if (dragged != null) {
                listener.setDeleteVisible(false);
                if (overDelete) {
                    // This uses the last value set by onChildDraw, so the frame is removed only if
                    // it was over the delete area when it was released.
                    removeAt(dragged.getBindingAdapterPosition());
                    listener.onPicturesChanged(dragged, getImageList());
                }
                dragged = null;
                overDelete = false;
            }
        }
    }
}
