package s;

/** The app's shared string step that the requests call by this short name. */
public final class g_2 {
    public static String b(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
