package app.ui;

import com.sara777.androidmatkaa.DelhiJodiMarkets;

/**
 * Callback for the Delhi Jodi markets screen.
 */
public final class DelhiJodiCallback implements c.b_2, w7.d_2
{
    public final DelhiJodiMarkets activity;

    public DelhiJodiCallback(DelhiJodiMarkets activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(Object o)
    {
        c.a_2 result = (c.a_2) o;
        DelhiJodiMarkets activity = this.activity;
        // -1 is the value of Activity.RESULT_OK. Any other p is ignored.
        if (result.p == -1)
        {
            activity.handleResultOk();
        }
    }

    @Override
    public void j(w7.i_2 task)
    {
        // Stores "delhi" as "1" without checking the task outcome.
        activity.prefs.edit().putString("delhi", "1").apply();
    }
}
