package com.obrorix.nfc.svgutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads an image URL in the background into the ImageView. What BitmapFactory can't decode (an SVG,
 * say) or can't fetch leaves the view empty.
 */
public class HttpImageRequestTask extends AsyncTask<Void, Void, Bitmap> {
    private final String url;
    private final ImageView imageView;

    public HttpImageRequestTask(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
