package com.ralvolia.feature.search2.ui.main;

public final class SponsoredLinksFilter extends SearchFilter {
    public static final SponsoredLinksFilter SPONSORED_LINKS = new SponsoredLinksFilter(-2, "sponsored-links");

    public SponsoredLinksFilter(int i, String str) {
        super(i, str);
    }

    /**
     * Any two SponsoredLinksFilter are equal whatever their tabId or key, so hashCode is a constant.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SponsoredLinksFilter);
    }

    @Override
    public int hashCode() {
        return -453244156;
    }

    @Override
    public String toString() {
        return "SponsoredLinks";
    }
}
