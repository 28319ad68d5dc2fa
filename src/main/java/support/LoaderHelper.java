package support;

import android.content.Context;

/**
 * Not final, so CustomLoaderHelper can extend it; id is only stored.
 */
public class LoaderHelper {

    public final Context context;
    public final int id;

    public LoaderHelper(Context context, int id) {
        this.context = context;
        this.id = id;
    }
}
