/*
 * Holds the views of the messages layout as public final fields and builds itself either by
 * inflating the layout or from a tree that already exists. inflate inflates
 * LayoutRes.activity_messages, adds it to parent only when asked, then calls bind. bind looks up
 * each child by its ViewIds id through required, casts it to the field's type and passes all of
 * them to the constructor in field order. required turns a missing id into a NullPointerException
 * that names the resource, so a layout that loses a view fails at bind time instead of at first
 * use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutRes;
import app.resources2.ViewIds;

/**
 * View binding for activity_messages.xml: the chat toolbar (back, contact, call and video call),
 * the message options (copy, delete), the message list with its pull-to-refresh, and the input row
 * (text, attachments, send, record).
 */
public final class MessagesBinding implements ViewBinding {

   /**
    * Not looked up by id: bind casts rootView itself to ConstraintLayout, so the layout's top
    * element has to be one.
    */
   public final ConstraintLayout root;
   /** btn_record_audio. */
   public final View btnRecordAudio;
   public final EditText etMessageInput;
   public final Group groupCall;
   public final Group groupDeleteMessage;
   public final Group groupMessageOptions;
   public final ImageView imgArrowOpenOptions;
   /** img_attach_camera_Image. */
   public final ImageView imgAttachCameraImage;
   public final ImageView imgAttachFile;
   /** img_attach_gallery_Image. */
   public final ImageView imgAttachGalleryImage;
   public final ImageView imgBack;
   public final ImageView imgCallMessages;
   public final ImageView imgContactProfilePic;
   public final ImageView imgCopyMessage;
   public final ImageView imgDeleteMessage;
   public final ImageView imgSendMessage;
   public final ImageView imgVideoCallMessages;
   public final ProgressBar progressCircular;
   public final RecyclerView recycleAttachFilesMessages;
   public final RecyclerView recyclerMessages;
   /** swipe_refresh_messages. */
   public final SwipeRefreshLayout swipeRefresh;
   public final TextView tvContactName;

   /**
    * Stores each argument as given. Only bind guarantees they are all non-null, so code that calls
    * this constructor directly gets no such check.
    */
   public MessagesBinding(ConstraintLayout root, View btnRecordAudio, EditText etMessageInput, Group groupCall,
                          Group groupDeleteMessage, Group groupMessageOptions, ImageView imgArrowOpenOptions,
                          ImageView imgAttachCameraImage, ImageView imgAttachFile, ImageView imgAttachGalleryImage,
                          ImageView imgBack, ImageView imgCallMessages, ImageView imgContactProfilePic,
                          ImageView imgCopyMessage, ImageView imgDeleteMessage, ImageView imgSendMessage,
                          ImageView imgVideoCallMessages, ProgressBar progressCircular,
                          RecyclerView recycleAttachFilesMessages, RecyclerView recyclerMessages,
                          SwipeRefreshLayout swipeRefresh, TextView tvContactName) {
      this.root = root;
      this.btnRecordAudio = btnRecordAudio;
      this.etMessageInput = etMessageInput;
      this.groupCall = groupCall;
      this.groupDeleteMessage = groupDeleteMessage;
      this.groupMessageOptions = groupMessageOptions;
      this.imgArrowOpenOptions = imgArrowOpenOptions;
      this.imgAttachCameraImage = imgAttachCameraImage;
      this.imgAttachFile = imgAttachFile;
      this.imgAttachGalleryImage = imgAttachGalleryImage;
      this.imgBack = imgBack;
      this.imgCallMessages = imgCallMessages;
      this.imgContactProfilePic = imgContactProfilePic;
      this.imgCopyMessage = imgCopyMessage;
      this.imgDeleteMessage = imgDeleteMessage;
      this.imgSendMessage = imgSendMessage;
      this.imgVideoCallMessages = imgVideoCallMessages;
      this.progressCircular = progressCircular;
      this.recycleAttachFilesMessages = recycleAttachFilesMessages;
      this.recyclerMessages = recyclerMessages;
      this.swipeRefresh = swipeRefresh;
      this.tvContactName = tvContactName;
   }

   @Override
   public View getRoot() {
      return root;
   }

   /**
    * Inflates without a parent, so the root's layout_ attributes in the XML have nothing to
    * resolve against and are not kept.
    */
   public static MessagesBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MessagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToRoot false and adds the view by hand below. With true, the
      // inflater would return parent rather than the layout's root, and bind would then cast the
      // wrong view.
      View view = inflater.inflate(LayoutRes.activity_messages, parent, false);
      // When attachToParent is true, parent must not be null or addView throws
      // NullPointerException; when false, parent only supplies layout params.
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   /**
    * A view of the wrong class fails its cast with ClassCastException rather than the named
    * NullPointerException. The fields are filled only if every lookup and cast succeeds.
    */
   public static MessagesBinding bind(View rootView) {
      // Every view the binding holds is looked up; the first one missing is named in the exception.
      return new MessagesBinding((ConstraintLayout) rootView,
            required(rootView, ViewIds.btn_record_audio),
            (EditText) required(rootView, ViewIds.et_message_input),
            (Group) required(rootView, ViewIds.group_call),
            (Group) required(rootView, ViewIds.group_delete_message),
            (Group) required(rootView, ViewIds.group_message_options),
            (ImageView) required(rootView, ViewIds.img_arrow_open_options),
            (ImageView) required(rootView, ViewIds.img_attach_camera_Image),
            (ImageView) required(rootView, ViewIds.img_attach_file),
            (ImageView) required(rootView, ViewIds.img_attach_gallery_Image),
            (ImageView) required(rootView, ViewIds.img_back),
            (ImageView) required(rootView, ViewIds.img_call_messages),
            (ImageView) required(rootView, ViewIds.img_contact_profile_pic),
            (ImageView) required(rootView, ViewIds.img_copy_message),
            (ImageView) required(rootView, ViewIds.img_delete_message),
            (ImageView) required(rootView, ViewIds.img_send_message),
            (ImageView) required(rootView, ViewIds.img_video_call_messages),
            (ProgressBar) required(rootView, ViewIds.progress_circular),
            (RecyclerView) required(rootView, ViewIds.recycle_attach_files_messages),
            (RecyclerView) required(rootView, ViewIds.recycler_messages),
            (SwipeRefreshLayout) required(rootView, ViewIds.swipe_refresh_messages),
            (TextView) required(rootView, ViewIds.tv_contact_name));
   }

   /**
    * Searches the views below rootView for id and returns the first match, never null.
    */
   private static View required(View rootView, int id) {
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         // getResourceName gives the full package:id/entry form, so a missing img_back reads as
         // ...:id/img_back. An id unknown to the resources makes this call itself throw
         // Resources.NotFoundException instead.
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }
      return view;
   }
}
