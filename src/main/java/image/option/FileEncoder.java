package image.option;

import java.io.File;

/**
 * A very simple interface for encoding data to a file.
 *
 * @param <T> The type of the data that will be encoded.
 */
public interface FileEncoder<T> {
    /**
     * Encodes the given data to the file.
     *
     * @param data     The data to encode.
     * @param file     The File to write the data to.
     * @param options  The options to use.
     * @return True on success, false otherwise.
     */
    boolean encode(T data, File file, Options options);
}
