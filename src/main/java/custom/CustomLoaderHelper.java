/*
 * Subclasses LoaderHelper without adding behaviour beyond its own class.
 */
package custom;

import android.content.Context;

import support.LoaderHelper;

public final class CustomLoaderHelper extends LoaderHelper {
    public CustomLoaderHelper(Context context, int id) {
        super(context, id);
    }
}
