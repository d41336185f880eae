package app.firestore.proto;

import com.google.protobuf.y1_2;

/**
 * Declares no members of its own; everything it offers comes from y1_2.
 */
public interface WidgetMruAppsEntryBinding extends y1_2 {
}
