/*
 * Turns the zoom-image layout into typed view references. inflate builds the view tree and hands
 * it to bind, which looks up the three children by id and passes them, with the root, to the
 * constructor, which only stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import io.n2go.app.widget.ToolbarComponent;

/**
 * View binding for activity_zoom_image.xml: the toolbar, the zoomed image and the video player of
 * the image/video viewer.
 */
public final class ActivityZoomImageBinding implements ViewBinding {

   public final View root;
   public final ImageView imgChatZoomed;
   public final ToolbarComponent toolbar;
   public final VideoView videoView;

   public ActivityZoomImageBinding(View root, ImageView imgChatZoomed, ToolbarComponent toolbar, VideoView videoView) {
      this.root = root;
      this.imgChatZoomed = imgChatZoomed;
      this.toolbar = toolbar;
      this.videoView = videoView;
   }

   public static ActivityZoomImageBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false, inflate returns the layout's root unattached,
      // so the caller still has to place it, for example with setContentView.
      return bind(inflater.inflate(LayoutRes.activity_zoom_image, null, false));
   }

   public static ActivityZoomImageBinding bind(View root) {
      return new ActivityZoomImageBinding(root,
            root.findViewById(ViewIds.img_chat_zoomed),
            root.findViewById(ViewIds.toolbar_zoom_image),
            root.findViewById(ViewIds.video_view));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
