/*
 * Abstract base holding a label that is set once at construction and read through getLabel.
 */
package com.ralvolia.feature.search2.ui.main;

public abstract class TitledItem {

    public final String label;

    public TitledItem(String str) {
        this.label = str;
    }

    public String getLabel() {
        return this.label;
    }
}
