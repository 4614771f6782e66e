/*
 * Reads one image's type from the file descriptor that a ParcelFileDescriptorRewinder holds, and
 * HeaderParserUtils calls it once per parser. Each call rewinds the descriptor, wraps it in a
 * buffered stream whose buffer comes from arrayPool, and asks the parser. It then gives that
 * buffer back and rewinds again, on success and on failure alike.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/** Thin wrapper around ImageHeaderParser#getType that reads from the rewinder's file descriptor and rewinds afterwards. */
public final class RewinderTypeReader implements HeaderParserUtils.TypeReader {
  public final ParcelFileDescriptorRewinder rewinder;
  public final ArrayPool arrayPool;

  public RewinderTypeReader(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
    this.rewinder = parcelFileDescriptorRewinder;
    this.arrayPool = arrayPool;
  }

  public final ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
    RecyclableBufferedInputStream rewindable = null;
    ImageHeaderParser.ImageType type;
    try {
      rewindable = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
      type = parser.getType(rewindable);
    } catch (Throwable th) {
      // rewindable is still null when opening or wrapping the descriptor throws, so only a stream
      // that was built is released. The descriptor is still rewound before the error is rethrown.
      if (rewindable != null) {
        rewindable.release();
      }
      rewinder.rewindAndGet();
      throw th;
    }
    rewindable.release();
    rewinder.rewindAndGet();
    return type;
  }
}
