// sing stand-in.
package sing.util;

import android.content.*;
import android.preference.*;

public class SharedPreferencesUtil {
    private static Context context;

    public static void init(Context context) {
        SharedPreferencesUtil.context = context;
    }

    public static Object get(String key, Object defaultValue) {
        Object value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
        return value == null ? defaultValue : value;
    }
}
