package app.click;

import android.view.View;

import androidx.media3.ui.c_2;

import c9.w_2;

import j1.d0_2;
import j1.k0_2;
import j1.l0_2;
import j1.m0_2;

public final class TrackSelectClickListener implements View.OnClickListener {

    public final c_2.k_2 owner;

    public final d0_2 player;

    public final k0_2 trackGroup;

    public final androidx.media3.ui.c_2.j_2 trackInfo;

    public TrackSelectClickListener(c_2.k_2 owner, d0_2 player, k0_2 trackGroup, androidx.media3.ui.c_2.j_2 trackInfo) {
        this.owner = owner;
        this.player = player;
        this.trackGroup = trackGroup;
        this.trackInfo = trackInfo;
    }

    @Override
    public void onClick(View view) {
        c_2.k_2 owner = this.owner;
        owner.getClass();
        d0_2 player = this.player;
        if (player.E(29)) {
            m0_2.b_2 paramsBuilder = player.R().a();
            Object trackOverride = l0_2.r;
            androidx.media3.ui.c_2.j_2 trackInfo = this.trackInfo;
            c9.k0_2 trackIndices = w_2.u(trackInfo.b);
            k0_2 trackGroup = this.trackGroup;
            player.o(paramsBuilder.f(new l0_2(trackGroup, trackIndices)).g(trackInfo.a.q.r).a());
            owner.j(trackInfo.c);
            owner.this$0.z.dismiss();
        }
    }
}
