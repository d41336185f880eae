package com.ralvolia.feature.search2.ui.main;

public final class SponsoredPosts extends SearchFilter {
    public static final SponsoredPosts SPONSORED_POSTS = new SponsoredPosts(-1, "sponsored-posts");

    public SponsoredPosts(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object obj) {
        // Every SponsoredPosts equals every other, ignoring tabId and key. This matches the
        // constant hashCode below.
        return this == obj || (obj instanceof SponsoredPosts);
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
