// Stands in for ComposeScrollbars (jitpack only): the scrollbars' length along their side
// (ScrollbarsSizeType); its one instance `a` is the full length (Full), the default of
// app.scrollbars.ScrollbarsDefaults; the stand-in's Scrollbars always takes the full length.
package sizetype;

public final class DefaultColorSpec {
    public static final DefaultColorSpec a = new DefaultColorSpec();

    private DefaultColorSpec() {
    }
}
