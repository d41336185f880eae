/*
 * Provides three distinct, stateless shared instances of an empty final class, told apart only by
 * reference.
 */
package app.minigames.strings;

public final class ResourceTokens {

    public static final ResourceTokens firstInstance = new ResourceTokens();
    public static final ResourceTokens secondInstance = new ResourceTokens();
    public static final ResourceTokens thirdInstance = new ResourceTokens();

}
