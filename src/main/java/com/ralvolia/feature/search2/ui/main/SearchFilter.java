/*
 * Abstract base pairing a tab id with a string key, both fixed at construction.
 */
package com.ralvolia.feature.search2.ui.main;

public abstract class SearchFilter {

    public final String key;
    public final int tabId;

    public SearchFilter(int i, String str) {
        this.tabId = i;
        this.key = str;
    }
}
