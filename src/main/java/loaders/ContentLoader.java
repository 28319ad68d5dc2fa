/*
 * Holds the Android Context and LoaderHelper it is given in final public fields, and is open to
 * subclassing.
 */
package loaders;

import android.content.Context;

import support.LoaderHelper;

public class ContentLoader {

    public final Context context;
    public final LoaderHelper helper;

    public ContentLoader(Context context, LoaderHelper helper) {
        this.context = context;
        this.helper = helper;
    }
}
