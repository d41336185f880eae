package app.adapter.listeners;

import android.view.View;

import app.adapter.ItemListener;

/**
 * 列表点击监听器
 *
 */
public interface ItemClickListener extends ItemListener {
    /**
     * 列表点击事件
     *
     * @param itemView 视图
     * @param data     BaseSearchItem
     */
    void onItemClick(View itemView, BaseSearchItem data, int position);

    /**
     * 列表长按事件
     *
     * @param itemView 视图
     * @param data     BaseSearchItem
     */
    void onItemLongClick(View itemView, BaseSearchItem data, int position);
}
