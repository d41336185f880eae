/*
 * Click handler that calls loadPosts on the SponsoredPostsActivity given at construction, once for
 * each click, ignoring which view was clicked.
 */
package com.ralvolia.feature.search2.ui.posts;

import android.view.View;

public final class SponsoredPostsClickListener implements View.OnClickListener {
    public final /* synthetic */ SponsoredPostsActivity activity;

    public /* synthetic */ SponsoredPostsClickListener(SponsoredPostsActivity sponsoredPostsActivity) {
        this.activity = sponsoredPostsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.loadPosts();
    }
}
