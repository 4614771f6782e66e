package image.option;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link FileEncoder} for resources.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {

    /**
     * @param options  The options to use.
     * @return the Encoder for the given options.
     */
    Encoder getEncoder(Options options);
}
