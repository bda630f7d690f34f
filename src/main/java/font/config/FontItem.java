/*
 * Plain font entry with an enabled flag, key, title and url, whose equality depends only on the
 * key.
 */
package font.config;

import android.text.TextUtils;

public class FontItem {
    public boolean enabled;

    public String key;
    public String title;
    public String url;

    // True only when both keys are set and they match.
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof FontItem) {
            FontItem item = (FontItem) obj;
            // A null or empty key on either side means not equal, so an item without a key is
            // unequal even to itself.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(item.key)) {
                if (TextUtils.equals(key, item.key)) {
                    result = true;
                }
            }
        }
        return result;
    }
}
