package app.adapter.listeners;

import android.view.View;

import app.adapter.ItemListener;

/**
 * 列表长按监听器
 *
 */
public interface ItemLongActionListener extends ItemListener {
    /**
     * 长按事件
     *
     * @param itemView 视图
     * @param data data
     */
    void onItemLongAction(View itemView, NewsArticleItem data, int position);
}
