/*
 * Shows a video, an image, or both from intent extras, all read once in initViews. The toolbar
 * title comes from messageContactExtra, the video from a non-empty videoUrlExtra, and the image is
 * either decoded from a Base64 imageBitmapExtra or loaded from imageUrlExtra. The video and image
 * checks are independent, so both views are filled when both extras are present. onDestroy stops a
 * video that is still playing.
 */
package io.n2go.app.features.home.messages;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import app.binding.ActivityZoomImageBinding;

import g8.b_2;

import app.helpers.AppUtilsKt;

import io.n2go.app.base.BaseActivity;
import io.n2go.app.base.BaseViewModel;
import io.n2go.app.widget.ToolbarComponent;

import lf.m_2;
import lf.x_2;

import app.messages.ConversationViewModel;
import app.messages.ImageVideoLazyInit;

public final class ImageVideoActivity extends BaseActivity {

    /**
     * Both lazy fields are built from ImageVideoLazyInit with this activity and a distinct integer
     * tag. getBinding and getVm cast their values to the concrete binding and view model types.
     */
    public final m_2 binding = b_2.q(new ImageVideoLazyInit(this, 0));
    public final m_2 vm = b_2.q(new ImageVideoLazyInit(this, 2));

    @Override
    public final ActivityZoomImageBinding getBinding() {
        return (ActivityZoomImageBinding) binding.getValue();
    }

    @Override
    public final BaseViewModel getVm() {
        return (ConversationViewModel) vm.getValue();
    }

    @Override
    public final void initViews() {
        // The toolbar's left icon gets its click handler from ImageVideoLazyInit with tag 1.
        getBinding().toolbar.setLeftIconClickListener(new ImageVideoLazyInit(this, 1));

        ToolbarComponent toolbarComponent = getBinding().toolbar;
        Intent intent = getIntent();
        BaseBundle bundle;
        String string;
        // A missing intent, extras bundle or key each fall back to an empty title.
        toolbarComponent.setText((intent == null || (bundle = intent.getExtras()) == null || (string = bundle.getString("messageContactExtra")) == null) ? "" : string);

        Intent intent2 = getIntent();
        BaseBundle videoBundle;
        String string2;
        // Video is set up only for a non-empty videoUrlExtra, and the view is shown before
        // playback starts.
        if (intent2 != null && (videoBundle = intent2.getExtras()) != null && (string2 = videoBundle.getString("videoUrlExtra")) != null && (string2.length() > 0)) {
            VideoView videoView = getBinding().videoView;
            AppUtilsKt.show(videoView);

            getBinding().videoView.setVideoPath(string2);
            getBinding().videoView.start();

            // The MediaController attaches play, pause and seek controls to the video view.
            MediaController mediaController = new MediaController(this);
            mediaController.setMediaPlayer(getBinding().videoView);
            getBinding().videoView.setMediaController(mediaController);
            getBinding().videoView.requestFocus();
        }

        Intent intent3 = getIntent();
        kotlin.Unit unit = null;
        BaseBundle imageBundle;
        String string3;
        // This runs whenever imageBitmapExtra is present, even if it is empty. An empty value
        // falls back to imageUrlExtra, or to an empty string when that is also missing.
        if (intent3 != null && (imageBundle = intent3.getExtras()) != null && (string3 = imageBundle.getString("imageBitmapExtra")) != null) {
            if (string3.length() > 0) {
                ImageView imageView = getBinding().imgChatZoomed;
                // Flag 0 is Base64.DEFAULT. decodeByteArray returns null when the bytes are not a
                // decodable image.
                byte[] decode = Base64.decode(string3, 0);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                AppUtilsKt.showBitmap(imageView, decodeByteArray);
            } else {
                ImageView imageView2 = getBinding().imgChatZoomed;
                Intent intent4 = getIntent();
                BaseBundle urlBundle;
                String url;
                AppUtilsKt.loadImageFallback(imageView2, (intent4 == null || (urlBundle = intent4.getExtras()) == null || (url = urlBundle.getString("imageUrlExtra")) == null) ? "" : url);
            }
            // Assigning unit records that this branch ran, and the URL-only block below checks
            // unit for null.
            unit = x_2.a;
        }

        // No bitmap extra was passed: show the image from its URL, if there is one
        if (unit == null) {
            Intent intent5 = getIntent();
            BaseBundle extrasBundle;
            String string4 = (intent5 == null || (extrasBundle = intent5.getExtras()) == null) ? null : extrasBundle.getString("imageUrlExtra");
            // A missing or empty URL leaves the image view untouched.
            if (string4 == null || string4.length() == 0) {
                return;
            }
            ImageView imageView3 = getBinding().imgChatZoomed;
            Intent intent6 = getIntent();
            BaseBundle extrasBundle2;
            String string5 = (intent6 == null || (extrasBundle2 = intent6.getExtras()) == null) ? null : extrasBundle2.getString("imageUrlExtra");
            AppUtilsKt.loadImageFallback(imageView3, string5 == null ? "" : string5);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        VideoView videoView = getBinding().videoView;
        // Visibility 0 is View.VISIBLE, so playback is stopped only for a shown video that is
        // still playing.
        if (videoView.getVisibility() == 0 && getBinding().videoView.isPlaying()) {
            getBinding().videoView.stopPlayback();
        }
    }
}
