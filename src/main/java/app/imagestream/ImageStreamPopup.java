/*
 * Shows a full-window popup holding a bottom sheet of recent device images plus extra and
 * already-selected media, wired to an ImageStreamPresenter and the owning NumberDetailsViewModel.
 * The constructor does all the setup in one pass. It binds views and decides whether the sheet
 * opens expanded or peeks above the soft keyboard. It then queries MediaStore for up to 500
 * images, fills the adapter, marks selected items, notifies visibility listeners and adds floating
 * menu entries. ToolbarFadeBehavior feeds sheet movement back into updateStatusBar, and dismiss
 * undoes the status bar change and clears the view model's popup state before telling listeners.
 */
package app.imagestream;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import animation.AnimatorUpdateHandler;

import app.messages.ConversationsAdapter;

import apputil.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import media.ImageStreamModel;

import zendesk.belvedere.BelvedereUi;
import zendesk.belvedere.FloatingActionMenu;
import zendesk.belvedere.MediaResult;

public final class ImageStreamPopup extends PopupWindow implements ImageStreamView
{
    public static final int defaultValue = 0;

    public final ImageStreamPresenter presenter;
    public final ConversationsAdapter adapter;
    public final Activity activity;
    public final KeyboardHelper keyboardHelper;
    public View bottomSheetView, dismissArea, toolbarContainer;
    public RecyclerView imageList;
    public Toolbar toolbar;
    /**
     * Taken from config.u and handed to OutsideTouchDismisser, which reads each entry as an
     * Integer view id; the local of the same name near the end of the constructor is a different
     * list, the model's selectedMedia.
     */
    public final List selectedItems;
    /**
     * Read by ToolbarFadeBehavior for the peek height each time the sheet moves.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public FloatingActionMenu actionMenu;

    public ImageStreamPopup(final Activity activity, final View contentView, final NumberDetailsViewModel holder, final BelvedereUi.UiConfig config)
    {
        // -1 for width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the popup covers the
        // whole window; the last argument leaves it unfocusable until setFocusable below.
        super(contentView, -1, -1, false);

        // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup may sit over the soft keyboard
        // instead of being pushed around by it.
        final int softInputMethod = 2;

        setInputMethodMode(softInputMethod);
        setFocusable(true);
        setTouchable(true);

        // Before API 23 a PopupWindow needs some background for outside touches and back-key
        // dismissal to work, so an empty BitmapDrawable is set.
        final BitmapDrawable background = new BitmapDrawable();

        setBackgroundDrawable(background);

        setOutsideTouchable(true);

        bottomSheetView = contentView.findViewById(uires.Ids.bottom_sheet);
        dismissArea = contentView.findViewById(uires.Ids.dismiss_area);
        imageList = contentView.findViewById(uires.Ids.image_list);
        toolbar = contentView.findViewById(uires.Ids.image_stream_toolbar);
        toolbarContainer = contentView.findViewById(uires.Ids.image_stream_toolbar_container);

        contentView.findViewById(uires.Ids.image_stream_compat_shadow);

        actionMenu = contentView.findViewById(uires.Ids.floating_action_menu);
        this.activity = activity;
        adapter = new ConversationsAdapter();
        keyboardHelper = holder.getKeyboardHelper();
        selectedItems = config.u;

        final Context mediaSourcesContext = contentView.getContext();
        final ImageStreamModel mediaSources = new ImageStreamModel(mediaSourcesContext, config);

        presenter = new ImageStreamPresenter(mediaSources, this, holder);

        // The sheet opens expanded when the model says alwaysExpanded, in split-screen or
        // picture-in-picture on API 24+, when the configuration reports any keyboard type other
        // than KEYBOARD_NOKEYS, or when an accessibility service with one of the listed feedback
        // types is enabled; otherwise it peeks above the soft keyboard.
        final boolean autoRequestMedia = mediaSources.alwaysExpanded;
        final boolean imageStreamExtended;

        if (autoRequestMedia)
        {
            imageStreamExtended = true;
        }
        else
        {
            // The SDK check comes first because both Activity methods exist only from API 24.
            final boolean splitMode = Build.VERSION.SDK_INT >= 24 && (activity.isInMultiWindowMode() || activity.isInPictureInPictureMode());
            final boolean screenReaderUsed = (activity.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS);

            final boolean keyboardMissing;

            if (splitMode || screenReaderUsed)
            {
                keyboardMissing = true;
            }
            else
            {
                final AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
                final List enabledServicesList;
                // The five feedback types are ORed so one query returns an enabled service of any
                // of those kinds; a null manager or a null or empty list counts as none.
                final int flags = AccessibilityServiceInfo.FEEDBACK_SPOKEN
                    | AccessibilityServiceInfo.FEEDBACK_HAPTIC
                    | AccessibilityServiceInfo.FEEDBACK_AUDIBLE
                    | AccessibilityServiceInfo.FEEDBACK_VISUAL
                    | AccessibilityServiceInfo.FEEDBACK_BRAILLE;
                final boolean enabledServices;

                if (accessibilityManager != null)
                {
                    enabledServicesList = accessibilityManager.getEnabledAccessibilityServiceList(flags);
                    enabledServices = (enabledServicesList != null && enabledServicesList.size() > 0);
                }
                else
                {
                    enabledServices = false;
                }

                keyboardMissing = enabledServices;
            }

            imageStreamExtended = (keyboardMissing);
        }

        final Context listContext = bottomSheetView.getContext();
        final Resources listResources = listContext.getResources();
        // The column count comes from an integer resource, so it can differ per device
        // configuration.
        final int spanCount = listResources.getInteger(uires.Integers.belvedere_image_stream_column_count);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);

        imageList.setLayoutManager(layoutManager);
        imageList.setHasFixedSize(true);
        imageList.setDrawingCacheEnabled(true);
        imageList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        final SimpleItemAnimator itemAnimator = new DefaultItemAnimator();

        // Change animations are off, so items rebound in place are not cross-faded.
        itemAnimator.setSupportsChangeAnimations(false);

        imageList.setItemAnimator(itemAnimator);

        imageList.setAdapter(adapter);

        toolbar.setNavigationIcon(uires.Drawables.belvedere_ic_close);
        toolbar.setNavigationContentDescription(uires.Strings.belvedere_toolbar_desc_collapse);
        toolbar.setBackgroundColor(Color.WHITE);

        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, imageStreamExtended));

        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) toolbarContainer.getLayoutParams();

        // The behavior is attached only when the toolbar container carries CoordinatorLayout
        // params, and it gets the inverse of imageStreamExtended as its keyboardShown flag.
        if (layoutParams != null)
        {
            final ToolbarFadeBehavior behavior = new ToolbarFadeBehavior(this, !imageStreamExtended);

            layoutParams.setBehavior(behavior);
        }

        final float elevation = bottomSheetView.getContext().getResources().getDimensionPixelSize(uires.Dimens.belvedere_bottom_sheet_elevation);

        ViewCompat.setElevation(imageList, elevation);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);

        /* Replaces all registered callbacks with this one */
        {
            final com.google.android.material.bottomsheet.j_2 eventListener = new com.google.android.material.bottomsheet.j_2(1, this);

            bottomSheetBehavior.setBottomSheetCallback(eventListener);
        }

        // showToolbar is the same call ToolbarFadeBehavior toggles as the sheet moves; false here
        // sets the state before any movement.
        AppUtils.showToolbar(this.getContentView(), false);

        final BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;

        if (!imageStreamExtended)
        {
            // The peek height is the sheet's top padding plus the current keyboard height, e.g. 24
            // px padding and an 800 px keyboard give an 824 px peek; PopupCallbacks then becomes
            // the keyboard height listener.
            final int keyboardInset = bottomSheetView.getPaddingTop();

            bottomSheetBehavior.setPeekHeight(keyboardInset + keyboardHelper.getKeyboardHeight());
            this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            final PopupCallbacks listener = new PopupCallbacks(this);

            keyboardHelper.setKeyboardHeightListener(listener);
        }
        else
        {
            // Skipping the collapsed state means dragging down from expanded does not stop at a
            // peek height, and the soft keyboard is closed so it does not sit over the sheet.
            bottomSheetBehavior.setSkipCollapsed(true);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            /* Hide the soft keyboard */
            final View currentFocus = activity.getCurrentFocus();

            // The focused view's window token names the window whose keyboard is closed; with no
            // focused view nothing is hidden.
            if (currentFocus != null)
            {
                final InputMethodManager inputMethodManager = (InputMethodManager) currentFocus.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

                if (inputMethodManager != null)
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }

        imageList.setClickable(true);
        bottomSheetView.setVisibility(View.VISIBLE);

        // Touches on the area outside the sheet go to OutsideTouchDismisser, which either forwards
        // them to views whose ids are in selectedItems or dismisses the popup.
        dismissArea.setOnTouchListener(new OutsideTouchDismisser(this, selectedItems, activity));

        /* Load the latest images from the media store */
        final Object outerHolder = mediaSources.source;
        // mediaSources.source is an ObjectPair whose second is the MediaStoreQuery and whose first
        // is the Context used later for the package check.
        final ObjectPair queryHolder = (ObjectPair) outerHolder;
        final ArrayList imageCursorList = new ArrayList();
        final MediaStoreQuery query = (MediaStoreQuery) queryHolder.second;
        final Context queryContext = query.context;
        final Cursor cursor;

        // A null query context leaves cursor null, so imageCursorList stays empty and only extra
        // and selected media are shown.
        if (queryContext == null)
        {
            cursor = null;
        }
        else
        {
            final int sdkVersion = query.sdkVersion;
            final String sortColumn;

            // datetaken is the sort column from API 29 and date_modified before it; either way the
            // newest rows come first.
            if (sdkVersion >= 29)
                sortColumn = "datetaken";
            else
                sortColumn = "date_modified";

            final String[] projection = MediaStoreQuery.projection;

            // From API 26 the limit and sort go in ContentResolver query-arg keys, with direction
            // 1 meaning descending; before that they are appended to the sort order, e.g.
            // date_modified DESC LIMIT 500.
            if (sdkVersion >= 26)
            {
                final Bundle queryArgs = new Bundle();

                queryArgs.putInt("android:query-arg-limit", 500);
                queryArgs.putStringArray("android:query-arg-sort-columns", new String[]{sortColumn});
                queryArgs.putInt("android:query-arg-sort-direction", 1);
                cursor = QueryCompat.query(queryContext.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, queryArgs);
            }
            else
            {
                final String sortOrder = String.format(Locale.US, "%s DESC LIMIT %s", sortColumn, Integer.valueOf(500));

                cursor = queryContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
            }
        }

        if (cursor != null)
        {
            try
            {
                while (cursor.moveToNext())
                {
                    // Each row becomes a MediaResult whose two URI arguments are both the
                    // files-table content URI built from the row's _id.
                    final Uri contentUri = MediaStore.Files.getContentUri("external",
                        cursor.getLong(cursor.getColumnIndex("_id")));
                    final long size = cursor.getLong(cursor.getColumnIndex("_size"));
                    final long width = cursor.getLong(cursor.getColumnIndex("width"));
                    final long height = cursor.getLong(cursor.getColumnIndex("height"));
                    final String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                    // The MIME type starts as image/jpeg and is replaced by the MimeTypeMap lookup
                    // of the text after the last dot, e.g. photo.png looks up png; an extension
                    // the map does not know makes the lookup return null, which then replaces the
                    // default.
                    String mimeType = "image/jpeg";

                    if (!TextUtils.isEmpty(displayName))
                    {
                        final int dotIndex = displayName.lastIndexOf(".");

                        if (dotIndex != -1)
                            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(displayName.substring(dotIndex + 1));
                    }

                    imageCursorList.add(new MediaResult(null, contentUri, contentUri, displayName, mimeType, size, width, height));
                }
            }
            catch (final Throwable e)
            {
                // On any failure the cursor is closed before the error is rethrown; the normal
                // path closes it after the loop.
                cursor.close();
                throw e;
            }
        }

        if (cursor != null)
            cursor.close();

        final ArrayList combinedList = ImageStreamModel.merge(imageCursorList, ImageStreamModel.merge((List) mediaSources.extraMedia, (List) mediaSources.selectedMedia));
        final List selectedItems = (List) mediaSources.selectedMedia;

        // findMediaIntent(2) decides whether a leading action item goes into the list;
        // findMediaIntent(1) later gates both floating menu entries.
        final boolean actionItemSupported = mediaSources.findMediaIntent(2) != null;
        final PopupCallbacks listenerInstance = (PopupCallbacks) this.presenter.listener;

        if (!imageStreamExtended)
        {
            final View inputTrap = keyboardHelper.getInputTrap();

            // Posted, so it runs on the input trap's message queue after the constructor returns.
            inputTrap.post(new ViewRunnable(inputTrap, 1));
        }

        {
            final ViewGroup.LayoutParams layoutParams2 = bottomSheetView.getLayoutParams();

            // Height -1 is MATCH_PARENT, so the sheet spans its parent once laid out.
            layoutParams2.height = -1;
            bottomSheetView.setLayoutParams(layoutParams2);
        }

        final ConversationsAdapter imageAdapter = adapter;

        if (actionItemSupported)
        {
            // The action item goes into the first of setItems' two lists; the later calls pass
            // adapter.conversations back into that slot.
            final ClickAction action = new ClickAction(2, listenerInstance);
            final ActionItem actionItem = new ActionItem(action);

            imageAdapter.setItems(Collections.singletonList(actionItem), (List) imageAdapter.contactMap);
        }

        final Context bottomSheetContext = bottomSheetView.getContext();
        final ArrayList mediaResourceList = new ArrayList(combinedList.size());

        for (final MediaResult result : (ArrayList<MediaResult>) combinedList)
        {
            final String resultMimeType = result.v;

            // Items whose result.v starts with image use the two-argument MediaItem; any other or
            // null value uses the constructor that also takes the sheet's Context.
            mediaResourceList.add(resultMimeType != null && resultMimeType.startsWith("image")
                ? new MediaItem(listenerInstance, result)
                : new MediaItem(listenerInstance, result, bottomSheetContext));
        }

        imageAdapter.setItems(imageAdapter.conversations, mediaResourceList);

        // marks the items that are already selected
        final ArrayList targetList = new ArrayList((List) imageAdapter.contactMap);
        // Selection is matched on result.t: each item whose mediaResult.t equals that of some
        // selected result is marked, all others are cleared, then the list is set again and the
        // adapter fully refreshed.
        final HashSet selectedUris = new HashSet();

        for (final MediaResult result : (List<MediaResult>) selectedItems)
            selectedUris.add(result.t);

        for (final StreamItem item : (ArrayList<StreamItem>) targetList)
            item.selected = selectedUris.contains(item.mediaResult.t);

        imageAdapter.setItems(imageAdapter.conversations, targetList);

        imageAdapter.notifyDataSetChanged();

        /* Notify the listeners that the stream is shown */
        for (final WeakReference reference : (ArrayList<WeakReference>) ((NumberDetailsViewModel) this.presenter.owner).listeners)
        {
            // Listeners are held weakly; a cleared reference returns null and is skipped.
            final VisibilityListener listener = (VisibilityListener) reference.get();

            if (listener != null)
                listener.onVisible();
        }

        // The package check runs only when findMediaIntent(1) is non-null. 128 is
        // PackageManager.GET_META_DATA. A missing package throws NameNotFoundException and leaves
        // googlePhotosSupported false, as does an installed but disabled app through the enabled
        // flag.
        final boolean docMediaSupported = mediaSources.findMediaIntent(1) != null;
        boolean googlePhotosSupported = false;

        if (docMediaSupported)
        {
            final Context sourceContext = (Context) ((ObjectPair) outerHolder).first;

            try
            {
                googlePhotosSupported = sourceContext.getPackageManager().getApplicationInfo("com.google.android.apps.photos", 128).enabled;
            }
            catch (final PackageManager.NameNotFoundException e)
            {
                // not installed
            }
        }

        if (googlePhotosSupported)
        {
            // The Google Photos entry is added before the documents entry, and each ClickAction
            // gets the presenter with its own index, 0 or 1.
            final ClickAction action = new ClickAction(0, this.presenter);

            if (actionMenu != null)
                actionMenu.a(uires.Drawables.belvedere_ic_collections, uires.Ids.belvedere_fam_item_google_photos, uires.Strings.belvedere_fam_desc_open_google_photos, action);
        }

        final boolean docUsed = mediaSources.findMediaIntent(1) != null;
        if (docUsed)
        {
            final ClickAction action = new ClickAction(1, this.presenter);

            if (actionMenu != null)
                actionMenu.a(uires.Drawables.belvedere_ic_file, uires.Ids.belvedere_fam_item_documents, uires.Strings.belvedere_fam_desc_open_gallery, action);
        }

        final List mediaResults = (List) mediaSources.selectedMedia;

        // The title count reflects the model's selectedMedia at the moment the popup opens.
        updateTitle(mediaResults.size());
    }

    /**
     * Recolors the status bar from the sheet's opening ratio. Exactly 1 counts as fully open. Any
     * other value, including the 0 from dismiss and negative ratios, sets colorPrimaryDark at once
     * and clears all system UI flags. At 1 the color animates over 100 ms from colorPrimaryDark to
     * the image stream color, but only while the bar still shows colorPrimaryDark, so later calls
     * at 1 skip it. The light status bar flag is then set, replacing every other flag the decor
     * view had.
     */
    public final void updateStatusBar(final float opening)
    {
        final int collapsedColor = toolbar.getResources().getColor(uires.Colors.belvedere_image_stream_status_bar_color);
        final int actionColor = AppUtils.resolveColor(uires.Attrs.colorPrimaryDark, toolbar.getContext());
        final boolean done = opening == 1;
        final Window window = activity.getWindow();

        if (done)
        {
            final int currentStatusBarColor = window.getStatusBarColor();

            if (currentStatusBarColor == actionColor)
            {
                final ValueAnimator iconAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), actionColor, collapsedColor);

                iconAnimation.setDuration(100);
                iconAnimation.addUpdateListener(new AnimatorUpdateHandler(this, window, iconAnimation, 1));
                iconAnimation.start();
            }
        }
        else
        {
            window.setStatusBarColor(actionColor);
        }

        final int SYSTEM_UI_FLAG_LIGHT_STATUS_BAR = 8192;

        final View decorView = window.getDecorView();

        if (done)
            decorView.setSystemUiVisibility(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        else
            decorView.setSystemUiVisibility(0);
    }

    /**
     * A positive count is appended in parentheses using the default locale, e.g. 3 gives the title
     * followed by (3); zero or a negative count shows the bare title resource.
     */
    public final void updateTitle(final int numberOfImages)
    {
        if (numberOfImages > 0)
        {
            final CharSequence title = activity.getString(uires.Strings.belvedere_image_stream_title);

            toolbar.setTitle(String.format(Locale.getDefault(), "%s (%d)", title, numberOfImages));
        }
        else
        {
            final int title = uires.Strings.belvedere_image_stream_title;

            toolbar.setTitle(title);
        }
    }

    /**
     * Closes the window, then resets the status bar by passing 0, clears the view model's popup,
     * reports a zero scroll through notifyScroll, clears currentState, and finally tells each
     * still-referenced listener it was dismissed.
     */
    @Override
    public final void dismiss()
    {
        super.dismiss();

        final float opening = 0.0F;

        updateStatusBar(opening);

        final NumberDetailsViewModel presenter = (NumberDetailsViewModel) this.presenter.owner;
        final int statusBarHeight = 0;

        presenter.popup = null;
        presenter.notifyScroll(statusBarHeight, opening, statusBarHeight);
        presenter.currentState = null;

        for (final WeakReference reference : (ArrayList<WeakReference>) presenter.listeners)
        {
            final VisibilityListener listener = (VisibilityListener) reference.get();

            if (listener != null)
                listener.onDismissed();
        }
    }
}
