package image.option;

import g3.x_2;

/**
 * A {@link FileEncoder} for resources.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends FileEncoder<x_2<T>> {

    /**
     * @param options  The options to use.
     * @return the Encoder for the given options.
     */
    Encoder getEncoder(Options options);
}
