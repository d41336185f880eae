package com.ralvolia.core.push;

import java.util.ArrayList;

/**
 * Holds a raw list, so entries can be of any type.
 */
public abstract class PushQueue {
    /**
     * Static and non-final, so it starts null until some code assigns it.
     */
    public static ArrayList entries;
}
