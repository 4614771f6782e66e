package image.option;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Interface for a custom resource transformation.
 *
 * @param <T> The type of resource that will be transformed.
 */
public interface Transformation<T> extends Key {

    /**
     * @param context       Any context.
     * @param resource      The input resource.
     * @param outWidth      The target width of the transformed resource.
     * @param outHeight     The target height of the transformed resource.
     * @return The transformed resource.
     */
     Resource<T> transform(Context context,  Resource<T> resource, int outWidth, int outHeight);
}
