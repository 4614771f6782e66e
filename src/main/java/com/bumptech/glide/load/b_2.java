package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import n3.w;

/**
 * Thin wrapper around ImageHeaderParser#getOrientation that reads from the rewinder's file
 * descriptor and rewinds afterwards.
 */
public final class b_2 implements c_2.a_2 {
  public final ParcelFileDescriptorRewinder a;
  public final h3.b_2 b;

  public b_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, h3.b_2 arrayPool) {
    this.a = parcelFileDescriptorRewinder;
    this.b = arrayPool;
  }

  public final int a(ImageHeaderParser parser) throws IOException {
    w rewindable = null;
    int orientation;
    try {
      rewindable = new w(new FileInputStream(a.c().getFileDescriptor()), b);
      orientation = parser.getOrientation(rewindable, b);
    } catch (Throwable th) {
      if (rewindable != null) {
        rewindable.e();
      }
      a.c();
      throw th;
    }
    rewindable.e();
    a.c();
    return orientation;
  }

}
