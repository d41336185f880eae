/*
 * Maps each SortBy constant's ordinal to the case number 1, 2 or 3 used by switch statements over
 * SortBy.
 */
package com.ralvolia.feature.notes.ui;

public abstract class SortByOrdinalMap {
    public static final int[] WhenMappings;

    static {
        // Sized by values(), so every ordinal is a valid index; a constant with no assignment
        // keeps 0.
        int[] iArr = new int[EetNotesListViewModel.SortBy.values().length];
        try {
            // If a listed constant is missing at run time, the NoSuchFieldError is swallowed, its
            // entry stays 0, and the remaining assignments still run.
            iArr[EetNotesListViewModel.SortBy.LAST_MODIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EetNotesListViewModel.SortBy.CREATED_AT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[EetNotesListViewModel.SortBy.TITLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        WhenMappings = iArr;
    }
}
