package image.option;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of the source data.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {
    /**
     * Returns true if this decoder can decode the given source.
     *
     * @param source  The data that will be decoded.
     * @param options The options to use.
     * @return True if this decoder can decode the given source.
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * Decodes the given source.
     *
     * @param source  The data that will be decoded.
     * @param width   The target width in pixels.
     * @param height  The target height in pixels.
     * @param options The options to use.
     * @return The decoded resource.
     */
    Resource<Z> decode(T source, int width, int height, Options options)
            throws IOException;
}
