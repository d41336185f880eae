package app.adapter.listeners;

import android.view.View;

import app.adapter.ItemListener;

/**
 * 列表滑动监听器
 */
public interface ItemSwipeListener extends ItemListener {
    /**
     * 滑动事件
     *
     * @param itemView 视图
     * @param data     data
     */
    void onItemSwipe(View itemView, SponsoredLinkItem data, int position);
}
