/*
 * Data-binding adapters that load images into ImageViews. bindImage treats paths starting with
 * /storage as local video files and decodes one frame through Glide, at a position derived from
 * the duration; any other value, including null, goes to a plain Glide load. bindImageDrawable
 * picks an icon from two integer codes. setTempThumbImage gets a thumbnail bitmap from
 * VideoLinkUtils, re-encodes it as PNG and loads the bytes through Glide.
 */
package com.jalmero.televzr.utils;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.FileDescriptorBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.VideoBitmapDecoder;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.jalmero.televzr.R;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class BindingImage {
    @BindingAdapter({"bind:image", "bind:duration"})
    public static void bindImage(final ImageView imageView, final String url, final double duration) {
        if (url != null && url.startsWith("/storage")) {
            Log.d("BIND IMAGE", url);
            Uri uri = Uri.fromFile(new File(url));
            if (uri != null) {
                // The bitmap pool comes from the application-wide Glide instance and is handed to
                // the decoder below.
                BitmapPool bitmapPool = Glide.get(imageView.getContext().getApplicationContext()).getBitmapPool();
                // The frame position is the duration truncated to int, never below 1000: a
                // duration of 500 gives 1000, and 45000.7 gives 45000.
                int frame = (duration > 1000) ? (int) duration : 1000;
                frame = frame < 1000 ? 1000 : frame;

                // Memory and disk caches are both bypassed, so every bind decodes again. The target
                // is kept on the view, so a rebind cancels a load still running for it.
                Glide.with(imageView.getContext().getApplicationContext())
                        .load(uri)
                        .asBitmap()
                        .videoDecoder(new FileDescriptorBitmapDecoder(new VideoBitmapDecoder(frame), bitmapPool, DecodeFormat.PREFER_ARGB_8888))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                        .into(new ViewTarget<ImageView, Bitmap>(imageView) {
                            // Sets the decoded bitmap straight on the view instead of going
                            // through Glide's default ImageView target.
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                imageView.setImageBitmap(resource);
                            }
                        });
            }
        } else {
            Log.d("BIND IMAGE", " NOT START with storage");
            if (url != null) {
                Log.d("BIND URL", url);
            }
            Glide.with(imageView.getContext().getApplicationContext())
                    .load(url)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(new ViewTarget<ImageView, Bitmap>(imageView) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            imageView.setImageBitmap(resource);
                        }
                    });

        }
    }

    @BindingAdapter({"bind:imageDrawable", "bind:itemCameFrom"})
    public static void bindImageDrawable(ImageView imageView, int status, int fromFlow) {
        // Flow codes 2 and 3 take precedence over status. Otherwise status 3 picks the remove icon
        // and any other status the save icon.
        if (fromFlow == 2 || fromFlow == 3) {
            imageView.setImageResource(R.drawable.ic_gallary_black);
        } else {
            int statusDrawable = status == 3 ? R.drawable.ic_remove_black : R.drawable.ic_save_to_black;
            imageView.setImageResource(statusDrawable);
        }
    }

    public static void setTempThumbImage(ImageView imageView, String url) {
        Log.d("BIND TEMP", url);
        // Catching Throwable also covers decode and out-of-memory errors; they are printed and
        // otherwise ignored. A null bitmap leaves the view untouched.
        try {
            Bitmap bitmap = VideoLinkUtils.getThumblineImage(url);
            if (bitmap != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                Glide.with(imageView.getContext().getApplicationContext()).
                        load(bytes.toByteArray())
                        .asBitmap()
                        .into(imageView);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
