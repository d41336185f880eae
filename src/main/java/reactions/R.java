package reactions;

/**
 * Resource ids of the sponsored-post reactions, kept at the numbers that the app's id classes hold.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_react_like = easy.launcher.DrawableIds.ic_react_like;
        public static final int ic_react_love = easy.launcher.DrawableIds.ic_react_love;
        public static final int ic_react_happy = easy.launcher.DrawableIds.ic_react_happy;
        public static final int ic_react_surprised = easy.launcher.DrawableIds.ic_react_surprised;
        public static final int ic_react_sad = easy.launcher.DrawableIds.ic_react_sad;
        public static final int ic_react_angry = easy.launcher.DrawableIds.ic_react_angry;
    }

    public static final class raw {
        public static final int ic_react_love = easy.launcher.RawRes.ic_react_love;
        public static final int ic_react_happy = easy.launcher.RawRes.ic_react_happy;
        public static final int ic_react_surprised = easy.launcher.RawRes.ic_react_surprised;
        public static final int ic_react_sad = easy.launcher.RawRes.ic_react_sad;
        public static final int ic_react_angry = easy.launcher.RawRes.ic_react_angry;
    }

    public static final class string {
        public static final int reaction_like = app.res2.StringRes.reaction_like;
        public static final int reaction_love = app.res2.StringRes.reaction_love;
        public static final int reaction_happy = app.res2.StringRes.reaction_happy;
        public static final int reaction_surprised = app.res2.StringRes.reaction_surprised;
        public static final int reaction_sad = app.res2.StringRes.reaction_sad;
        public static final int reaction_angry = app.res2.StringRes.reaction_angry;
        public static final int reaction_interested = app.res2.StringRes.reaction_interested;
        public static final int reaction_not_interested = app.res2.StringRes.reaction_not_interested;
    }
}
