package com.ralvolia.feature.search2.ui.main;

public final class SponsoredLinks extends SearchFilter {
    public static final SponsoredLinks SPONSORED_LINKS = new SponsoredLinks(-2, "sponsored-links");

    public SponsoredLinks(int i, String str) {
        super(i, str);
    }

    /**
     * Any two SponsoredLinks are equal whatever their tabId or key, so hashCode is a constant.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SponsoredLinks);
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
