/*
 * Holds two adjacent, non-final static int ids named for minigame ads.
 */
package app.ads;

public abstract class AdStrings {
    public static int admob_banner_minigames = 2132082783;
    public static int admob_rewarded_minigames = 2132082784;
}
