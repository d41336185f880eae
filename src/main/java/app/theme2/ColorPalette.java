/*
 * Defines 66 color constants, each the result of G.e on a fixed literal, computed once in the
 * static block when the class is initialized. ColorSchemes reads them in its own static
 * initializer: slot01 through slot33 go to lightScheme and slot34 through slot66 to darkScheme,
 * and slot n in the light call sits at the same argument position as slot n+33 in the dark call.
 * The first read of any slot runs the whole block.
 */
package app.theme2;

import androidx.compose.ui.graphics.G;
import androidx.compose.ui.graphics.x_2;

import kotlin.collections.CollectionsKt;

public abstract class ColorPalette {
    /**
     * Each slot is final, so Java requires the static block to assign it exactly once; adding a
     * slot means adding a declaration here, an assignment below and matching positions in both
     * ColorSchemes calls.
     */
    public static final long slot01;
    public static final long slot02;
    public static final long slot03;
    public static final long slot04;
    public static final long slot05;
    public static final long slot06;
    public static final long slot07;
    public static final long slot08;
    public static final long slot09;
    public static final long slot10;
    public static final long slot11;
    public static final long slot12;
    public static final long slot13;
    public static final long slot14;
    public static final long slot15;
    public static final long slot16;
    public static final long slot17;
    public static final long slot18;
    public static final long slot19;
    public static final long slot20;
    public static final long slot21;
    public static final long slot22;
    public static final long slot23;
    public static final long slot24;
    public static final long slot25;
    public static final long slot26;
    public static final long slot27;
    public static final long slot28;
    public static final long slot29;
    public static final long slot30;
    public static final long slot31;
    public static final long slot32;
    public static final long slot33;
    public static final long slot34;
    public static final long slot35;
    public static final long slot36;
    public static final long slot37;
    public static final long slot38;
    public static final long slot39;
    public static final long slot40;
    public static final long slot41;
    public static final long slot42;
    public static final long slot43;
    public static final long slot44;
    public static final long slot45;
    public static final long slot46;
    public static final long slot47;
    public static final long slot48;
    public static final long slot49;
    public static final long slot50;
    public static final long slot51;
    public static final long slot52;
    public static final long slot53;
    public static final long slot54;
    public static final long slot55;
    public static final long slot56;
    public static final long slot57;
    public static final long slot58;
    public static final long slot59;
    public static final long slot60;
    public static final long slot61;
    public static final long slot62;
    public static final long slot63;
    public static final long slot64;
    public static final long slot65;
    public static final long slot66;

    static {
        CollectionsKt.listOf(
            new x_2(G.e(4294958485L)),
            new x_2(G.e(4294944094L))
        );

        android.support.v4.media.session.b_2.d(0.0f, Float.POSITIVE_INFINITY);

        CollectionsKt.listOf(
            new x_2(G.e(4294953340L)),
            new x_2(G.e(4294943835L))
        );

        // Several slots repeat a literal: slot01 and slot04 share one, as do slot05 and slot08,
        // slot09 and slot12, and slot13 and slot16, so changing one color of such a pair leaves
        // its partner as it was.
        slot01 = G.e(4294946657L);
        slot02 = G.e(4294967295L);
        slot03 = G.e(4294967037L);
        slot04 = G.e(4294946657L);
        slot05 = G.e(4288453013L);
        slot06 = G.e(4294967295L);
        slot07 = G.e(4294967037L);
        slot08 = G.e(4288453013L);
        slot09 = G.e(4287092125L);
        slot10 = G.e(4294967295L);
        slot11 = G.e(4294967037L);
        slot12 = G.e(4287092125L);
        slot13 = G.e(4293815138L);
        slot14 = G.e(4294967295L);
        slot15 = G.e(4294967295L);
        slot16 = G.e(4293815138L);
        slot17 = G.e(4294964459L);
        slot18 = G.e(4283256141L);
        slot19 = G.e(4294967037L);
        // slot20 and slot23 share a literal, as do slot21 and slot22.
        slot20 = G.e(4294635490L);
        slot21 = G.e(4284900450L);
        slot22 = G.e(4284900450L);
        slot23 = G.e(4294635490L);

        G.e(4294424455L);

        // slot24 and slot31 are built from the same literal.
        slot24 = G.e(4291610821L);
        slot25 = G.e(4291081896L);
        slot26 = G.e(4294967037L);
        slot27 = G.e(4294967295L);

        G.e(4283651497L);

        slot28 = G.e(4292897034L);
        slot29 = G.e(4294967295L);
        slot30 = G.e(4292400337L);
        slot31 = G.e(4291610821L);
        slot32 = G.e(4291216844L);
        slot33 = G.e(2570269233L);
        // From here the slots feed darkScheme and repeat the light pairing: slot34 with slot37,
        // slot38 with slot41, slot42 with slot45 and slot46 with slot49 share literals, and many
        // other dark slots reuse one common literal.
        slot34 = G.e(4294954106L);
        slot35 = G.e(4280558628L);
        slot36 = G.e(4280558628L);
        slot37 = G.e(4294954106L);
        slot38 = G.e(4289768874L);
        slot39 = G.e(4280558628L);
        slot40 = G.e(4280558628L);
        slot41 = G.e(4289768874L);
        slot42 = G.e(4288010920L);
        slot43 = G.e(4280558628L);
        slot44 = G.e(4280558628L);
        slot45 = G.e(4288010920L);
        slot46 = G.e(4294935672L);
        slot47 = G.e(4280558628L);
        slot48 = G.e(4281478967L);
        slot49 = G.e(4294935672L);
        slot50 = G.e(4278979596L);
        // Among slot50 to slot56, slot53 and slot55 share a literal, as do slot54 and slot56.
        slot51 = G.e(4294967295L);
        slot52 = G.e(4280558628L);
        slot53 = G.e(4293057748L);
        slot54 = G.e(4282005300L);
        slot55 = G.e(4293057748L);
        slot56 = G.e(4282005300L);

        G.e(4294424455L);

        slot57 = G.e(4284570970L);
        slot58 = G.e(4287400584L);
        slot59 = G.e(4280558628L);
        slot60 = G.e(4281478967L);

        G.e(4283651497L);

        // The last six slots line up with slot28 to slot33 in the light scheme.
        slot61 = G.e(4293631328L);
        slot62 = G.e(4280558628L);
        slot63 = G.e(4292532180L);
        slot64 = G.e(4283058760L);
        slot65 = G.e(4282991951L);
        slot66 = G.e(2583691005L);
    }
}
