/*
 * Runs each parser in list order against one image source and stops at the first one that gives a
 * known answer, where -1 means an unknown orientation and UNKNOWN an unknown type. A stream is
 * marked once and reset after every parser, so each parser starts at the same byte. A buffer is
 * put back to position 0 after every parser. A file-descriptor source hands each attempt to a
 * Rewinder reader, which rewinds the descriptor itself. A null source, an empty list or a list in
 * which no parser knows the answer gives the unknown value.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Asks a list of ImageHeaderParsers, in order, for an image's orientation or type, and returns the
 * first answer that is known.
 */
public final class HeaderParserUtils {

  public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return -1;
    }

    // Mark and reset need a stream that supports them, so any other stream is wrapped in a
    // buffered stream that takes its buffer from byteArrayPool. The wrapper lives only in this
    // local variable.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // The mark allows 5 × 1024 × 1024 = 5,242,880 bytes of read-ahead. By the InputStream
    // contract, a parser that reads further may make reset throw an IOException.
    is.mark(5 * 1024 * 1024);
    int result = -1;
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        result = parser.getOrientation(is, byteArrayPool);
      } finally {
        // Reset runs in finally, so a parser that throws still leaves the stream at the mark. The
        // exception still propagates, and later parsers are not tried.
        is.reset();
      }

      // Only a known orientation ends the search; -1 moves on to the next parser.
      if (result != -1) {
        break;
      }
    }

    return result;
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // This is the same 5 MB mark as in getOrientation, so each parser's getType sees the stream
    // from its first byte.
    is.mark(5 * 1024 * 1024);
    ImageHeaderParser.ImageType result = ImageHeaderParser.ImageType.UNKNOWN;
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        result = parser.getType(is);
      } finally {
        is.reset();
      }

      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        break;
      }
    }

    return result;
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    int size = parsers.size();
    ImageHeaderParser.ImageType result = ImageHeaderParser.ImageType.UNKNOWN;
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        result = parser.getType(buffer);
      } finally {
        // Only the position is restored, so the next parser reads from the first byte even if the
        // previous one moved it.
        buffer.position(0);
      }

      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        break;
      }
    }

    return result;
  }

  public static int getOrientation(List<ImageHeaderParser> parsers, OrientationReader orientationReader) throws IOException {
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      // The cast means the reader must be a RewinderOrientationReader. That reader opens and
      // rewinds the descriptor for each parser, so nothing is reset here.
      int orientation = ((RewinderOrientationReader) orientationReader).getOrientation(parser);
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, TypeReader typeReader) throws IOException {
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      // As in the orientation overload, the reader must be a RewinderTypeReader, and it rewinds
      // the descriptor around each parser.
      ImageHeaderParser.ImageType imageType = ((RewinderTypeReader) typeReader).getType(parser);
      if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
        return imageType;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /** Reads an orientation with a given parser. */
  public interface OrientationReader {
  }

  /** Reads an image type with a given parser. */
  public interface TypeReader {
  }
}
