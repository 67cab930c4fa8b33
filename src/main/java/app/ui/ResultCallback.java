/*
 * Callback that receives a string result together with a map of related values.
 */
package app.ui;

import java.util.HashMap;

public interface ResultCallback {
    void onResult(String str, HashMap hashMap);
}
