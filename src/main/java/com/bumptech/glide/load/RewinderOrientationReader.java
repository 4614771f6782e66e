/*
 * Reads one image's orientation from the file descriptor that a ParcelFileDescriptorRewinder
 * holds, and HeaderParserUtils calls it once per parser. Each call rewinds the descriptor, wraps
 * it in a pooled buffered stream, asks the parser, then releases the stream's buffer and rewinds
 * again, so the next parser starts at the file's beginning.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Thin wrapper around ImageHeaderParser#getOrientation that reads from the rewinder's file
 * descriptor and rewinds afterwards.
 */
public final class RewinderOrientationReader implements HeaderParserUtils.OrientationReader {
  public final ParcelFileDescriptorRewinder rewinder;
  public final ArrayPool arrayPool;

  public RewinderOrientationReader(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
    this.rewinder = parcelFileDescriptorRewinder;
    this.arrayPool = arrayPool;
  }

  public final int getOrientation(ImageHeaderParser parser) throws IOException {
    RecyclableBufferedInputStream rewindable = null;
    int orientation;
    try {
      // Rewinding before the read makes it start at the file's beginning, wherever an earlier
      // reader left the position.
      rewindable = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
      orientation = parser.getOrientation(rewindable, arrayPool);
    } catch (Throwable th) {
      // rewindable is still null when opening or wrapping the descriptor throws, so only a stream
      // that was built is released.
      if (rewindable != null) {
        rewindable.release();
      }
      rewinder.rewindAndGet();
      throw th;
    }
    rewindable.release();
    rewinder.rewindAndGet();
    return orientation;
  }

}
