package image.option;

import android.content.Context;

import g3.x_2;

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
     x_2<T> transform(Context context,  x_2<T> resource, int outWidth, int outHeight);
}
