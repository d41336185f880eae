/*
 * Checks how Gson reads and writes SponsoredPostReaction types and how SponsoredPost derives its
 * reaction count. Robolectric supplies the string resources behind each type's label.
 */
package com.ralvolia.core.search.data.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SponsoredPostReactionTest {
    private val gson = Gson()

    @Test
    fun reactionsAreReadByNameInAnyCaseAndShowTheirLabel() {
        val reaction = gson.fromJson("""{"type":"LOVE","tracking":"t","total":3}""", SponsoredPostReaction::class.java)
        assertEquals(SponsoredPostReaction.Type.LOVE, reaction.type)
        assertEquals("Love", RuntimeEnvironment.getApplication().getString(reaction.type.labelRes))
    }

    @Test
    fun anUnknownTypeIsUndefinedAndTypesAreWrittenInLowerCase() {
        // An unknown name falls back to UNDEFINED instead of failing, and writing uses the
        // lower-case name.
        assertEquals(SponsoredPostReaction.Type.UNDEFINED, gson.fromJson("\"wow\"", SponsoredPostReaction.Type::class.java))
        assertEquals("\"not_interested\"", gson.toJson(SponsoredPostReaction.Type.NOT_INTERESTED))
    }

    @Test
    fun aPostWithoutReactionsShowsAStableCountBelowAHundred() {
        val post = SponsoredPost(uid = "post-1", affiliate = "a")
        assertEquals(post.totalReactions, SponsoredPost(uid = "post-1", affiliate = "b").totalReactions)
        // With no engagements, two posts with the same uid but different affiliates get the same
        // count, and that count lies between 0 and 99.
        assertTrue(post.totalReactions.toInt() in 0..99)
        val liked = post.copy(engagements = SponsoredPostEngagements(like = 2, love = 3, interested = 9))
        // The total is like plus love, 2 + 3 = 5; interested = 9 adds nothing.
        assertEquals("5", liked.totalReactions)
    }
}
