/*
 * Feeds a RecyclerView chat list by turning each MessagesAdapterModel into one kind of row: a
 * typing indicator, a date header, or a text, image, audio, file or video row. Each message row is
 * either the current user's or the other party's, decided by comparing against the number in
 * numbersModel. RecyclerView first asks getItemViewType for an int code. onCreateViewHolder then
 * builds the layout and holder class for that code, and onBindViewHolder reads the code back from
 * the holder and casts to that same class, so all three methods must agree code for code.
 * Selection lives in selectedMessageIds and is reported as a count through LiveData; binds of
 * message rows re-tint their row from that list. Image, audio and conversation work is passed as
 * separate objects to f5.d_2.I together with lifecycleScope, while link previews go through
 * LinkPreviewTask.
 */
package app.messages;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.format.Formatter;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.twilio.conversations.ConversationsClient;

import io.n2go.app.widget.LoadingDotsComponent;
import io.n2go.app.widget.richLinkPreview.RichLinkView;
import io.n2go.domain.models.ContactModel;
import io.n2go.domain.models.NumbersModel;

import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.resources2.StringIds;
import app.resources2.ViewIds;
import app.helpers.AppUtilsKt;
import app.binding.ClickableItemBinding;
import app.binding.MessageImageCurrentUserBinding;
import app.binding.MessageItemBinding;
import app.binding.BadgeItemBinding;
import app.binding.SimpleRowWithViewBinding;
import app.binding.SettingsItemBinding;
import app.binding.TextPairBinding;
import app.twilio.model.MessageModel;
import app.conversations.ConversationsException;
import app.automation.billing.ViewModelInitializer;
import linkpreview.LinkPreviewRequest;
import listeners.LinkPreviewListener;
import tasks.LinkPreviewTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * In this class only sendMessage reads it. When it is null, sendMessage starts no work and
     * resumes its continuation with null.
     */
    public final ConversationsClient conversationsClient;
    /**
     * getItemViewType compares its phone number with each message's participant identity to tell
     * the current user's messages from the other party's.
     */
    public final NumbersModel numbersModel;
    /**
     * May be null. Other-user text, image, video and file binds pass it to
     * AppUtilsKt.loadContactPhoto only when it is set; otherwise the avatar view is left as it is.
     */
    public final ContactModel contactModel;
    /**
     * The caller's list object itself is stored, so changes made through either reference are seen
     * by getItemCount and by every bind. The positions RecyclerView passes in index straight into
     * this list.
     */
    public final List<MessagesAdapterModel> messages;
    public final chat.MessageClickListener messageClickListener;
    public final LifecycleCoroutineScope lifecycleScope;
    public final boolean isGroupChat;
    /**
     * Public and mutable. No method in this class creates it; releasePlayer releases it and sets
     * it back to null.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Codes returned by getItemViewType and compared with == in onCreateViewHolder and
     * onBindViewHolder, so each must stay distinct. The value 0, which has no constant, marks an
     * other-user message without media.
     */
    public final int TYPE_CURRENT_USER_TEXT = 1;
    public final int TYPE_OTHER_USER_IMAGE = 2;
    public final int TYPE_CURRENT_USER_IMAGE = 3;
    public final int TYPE_OTHER_USER_AUDIO = 4;
    public final int TYPE_CURRENT_USER_AUDIO = 5;
    public final int TYPE_OTHER_USER_FILE = 6;
    public final int TYPE_CURRENT_USER_FILE = 7;
    public final int TYPE_OTHER_USER_VIDEO = 8;
    public final int TYPE_CURRENT_USER_VIDEO = 9;
    public final int TYPE_TYPING_OTHER_USER = 10;
    public final int TYPE_DATE_HEADER = 11;
    public Integer anchorPosition = 0;
    public final Handler handler = new Handler();
    public int selectedIndex = -1;
    /**
     * The messages currently selected, in the order they were picked. toggleSelection adds to it,
     * deselectItem removes from it, clearSelection() empties it, and the static clearSelection
     * reads it to tint a row. contains and remove compare entries with MessageModel.equals.
     */
    public final ArrayList<MessageModel> selectedMessageIds = new ArrayList<>();
    /**
     * Receives the selection size after every change. Because postValue hands the value to the
     * main thread later, an observer may see only the last of several quick updates.
     */
    public final MutableLiveData<Integer> selectionCountData;
    public final MutableLiveData<Integer> selectionCount;

    public MessagesAdapter(
            final ConversationsClient conversationsClient,
            final NumbersModel numbersModel,
            final ContactModel contactModel,
            final List<MessagesAdapterModel> list,
            final chat.MessageClickListener messageClickListener,
            final LifecycleCoroutineScope lifecycleScopeImpl,
            final boolean isGroupChat
    ) {
        selectionCountData = new MutableLiveData<>();
        // Both fields hold the same LiveData instance, so an observer of either one sees every
        // size posted through selectionCountData.
        selectionCount = selectionCountData;

        this.conversationsClient = conversationsClient;
        this.numbersModel = numbersModel;
        this.contactModel = contactModel;
        this.messages = list;
        this.messageClickListener = messageClickListener;
        this.lifecycleScope = lifecycleScopeImpl;
        this.isGroupChat = isGroupChat;
    }

    // Selects the message at the given position, or deselects it when it is already selected
    public static void toggleSelection(MessagesAdapter adapter, ConstraintLayout constraintParent, int position) {
        // Example: with nothing selected, toggling position 3 tints that row with color_E3ECF2,
        // adds its message and posts 1. Toggling position 3 again finds the message, so
        // deselectItem restores white and posts 0. The position must be a valid index into
        // messages.
        ArrayList<MessageModel> selected = adapter.selectedMessageIds;
        List<MessagesAdapterModel> items = adapter.messages;
        // Membership decides which way the toggle goes, so toggling a message that is already
        // selected removes it instead of adding it twice.
        if (selected.contains(items.get(position).message)) {
            adapter.deselectItem(constraintParent, position);
        } else {
            Context context = constraintParent.getContext();
            // The tint is changed directly here. Any later bind recomputes it from
            // selectedMessageIds through the static clearSelection, so the view and the list stay
            // in step.
            constraintParent.setBackgroundTintList(z.i_2.b(ColorRes.color_E3ECF2, context));
            selected.add(items.get(position).message);
            adapter.selectionCountData.postValue(selected.size());
        }
    }

    /**
     * Restores the white tint, drops the message at position from the selection and posts the new
     * size. The body runs inside AppUtilsKt.runSafely, and the lambda returns Unit.INSTANCE to
     * satisfy the Kotlin function type that call takes.
     */
    public void deselectItem(ConstraintLayout constraintParent, int position) {
        AppUtilsKt.runSafely(() -> {
            Context context = constraintParent.getContext();
            constraintParent.setBackgroundTintList(z.i_2.b(ColorRes.colorWhite, context));
            // Because the argument is a MessageModel, this calls ArrayList.remove(Object), not
            // remove(int). It drops the first equal element, and when the message is absent it
            // does nothing, so the posted count stays the same.
            selectedMessageIds.remove(messages.get(position).message);
            selectionCountData.postValue(selectedMessageIds.size());
            return Unit.INSTANCE;
        });
    }

    /**
     * Picks the row kind in a fixed order. The typing flag beats everything, a non-null date comes
     * next, and only after that is the message inspected. An item with isTyping set and a date
     * therefore shows as a typing row.
     */
    @Override
    public int getItemViewType(int position) {
        if (messages.get(position).isTyping) {
            return TYPE_TYPING_OTHER_USER;
        } else if (messages.get(position).date != null) {
            return TYPE_DATE_HEADER;
        } else {
            // A null message counts as not from the other user. So an item with no typing flag, no
            // date and no message falls into the current-user branch, has no media, and comes back
            // as TYPE_CURRENT_USER_TEXT.
            boolean isFromOtherUser = messages.get(position).message != null &&
                    !Objects.equals(messages.get(position).message.participant.identity, numbersModel.getPhoneNumber());

            // The message is the other party's when its participant identity differs from the
            // phone number in numbersModel. Objects.equals treats two nulls as equal, so a null
            // identity paired with a null number counts as the current user.
            if (isFromOtherUser) {
                boolean hasMedia = messages.get(position).message != null &&
                        messages.get(position).message.hasMedia;

                if (hasMedia) {
                    // A missing media type becomes the empty string, so the checks below still run
                    // on a non-null value.
                    String mediaType = messages.get(position).message != null && messages.get(position).message.mediaType != null
                            ? messages.get(position).message.mediaType : "";
                    // The checks run in the order image, audio, application, video, and the first
                    // match decides. An application type and a type that matches none of the four
                    // both map to TYPE_OTHER_USER_FILE; only a video match gives a video row.
                    if (eg.l_2.G(mediaType, "image", true)) {
                        return TYPE_OTHER_USER_IMAGE;
                    } else if (eg.l_2.G(mediaType, "audio", true)) {
                        return TYPE_OTHER_USER_AUDIO;
                    } else if (eg.l_2.G(mediaType, "application", true)) {
                        return TYPE_OTHER_USER_FILE;
                    } else if (!eg.l_2.G(mediaType, "video", true)) {
                        return TYPE_OTHER_USER_FILE;
                    } else {
                        return TYPE_OTHER_USER_VIDEO;
                    }
                }  else {
                    // message without media
                    return 0;
                }
            } else {
                // Same media checks as the other-user branch, mapped to the CURRENT_USER codes.
                // Without media the row is plain current-user text.
                boolean hasMedia = messages.get(position).message != null &&
                        messages.get(position).message.hasMedia;
                if (hasMedia) {
                    String mediaType = messages.get(position).message != null && messages.get(position).message.mediaType != null
                            ? messages.get(position).message.mediaType : "";
                    if (eg.l_2.G(mediaType, "image", true)) {
                        return TYPE_CURRENT_USER_IMAGE;
                    }  else if (eg.l_2.G(mediaType, "audio", true)) {
                        return TYPE_CURRENT_USER_AUDIO;
                    } else if (eg.l_2.G(mediaType, "application", true)) {
                        return TYPE_CURRENT_USER_FILE;
                    } else if (!eg.l_2.G(mediaType, "video", true)) {
                        return TYPE_CURRENT_USER_FILE;
                    } else {
                        return TYPE_CURRENT_USER_VIDEO;
                    }
                }  else {
                    // message without media
                    return TYPE_CURRENT_USER_TEXT;
                }
            }

        }
    }

    /**
     * Builds the caption for file rows as the file name followed by the short size in parentheses.
     * The adapter argument is not read.
     */
    public static String formatFileInfo(Context context, MessagesAdapter adapter, MessageModel message) {
        Long sizeInBytes = message.mediaSize;
        // A null size is formatted as zero bytes. formatShortFileSize uses the context's locale
        // and rounds to a short unit, so 2048 bytes, for example, comes out as a kB value rather
        // than an exact byte count.
        String sizeFormatted = Formatter.formatShortFileSize(context, sizeInBytes != null ? sizeInBytes : 0L);

        // A null mediaFileName is concatenated as the text null, giving a caption of null followed
        // by the size.
        return message.mediaFileName + " (" + sizeFormatted + ")";
    }

    /**
     * Reads the time pattern from the string resource on every call and formats dateCreatedAsDate
     * in the default locale. A new SimpleDateFormat is built per call, so no formatter is shared
     * between binds. The adapter argument is not read.
     */
    public static String formatTime(Context context, MessagesAdapter adapter, MessageModel message) {
        SimpleDateFormat timeFormatter = new SimpleDateFormat(context.getString(StringIds.io_n2go_app_timeFormatter), Locale.getDefault());
        return timeFormatter.format(message.dateCreatedAsDate);
    }

    /**
     * Hands the adapter, the audio URL and this row's play button, seek bar and progress bar to a
     * new ViewModelInitializer and runs it through AppUtilsKt.runSafely. Whatever happens next is
     * up to that object.
     */
    public static void playAudio(MessagesAdapter adapter, String url, ImageView playPauseButton, SeekBar seekBar, ProgressBar progressBar) {
        AppUtilsKt.runSafely(new ViewModelInitializer(adapter, url, playPauseButton, seekBar, progressBar, 22));
    }

    /**
     * Tints the given row as selected when its message is in the selection, else resets it to
     * white. The selection itself is left as it is, so it survives the rebinding of any row.
     */
    public static void clearSelection(MessagesAdapter adapter, ConstraintLayout constraintParent, MessageModel message) {
        Context context = constraintParent.getContext();
        // Uses the same color ids that toggleSelection and deselectItem apply, so a rebound row
        // looks the same as one toggled in place.
        int color = adapter.selectedMessageIds.contains(message) ? ColorRes.color_E3ECF2 : ColorRes.colorWhite;
        ColorStateList originalColor = z.i_2.b(color, context);
        constraintParent.setBackgroundTintList(originalColor);
    }

    /**
     * Empties the whole selection and posts 0. The redraw rebinds every row, which resets its tint.
     */
    public void clearSelection() {
        selectedMessageIds.clear();
        // The count is posted before the redraw is requested; observers receive 0 later on the
        // main thread.
        selectionCountData.postValue(selectedMessageIds.size());
        notifyDataSetChanged();
    }

    /**
     * The null check comes first, so a call with no player does nothing. Inside runSafely the
     * player is released and the field cleared, so a second call also does nothing.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            AppUtilsKt.runSafely(() -> {
                mediaPlayer.release();
                mediaPlayer = null;
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every item in the shared list, typing indicators and date headers included.
        return messages.size();
    }

    // Shows a preview of the first link found in the message body, or hides the preview view
    public static void loadLinkPreview(final MessagesAdapter adapter, final MessageModel message, final RichLinkView richLinkView, final int backgroundColor, final int colorFromRadius) {
        // The URL pattern from AppUtilsKt is run over the whole body, and only its first match is
        // used.
        String body = message.messageBody;
        Matcher matcher = AppUtilsKt.getUrlPattern().matcher(body);
        String url;
        if (matcher.find()) {
            // The URL starts at capture group 1 rather than at the start of the whole match, so
            // any characters the pattern matches before that group are left out. It ends where the
            // whole match ends.
            url = body.substring(matcher.start(1), matcher.end());
        } else {
            url = null;
        }
        if (url != null) {
            try {
                // The URL object is built only as a check. A string with no protocol, for
                // instance, makes the constructor throw MalformedURLException, which lands in the
                // catch below.
                new URL(url);
                // The view goes through AppUtilsKt.setVisibleOnMainThread before any preview data
                // arrives. Filling the view is left to LinkPreviewListener, which gets the view, a
                // RichLinkHolder around it and both color ids.
                AppUtilsKt.setVisibleOnMainThread(richLinkView);
                final Integer background = backgroundColor;
                final Integer radiusColor = colorFromRadius;
                final RichLinkHolder holder = new RichLinkHolder(richLinkView);
                // previewUrl is set on the view before the task starts, so the view records which
                // URL is being fetched for it.
                richLinkView.previewUrl = url;
                final LinkPreviewRequest preview = new LinkPreviewRequest(new LinkPreviewListener(richLinkView, holder, background, radiusColor));
                preview.url = url;
                // The request, carrying the URL and the listener, is handed to a LinkPreviewTask
                // started with no arguments.
                new LinkPreviewTask(preview).execute(new Void[0]);
            }
            catch (Exception ex) {
                AppUtilsKt.setGone(richLinkView);
                ex.printStackTrace();
            }
        }
        // When the body has no match, the view is passed to AppUtilsKt.setGone, so a recycled row
        // does not keep an earlier message's preview.
        if (url == null) {
            AppUtilsKt.setGone(richLinkView);
        }
    }

    /**
     * Follows the Kotlin suspend-function calling convention. It returns either the final value or
     * CoroutineSingletons.COROUTINE_SUSPENDED, and in the second case the result reaches the
     * caller later through continuation.
     */
    public Object sendMessage(
            final MessageModel message,
            final long n,
            final Continuation<? super String> continuation
    ) {
        // The SafeContinuation records whether a result has already arrived, which lets getOrThrow
        // below tell a finished call from a pending one.
        final SafeContinuation safeContinuation = new SafeContinuation(g8.b_2.o(continuation));
        boolean launched = false;
        if (conversationsClient != null) {
            try {
                // The body from fetchConversationMedia receives the SafeContinuation, the message,
                // this adapter and n, and is passed with lifecycleScope to f5.d_2.I. launched
                // becomes true only if that call returns without throwing.
                f5.d_2.I(lifecycleScope, null, FetchConversationCoroutineKt.fetchConversationMedia(safeContinuation, message, this, n), 3);
                launched = true;
            }
            catch (Exception ex) {
                // Only ConversationsException is absorbed, and it leads to a null result. Any
                // other exception propagates to the caller unchanged.
                if (!(ex instanceof ConversationsException)) {
                    throw ex;
                }
            }
        }
        // With no client, or after a ConversationsException, the continuation is resumed here with
        // null so that getOrThrow returns at once.
        if (!launched) {
            safeContinuation.resumeWith(null);
        }
        // getOrThrow returns the value if resumeWith has already run and rethrows a failure
        // result. If nothing has resumed the continuation yet, it returns COROUTINE_SUSPENDED.
        final Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            hg.d0_2.l0(continuation);
        }
        return result;
    }

    /**
     * Builds the layout and holder for viewType. The hand-written branches look up each child with
     * ViewBindings.findChildViewById and throw a NullPointerException naming the first view id
     * that is missing, so each layout must contain every id its branch lists.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The date layout's root is itself the TextView, so the same view is passed both as the
        // root and as the text field of TextPairBinding.
        if (viewType == TYPE_DATE_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_message_date, parent, false);
            if (itemView == null) {
                throw new NullPointerException("rootView");
            }
            TextView textView = (TextView) itemView;
            return new BasicViewHolder(new TextPairBinding(textView, textView, 1));
        }

        if (viewType == 0) {
            View itemView2 = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_message_other_user, parent, false);
            // id2 is reassigned just before each lookup. When the chain breaks, it still holds the
            // id of the view that was not found, and the message below names that id.
            int id2 = ViewIds.constraint_other_message;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(itemView2, id2);

            if (constraintLayout2 != null) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) itemView2;
                id2 = ViewIds.img_other_user;
                ImageView imgOtherUser = ViewBindings.findChildViewById(itemView2, id2);
                if (imgOtherUser != null) {
                    id2 = ViewIds.rich_link_other_user;
                    RichLinkView richLink = ViewBindings.findChildViewById(itemView2, id2);
                    if (richLink != null) {
                        id2 = ViewIds.tv_message_other_user;
                        TextView messageText = ViewBindings.findChildViewById(itemView2, id2);
                        if (messageText != null) {
                            id2 = ViewIds.tv_time_message_other_user;
                            TextView timeText = ViewBindings.findChildViewById(itemView2, id2);
                            if (timeText != null) {
                                // The root ConstraintLayout is passed twice, once as the binding
                                // root and once as a container field, with the inner
                                // constraint_other_message layout between them.
                                return new ClickableItemViewHolder(this, new ClickableItemBinding(
                                        constraintLayout3,
                                        constraintLayout2,
                                        constraintLayout3,
                                        imgOtherUser,
                                        richLink,
                                        messageText,
                                        timeText
                                ));
                            }
                        }
                    }
                }
            }
            // Reached when any lookup above returned null. getResourceName turns the remembered id
            // into its resource name for the exception message.
            String missingId2 = "Missing required view with ID: ";
            throw new NullPointerException(missingId2.concat(itemView2.getResources().getResourceName(id2)));

        } else if (viewType == TYPE_CURRENT_USER_TEXT) {
            // Current-user text rows use the generated inflater and the same holder class as the
            // fallback branch at the end.
            MessageItemBinding binding = MessageItemBinding.inflateCurrentUser(LayoutInflater.from(parent.getContext()),parent);
            return new FileMessageViewHolder(this, binding);
        } else if (viewType == TYPE_TYPING_OTHER_USER) {
            // Typing rows need only the inner layout and the loading dots view.
            View itemView2 = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_typing_message_other_user, parent, false);
            int id2 = ViewIds.constraint_other_message;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(itemView2, id2);

            if (constraintLayout2 != null) {
                id2 = ViewIds.loading_dots_other_user;
                LoadingDotsComponent loadingDots = ViewBindings.findChildViewById(itemView2, id2);
                if (loadingDots != null) {
                    return new AddImageViewHolder(this, new SimpleRowWithViewBinding(
                            (ConstraintLayout) itemView2,
                            constraintLayout2,
                            loadingDots,
                            2
                    ));
                }
            }
            String missingId2 = "Missing required view with ID: ";
            throw new NullPointerException(missingId2.concat(itemView2.getResources().getResourceName(id2)));
        } else if (viewType == TYPE_OTHER_USER_IMAGE) {
            // Other-user image and other-user video rows inflate the same binding but use
            // different holder classes. That difference is what makes the casts in
            // onBindViewHolder come out right.
            MessageItemBinding binding2 = MessageItemBinding.inflateOtherUserImage(LayoutInflater.from(parent.getContext()), parent);
            return new ShapeableItemViewHolder(this, binding2);
        } else if (viewType == TYPE_CURRENT_USER_IMAGE) {
            // Current-user image and current-user video rows likewise share
            // MessageImageCurrentUserBinding and differ only in holder class.
            MessageImageCurrentUserBinding binding = MessageImageCurrentUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new ImageMessageViewHolder(this, binding);
        } else if (viewType == TYPE_OTHER_USER_VIDEO) {
            MessageItemBinding binding = MessageItemBinding.inflateOtherUserImage(LayoutInflater.from(parent.getContext()), parent);
            return new ShapedImageViewHolder(this, binding);
        } else if (viewType == TYPE_CURRENT_USER_VIDEO) {
            MessageImageCurrentUserBinding binding = MessageImageCurrentUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new AvatarViewHolder(this, binding);
        } else if (viewType == TYPE_OTHER_USER_AUDIO) {
            // Other-user audio rows need six children, including the avatar. The current-user
            // audio layout below has no avatar lookup.
            View itemView2 = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_message_other_user_audio, parent, false);
            int id2 = ViewIds.constraint_other_message;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(itemView2, id2);

            if (constraintLayout2 != null) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) itemView2;
                id2 = ViewIds.img_other_user;
                ImageView imgOtherUser = ViewBindings.findChildViewById(itemView2, id2);
                if (imgOtherUser != null) {
                    id2 = ViewIds.img_pause_play_audio_message_other_user;
                    ImageView playPause = ViewBindings.findChildViewById(itemView2, id2);
                    if (playPause != null) {
                        id2 = ViewIds.progress_circular_other_user;
                        ProgressBar progress = ViewBindings.findChildViewById(itemView2, id2);
                        if (progress != null) {
                            id2 = ViewIds.seekbar_other_user_audio;
                            SeekBar seekBar = ViewBindings.findChildViewById(itemView2, id2);
                            if (seekBar != null) {
                                id2 = ViewIds.tv_time_message_other_user;
                                TextView timeText = ViewBindings.findChildViewById(itemView2, id2);
                                if (timeText != null) {
                                    id2 = ViewIds.tv_timer_audio_message_other_user;
                                    TextView timerText = ViewBindings.findChildViewById(itemView2, id2);
                                    if (timerText != null) {
                                        return new MediaItemViewHolder(this, new SettingsItemBinding(
                                                constraintLayout3,
                                                constraintLayout2,
                                                constraintLayout3,
                                                imgOtherUser,
                                                playPause,
                                                progress,
                                                seekBar,
                                                timeText,
                                                timerText
                                        ));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String missingId2 = "Missing required view with ID: ";
            throw new NullPointerException(missingId2.concat(itemView2.getResources().getResourceName(id2)));

        } else if (viewType == TYPE_CURRENT_USER_AUDIO) {
            View itemView2 = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_message_current_user_audio, parent, false);
            int id2 = ViewIds.constraint_current_message;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(itemView2, id2);

            if (constraintLayout2 != null) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) itemView2;
                id2 = ViewIds.img_pause_play_audio_message_current_user;
                ImageView playPause = ViewBindings.findChildViewById(itemView2, id2);
                if (playPause != null) {
                    id2 = ViewIds.progress_circular_current_user;
                    ProgressBar progress = ViewBindings.findChildViewById(itemView2, id2);
                    if (progress != null) {
                        id2 = ViewIds.seekbar_current_user_audio;
                        SeekBar seekBar = ViewBindings.findChildViewById(itemView2, id2);
                        if (seekBar != null) {
                            id2 = ViewIds.tv_time_message_current_user;
                            TextView timeText = ViewBindings.findChildViewById(itemView2, id2);
                            if (timeText != null) {
                                id2 = ViewIds.tv_timer_audio_message_current_user;
                                TextView timerText = ViewBindings.findChildViewById(itemView2, id2);
                                if (timerText != null) {
                                    return new MessageViewHolder(this, new BadgeItemBinding(
                                            constraintLayout3,
                                            constraintLayout2,
                                            constraintLayout3,
                                            playPause,
                                            progress,
                                            seekBar,
                                            timeText,
                                            timerText,
                                            1
                                    ));
                                }
                            }
                        }
                    }
                }
            }
            String missingId2 = "Missing required view with ID: ";
            throw new NullPointerException(missingId2.concat(itemView2.getResources().getResourceName(id2)));

        } else if (viewType == TYPE_CURRENT_USER_FILE) {
            // File rows carry a file icon and a text view that onBindViewHolder fills with the
            // name and size caption.
            View itemView2 = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_message_current_user_file, parent, false);
            int id2 = ViewIds.constraint_current_message;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(itemView2, id2);

            if (constraintLayout2 != null) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) itemView2;
                id2 = ViewIds.img_file_message;
                ImageView fileImage = ViewBindings.findChildViewById(itemView2, id2);
                if (fileImage != null) {
                    id2 = ViewIds.tv_message_current_user;
                    TextView messageText = ViewBindings.findChildViewById(itemView2, id2);
                    if (messageText != null) {
                        id2 = ViewIds.tv_time_message_current_user;
                        TextView timeText = ViewBindings.findChildViewById(itemView2, id2);
                        if (timeText != null) {
                            return new MediaMessageViewHolder(this, new MessageItemBinding(
                                    constraintLayout3,
                                    constraintLayout2,
                                    constraintLayout3,
                                    fileImage,
                                    messageText,
                                    timeText,
                                    3
                            ));
                        }
                    }
                }
            }
            String missingId2 = "Missing required view with ID: ";
            throw new NullPointerException(missingId2.concat(itemView2.getResources().getResourceName(id2)));

        } else if (viewType == TYPE_OTHER_USER_FILE) {
            // Other-user file rows also hold a rich link view and an avatar. Like current-user
            // audio rows, they go into BadgeItemBinding, but with a different trailing argument.
            View itemView2 = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_message_other_user_file, parent, false);
            int id2 = ViewIds.constraint_other_message;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(itemView2, id2);

            if (constraintLayout2 != null) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) itemView2;
                id2 = ViewIds.img_file_message;
                ImageView fileImage = ViewBindings.findChildViewById(itemView2, id2);
                if (fileImage != null) {
                    id2 = ViewIds.img_other_user;
                    ImageView imgOtherUser = ViewBindings.findChildViewById(itemView2, id2);
                    if (imgOtherUser != null) {
                        id2 = ViewIds.rich_link_other_user;
                        RichLinkView richLink = ViewBindings.findChildViewById(itemView2, id2);
                        if (richLink != null) {
                            id2 = ViewIds.tv_message_other_user;
                            TextView messageText = ViewBindings.findChildViewById(itemView2, id2);
                            if (messageText != null) {
                                id2 = ViewIds.tv_time_message_other_user;
                                TextView timeText = ViewBindings.findChildViewById(itemView2, id2);
                                if (timeText != null) {
                                    return new RecordingItemViewHolder(this, new BadgeItemBinding(
                                            constraintLayout3,
                                            constraintLayout2,
                                            constraintLayout3,
                                            fileImage,
                                            imgOtherUser,
                                            richLink,
                                            messageText,
                                            timeText,
                                            2
                                    ));
                                }
                            }
                        }
                    }
                }
            }
            String missingId2 = "Missing required view with ID: ";
            throw new NullPointerException(missingId2.concat(itemView2.getResources().getResourceName(id2)));

        } else {
            // Any code not handled above, including one that getItemViewType never returns, gets a
            // current-user text row.
            return new FileMessageViewHolder(this, MessageItemBinding.inflateCurrentUser(LayoutInflater.from(parent.getContext()), parent));
        }
    }


    /**
     * Each branch casts holder to the class onCreateViewHolder built for the same code, so
     * changing a holder class in one method but not the other ends in a ClassCastException. Every
     * branch except the date header first re-tints the row from the selection, because
     * RecyclerView reuses rows across positions.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_DATE_HEADER) {
            BasicViewHolder dateHolder = (BasicViewHolder) holder;
            dateHolder.binding.secondText.setText(messages.get(position).date);
        } else if (holder.getItemViewType() == 0) {
            ClickableItemViewHolder textHolder = (ClickableItemViewHolder) holder;
            MessageModel message = messages.get(position).message;
            ClickableItemBinding binding = textHolder.binding;
            ConstraintLayout constraintParent = (ConstraintLayout) binding.contentLayout;
            // Tinting happens before the null check, so a recycled row's old tint is reset even
            // when message is null.
            clearSelection(this, constraintParent, message);
            if (message != null) {
                TextView body = binding.textView;
                body.setText(message.messageBody);
                TextView time = binding.timeText;
                Context context = time.getContext();
                time.setText(formatTime(context, this, message));
                ContactModel contact = contactModel;
                // Without a contact, loadContactPhoto is not called and the avatar view keeps what
                // the recycled row last showed.
                if (contact != null) {
                    ImageView imgOtherUser = (ImageView) binding.avatarImage;
                    Context context2 = time.getContext();
                    AppUtilsKt.loadContactPhoto(imgOtherUser, context2, contact);
                }
                RichLinkView richLink = (RichLinkView) binding.richLinkView;
                // Incoming rows pass color_2A2F36 and color_992A2F36 to the preview, while
                // outgoing rows below pass colorWhite and color_66ffffff. loadLinkPreview forwards
                // both values unchanged to LinkPreviewListener.
                loadLinkPreview(this, message, richLink, ColorRes.color_2A2F36, ColorRes.color_992A2F36);
            }
        } else if (holder.getItemViewType() == TYPE_CURRENT_USER_TEXT) {
            FileMessageViewHolder textHolder = (FileMessageViewHolder) holder;
            MessageModel message = messages.get(position).message;
            MessageItemBinding binding = textHolder.binding;
            ConstraintLayout constraintParent = (ConstraintLayout) binding.contentView;
            clearSelection(this, constraintParent, message);
            if (message != null) {
                TextView body = binding.textView;
                body.setText(message.messageBody);
                TextView time = (TextView) binding.primaryView;
                Context context = time.getContext();
                time.setText(formatTime(context, this, message));
                RichLinkView richLink = (RichLinkView) binding.mediaView;
                loadLinkPreview(this, message, richLink, ColorRes.colorWhite, ColorRes.color_66ffffff);
            }
        } else if (holder.getItemViewType() == TYPE_OTHER_USER_IMAGE) {
            ShapeableItemViewHolder imageHolder = (ShapeableItemViewHolder) holder;
            MessageModel message = messages.get(position).message;
            MessageItemBinding binding = imageHolder.binding;
            ConstraintLayout constraintParent = (ConstraintLayout) binding.contentView;
            clearSelection(this, constraintParent, message);
            if(message != null) {
                // The image is handled by an AttachedImageLoader passed with lifecycleScope to
                // f5.d_2.I. The time and avatar below are set right away and do not wait for it.
                f5.d_2.I(lifecycleScope, null, new AttachedImageLoader(this, message, message, binding, null), 3);
                TextView imgOtherUser2 = binding.textView;
                Context context = imgOtherUser2.getContext();
                imgOtherUser2.setText(formatTime(context, this, message));
                ContactModel contact = contactModel;
                if (contact != null) {
                    ImageView imgOtherUser = (ImageView) binding.secondaryView;
                    Context context2 = binding.textView.getContext();
                    AppUtilsKt.loadContactPhoto(imgOtherUser, context2, contact);
                }
            }

        } else if (holder.getItemViewType() == TYPE_CURRENT_USER_IMAGE) {
            ImageMessageViewHolder imageHolder = (ImageMessageViewHolder) holder;
            MessageModel message = messages.get(position).message;
            MessageImageCurrentUserBinding binding = imageHolder.binding;
            ConstraintLayout constraintParent = (ConstraintLayout) binding.containerView;
            clearSelection(this, constraintParent, message);
            if(message != null) {
                // A non-empty mediaFile is treated as a Base64 thumbnail and shown at once. Only a
                // null or empty one creates a CurrentUserImageLoader for f5.d_2.I.
                String encodedThumbnail = message.mediaFile;
                if (encodedThumbnail != null && encodedThumbnail.length() > 0) {
                    ShapeableImageView imgAttachedCurrentUser = (ShapeableImageView) binding.leadingView;
                    // Base64.decode throws IllegalArgumentException on malformed input.
                    // decodeByteArray returns null for bytes that do not form an image, and that
                    // null goes on to loadImageFallback as it is.
                    byte[] bytes = Base64.decode(encodedThumbnail, 0);
                    Bitmap thumbnail = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    AppUtilsKt.loadImageFallback(imgAttachedCurrentUser, thumbnail);
                } else {
                    f5.d_2.I(lifecycleScope, null, new CurrentUserImageLoader(this, message, message, binding, null), 3);
                }
                TextView time = (TextView) binding.textView;
                Context context = time.getContext();
                time.setText(formatTime(context, this, message));
            }

        } else if (holder.getItemViewType() == TYPE_OTHER_USER_AUDIO) {
            MediaItemViewHolder audioHolder = (MediaItemViewHolder) holder;
            MessageModel message =  messages.get(position).message;
            SettingsItemBinding settingsItemBinding = audioHolder.binding;
            ConstraintLayout constraintParent = (ConstraintLayout) settingsItemBinding.contentLayout;
            clearSelection(this, constraintParent, message);
            // Everything except the tint is left to the AudioProgressUpdater, which gets the
            // message, the holder and this adapter. A new one is created on every bind.
            f5.d_2.I(lifecycleScope, null, new AudioProgressUpdater(message, audioHolder, this, null), 3);
        } else if (holder.getItemViewType() == TYPE_CURRENT_USER_AUDIO) {
            MessageViewHolder audioHolder = (MessageViewHolder) holder;
            MessageModel message =  messages.get(position).message;
            BadgeItemBinding binding = audioHolder.binding;
            ConstraintLayout constraintParent = (ConstraintLayout) binding.contentLayout;
            clearSelection(this, constraintParent, message);
            // Like the incoming audio row, this row is filled by an AudioMessageUiUpdate created
            // on every bind; only the tint is set directly here.
            f5.d_2.I(lifecycleScope, null, new AudioMessageUiUpdate(message, audioHolder, this, null), 3);
        } else if (holder.getItemViewType() == TYPE_CURRENT_USER_VIDEO) {
            AvatarViewHolder videoHolder = (AvatarViewHolder) holder;
            MessageModel message =  messages.get(position).message;
            MessageImageCurrentUserBinding binding = videoHolder.binding;
            ConstraintLayout constraintParent = (ConstraintLayout) binding.containerView;
            clearSelection(this, constraintParent, message);
            if(message != null) {
                ImageView imgVideoPlay = (ImageView) binding.trailingView;
                // The play icon goes through setVisibleOnMainThread on every bind of a
                // current-user video row, whether or not a thumbnail exists.
                AppUtilsKt.setVisibleOnMainThread(imgVideoPlay);

                // As in the image branch, a null or empty mediaFile starts the loader.
                if (message.mediaFile == null || message.mediaFile.isEmpty()) {
                   f5.d_2.I(lifecycleScope, null, new ProfileImageLoader(this, message, message, binding, null), 3);
                }

                TextView time = (TextView) binding.textView;
                Context context = time.getContext();
                time.setText(formatTime(context, this, message));
            }

        } else if (holder.getItemViewType() == TYPE_OTHER_USER_VIDEO) {
            ShapedImageViewHolder videoHolder = (ShapedImageViewHolder) holder;
            MessageModel message = messages.get(position).message;
            MessageItemBinding binding = videoHolder.binding;
            ConstraintLayout constraintParent = (ConstraintLayout) binding.contentView;
            clearSelection(this, constraintParent, message);
            if(message != null) {
                ImageView imgVideoPlay = (ImageView) binding.mediaView;
                AppUtilsKt.setVisibleOnMainThread(imgVideoPlay);

                // Unlike the current-user video row, the incoming video row creates its
                // AttachedImageUpdater on every bind, whatever mediaFile holds.
                f5.d_2.I(lifecycleScope, null, new AttachedImageUpdater(this, message, message, binding, null), 3);

                TextView imgOtherUser2 = binding.textView;
                Context context = imgOtherUser2.getContext();
                imgOtherUser2.setText(formatTime(context, this, message));
                ContactModel contact = contactModel;
                if (contact != null) {
                    ImageView imgOtherUser = (ImageView) binding.secondaryView;
                    Context context2 = imgOtherUser2.getContext();
                    AppUtilsKt.loadContactPhoto(imgOtherUser, context2, contact);
                }
            }

        } else if (holder.getItemViewType() == TYPE_CURRENT_USER_FILE) {
            MediaMessageViewHolder fileHolder = (MediaMessageViewHolder) holder;
            MessageModel message = messages.get(position).message;
            MessageItemBinding binding = fileHolder.binding;
            ConstraintLayout constraintParent = (ConstraintLayout) binding.contentView;
            clearSelection(this, constraintParent, message);

            if(message != null) {
                TextView body = binding.textView;
                Context context = body.getContext();
                // A file with no size shows its name followed by a zero size in parentheses, as
                // traced in formatFileInfo.
                body.setText(formatFileInfo(context, this, message));

                TextView time = (TextView) binding.primaryView;
                Context contextTime = time.getContext();
                time.setText(formatTime(contextTime, this, message));
            }

        } else if (holder.getItemViewType() == TYPE_OTHER_USER_FILE) {
            RecordingItemViewHolder fileHolder = (RecordingItemViewHolder) holder;
            MessageModel message = messages.get(position).message;
            BadgeItemBinding binding = fileHolder.binding;
            ConstraintLayout constraintParent = (ConstraintLayout) binding.contentLayout;
            clearSelection(this, constraintParent, message);

            if(message != null) {
                TextView body = binding.titleText;
                Context context = body.getContext();
                // Incoming file rows put the caption in titleText and the time in subtitleText of
                // BadgeItemBinding, and any contact photo goes into badgeView.
                body.setText(formatFileInfo(context, this, message));

                TextView time = binding.subtitleText;
                Context contextTime = time.getContext();
                time.setText(formatTime(contextTime, this, message));
                ContactModel contact = contactModel;
                if (contact != null) {
                    ImageView imgOtherUser = (ImageView) binding.badgeView;
                    Context context2 = time.getContext();
                    AppUtilsKt.loadContactPhoto(imgOtherUser, context2, contact);
                }
            }

        }
    }

}
