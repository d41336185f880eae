/*
 * Holds application-wide string resources and other resource values as static Kotlin Lazy fields.
 * Each field wraps either a StringResourceSupplier or a ResourceFactory built with a fixed index.
 * The wrapped function runs on the first read of that Lazy's value, after which the same object is
 * returned. The StringResourceSupplier fields use each index from 0 to 27 exactly once, so every
 * key defined there has one holder. Field names do not always match the keys they resolve to, so
 * the index is the reliable link.
 */
package app.minigames.strings;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Declares no methods or constructor of its own and works as a namespace for the static fields;
 * loading the class builds the Lazy wrappers but none of the resources.
 */
public abstract class StringResources {
    /**
     * ResourceFactory is a different function class, so its index 10 need not name the same thing
     * as supplier index 10, which is word_finder_description.
     */
    public static final Lazy stringResource$delegate = LazyKt.lazy(new ResourceFactory(10));
    public static final Lazy dailyChallengeStringResource$delegate = LazyKt.lazy(new ResourceFactory(12));
    public static final Lazy othersStringResource$delegate = LazyKt.lazy(new ResourceFactory(24));
    /**
     * Supplier index 6 resolves to the daily_challenge key.
     */
    public static final Lazy dailyChallenge = LazyKt.lazy(new StringResourceSupplier(6));
    /**
     * Supplier indices 16 to 21 resolve, in order, to the three daily challenge dialog keys and
     * then the dashboard streaks channel name, notification text and notification title, whatever
     * these field names suggest.
     */
    public static final Lazy challengeStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(16));
    public static final Lazy dayStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(17));
    public static final Lazy offersStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(18));
    public static final Lazy pushNotificationStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(19));
    public static final Lazy streaksStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(20));
    public static final Lazy trialStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(21));
    public static final Lazy subDialogComposableResource$delegate = LazyKt.lazy(new ResourceFactory(21));
    /**
     * Index 2 resolves to free_games and the next field's index 13 to gamezop.
     */
    public static final Lazy commonStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(2));
    public static final Lazy phoneStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(13));
    public static final Lazy gameAvailableStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(22));
    public static final Lazy featureAvailableStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(23));
    /**
     * Index 24 resolves to the others key, not a streak string; the following fields map 25 to 27
     * onto the three pick_games button keys.
     */
    public static final Lazy streakStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(24));
    public static final Lazy offerStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(25));
    public static final Lazy todayStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(26));
    public static final Lazy homeStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(27));
    public static final Lazy HomeTitleStringResource$delegate = LazyKt.lazy(new ResourceFactory(11));
    public static final Lazy HomeTitleStringResource$delegate$2 = LazyKt.lazy(new ResourceFactory(13));
    public static final Lazy HomeTitleStringResource$delegate$3 = LazyKt.lazy(new ResourceFactory(14));
    public static final Lazy HomeTitleStringResource$delegate$4 = LazyKt.lazy(new ResourceFactory(15));
    public static final Lazy HomeTitleStringResource$delegate$5 = LazyKt.lazy(new ResourceFactory(16));
    public static final Lazy HomeTitleStringResource$delegate$6 = LazyKt.lazy(new ResourceFactory(17));
    public static final Lazy HomeTitleStringResource$delegate$7 = LazyKt.lazy(new ResourceFactory(18));
    public static final Lazy HomeTitleStringResource$delegate$8 = LazyKt.lazy(new ResourceFactory(19));
    public static final Lazy HomeTitleStringResource$delegate$9 = LazyKt.lazy(new ResourceFactory(20));
    public static final Lazy HomeTitleStringResource$delegate$10 = LazyKt.lazy(new ResourceFactory(22));
    public static final Lazy HomeTitleStringResource$delegate$11 = LazyKt.lazy(new ResourceFactory(23));
    public static final Lazy HomeTitleStringResource$delegate$12 = LazyKt.lazy(new ResourceFactory(25));
    public static final Lazy HomeTitleStringResource$delegate$13 = LazyKt.lazy(new ResourceFactory(26));
    public static final Lazy HomeTitleStringResource$delegate$14 = LazyKt.lazy(new ResourceFactory(27));
    public static final Lazy HomeTitleStringResource$delegate$15 = LazyKt.lazy(new ResourceFactory(28));
    public static final Lazy HomeTitleStringResource$delegate$16 = LazyKt.lazy(new ResourceFactory(29));
    public static final Lazy getSponsoredStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(0));
    /**
     * Index 1 resolves to sponsored_games, not a streak string.
     */
    public static final Lazy getStreakStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(1));
    public static final Lazy sudoku = LazyKt.lazy(new StringResourceSupplier(3));
    public static final Lazy getSudokuDescriptionStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(4));
    public static final Lazy getTicTacToeStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(5));
    public static final Lazy getTicTacToeDescriptionStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(7));
    public static final Lazy getUseItWiselyStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(8));
    public static final Lazy getWordFinderStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(9));
    public static final Lazy getWordFinderDescriptionStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(10));
    /**
     * Indices 11 and 12 resolve to word_jumble and word_jumble_description.
     */
    public static final Lazy branoLin = LazyKt.lazy(new StringResourceSupplier(11));
    public static final Lazy getBranoLinDescriptionStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(12));
    /**
     * Indices 14 and 15 resolve to word_puzzle and its description.
     */
    public static final Lazy wordPuzzle = LazyKt.lazy(new StringResourceSupplier(14));
    public static final Lazy getWordPuzzleDescriptionStringResource$delegate = LazyKt.lazy(new StringResourceSupplier(15));
}
