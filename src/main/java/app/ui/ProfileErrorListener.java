package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.profile;

import l4.p_2;
import l4.t_2;

public final class ProfileErrorListener implements p_2.a_2 {
    public final profile activity;

    public ProfileErrorListener(profile profileVar) {
        this.activity = profileVar;
    }

    @Override
    public final void h(t_2 error) {
        error.printStackTrace();
        profile profileVar = this.activity;
        // hideLoader dismisses the helper's dialog, which stays unset until showLoader has run, so
        // the loader must have been shown first.
        profileVar.loader.hideLoader();
        Toast.makeText(profileVar, "Check your internet connection", 0).show();
    }
}
