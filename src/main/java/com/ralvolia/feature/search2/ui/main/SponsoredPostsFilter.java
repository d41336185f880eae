package com.ralvolia.feature.search2.ui.main;

public final class SponsoredPostsFilter extends SearchFilter {
    public static final SponsoredPostsFilter SPONSORED_POSTS = new SponsoredPostsFilter(-1, "sponsored-posts");

    public SponsoredPostsFilter(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object obj) {
        // Every SponsoredPostsFilter equals every other, ignoring tabId and key. This matches the
        // constant hashCode below.
        return this == obj || (obj instanceof SponsoredPostsFilter);
    }

    @Override
    public int hashCode() {
        return -449366242;
    }

    @Override
    public String toString() {
        return "SponsoredPosts";
    }
}
