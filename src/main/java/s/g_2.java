package s;

/** The app's shared string step that the requests call by this short name. */
public final class g_2 {
    public static String b(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
