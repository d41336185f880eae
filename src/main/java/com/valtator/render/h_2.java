/*
 * Forwards each companion ad click reported by the IMA SDK to a.b as AdEvent.CLICKED, with no
 * other data.
 */
package com.valtator.render;

import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;

public final class h_2 implements CompanionAdSlot.ClickListener {
    public final j_2 a;

    public h_2(j_2 requester) {
        this.a = requester;
    }

    @Override
    public final void onCompanionAdClick() {
        a.b(AdEvent.CLICKED);
    }
}
