/*
 * Exposes every RealtimeNewsTopic constant as a Kotlin EnumEntries list, built once when the class
 * loads.
 */
package app.news.topics;

import com.ralvolia.api.news.model.RealtimeNewsTopic;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class RealtimeNewsTopicEntries {
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(RealtimeNewsTopic.values());
}
