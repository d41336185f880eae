package flashlightres;

/** Layout ids of the flashlight screen (res/layout, kept by values/public_shell.xml). */
public final class LayoutIds {
    public static int activity_flashlight = 0x7f0e07f0;
}
