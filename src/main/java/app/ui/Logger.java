/*
 * Keeps an in-memory, process-wide list of timestamped log lines.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class Logger
{
    public static final ArrayList<String> messages = new ArrayList<>();

    /**
     * Prefixes the current local time and two spaces, e.g. "14:05:09  get_config success", and
     * appends the line to the shared list.
     */
    public static void log(String message)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "HH:mm:ss", Locale.US);
        String time = sdf.format(new Date());
        messages.add(time + "  " + message);
    }
}
