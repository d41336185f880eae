/*
 * Abstract persistence contract for per-component launch usage. Callers record launches, read
 * counts, rank entries by total or daily count up to a limit, and delete entries by component,
 * name or package.
 */
package app.mru;

import android.content.ComponentName;

import java.util.ArrayList;

import recent.MruEntry;

public abstract class UsageDao {
    public abstract void recordLaunch(ComponentName componentName);

    public abstract int getLaunchCount(String componentName);

    public abstract void insertEntry(MruEntry entry);

    public abstract ArrayList<MruEntry> getEntriesByCount(int limit);

    public abstract ArrayList<MruEntry> getEntriesByCountDay(int limit);

    public abstract void deleteEntry(ComponentName componentName);

    public abstract void deleteByName(String componentName);

    public abstract void deleteByPackage(String packageName);
}
