/*
 * Subclasses ContentLoader without adding behaviour; only its class differs.
 */
package custom;

import android.content.Context;

import loaders.ContentLoader;
import support.LoaderHelper;

public final class CustomContentLoader extends ContentLoader {
    public CustomContentLoader(Context context, LoaderHelper helper) {
        super(context, helper);
    }
}
