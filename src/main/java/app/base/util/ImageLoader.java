/*
 * Downloads one image per call and decodes it into a Bitmap, turning every failure into a logged
 * error and a null result.
 */
package app.base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.util.Logger;

/**
 * Fetches images over the network. Blocks, so it must not run on the main thread.
 */
public final class ImageLoader {

  private ImageLoader() {
  }

  /**
   * Returns the decoded image at url, or null when it cannot be fetched or decoded.
   */
  public static Bitmap loadBitmap(String url) {
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      // Try-with-resources closes the stream before finally disconnects.
      try (InputStream in = connection.getInputStream()) {
        return BitmapFactory.decodeStream(in);
      }
    } catch (Exception ex) {
      Logger.error("ImageLoader", "could not load " + url, ex);
      return null;
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
