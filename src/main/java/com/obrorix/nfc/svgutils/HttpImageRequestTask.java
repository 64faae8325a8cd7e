package com.obrorix.nfc.svgutils;

import android.os.AsyncTask;
import android.widget.ImageView;

public class HttpImageRequestTask extends AsyncTask<Void, Void, Void> {
    public HttpImageRequestTask(String url, ImageView imageView) {
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }
}
