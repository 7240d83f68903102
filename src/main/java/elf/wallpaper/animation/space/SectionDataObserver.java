package elf.wallpaper.animation.space;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组适配器的数据观察者
 */
class SectionDataObserver extends RecyclerView.AdapterDataObserver {
}
