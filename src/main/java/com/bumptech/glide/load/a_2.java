package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/** Thin wrapper around ImageHeaderParser#getType that reads from the rewinder's file descriptor and rewinds afterwards. */
public final class a_2 implements c_2.b_2 {
  public final ParcelFileDescriptorRewinder a;
  public final ArrayPool b;

  public a_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
    this.a = parcelFileDescriptorRewinder;
    this.b = arrayPool;
  }

  public final ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
    RecyclableBufferedInputStream rewindable = null;
    ImageHeaderParser.ImageType type;
    try {
      rewindable = new RecyclableBufferedInputStream(new FileInputStream(a.rewindAndGet().getFileDescriptor()), b);
      type = parser.getType(rewindable);
    } catch (Throwable th) {
      if (rewindable != null) {
        rewindable.release();
      }
      a.rewindAndGet();
      throw th;
    }
    rewindable.release();
    a.rewindAndGet();
    return type;
  }
}
