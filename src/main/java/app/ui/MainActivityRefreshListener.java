/*
 * Connects a swipe-to-refresh gesture on the main screen to reload on the MainActivity given at
 * construction, so every pull triggers one reload call.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sara777.androidmatkaa.MainActivity;

public final class MainActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;

    @Override
    public final void onRefresh() {
        int state = MainActivity.staticId;
        this.activity.reload();
    }

    public MainActivityRefreshListener(MainActivity activity) {
        this.activity = activity;
    }
}
