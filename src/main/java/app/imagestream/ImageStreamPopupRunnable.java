/*
 * Builds and shows the image stream popup when run. It reads StreamSettings from holder.second and
 * the view model from holder.first, then packs them with the images into a UiConfig. Next it
 * inflates the layout with container supplying layout params but without attaching it, and shows
 * the popup at the top of the container's window.
 */
package app.imagestream;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import zendesk.belvedere.BelvedereUi;

public final class ImageStreamPopupRunnable implements Runnable
{
    public final ObjectPair holder;
    public final List images;
    public final Activity activity;
    public final ViewGroup container;

    public ImageStreamPopupRunnable(final ObjectPair holder, final ArrayList images, final FragmentActivity activity, final ViewGroup container)
    {
        this.holder = holder;
        this.images = images;
        this.activity = activity;
        this.container = container;
    }

    @SuppressLint("InflateParams")
    @Override
    public final void run()
    {
        final List images = this.images;
        final StreamSettings settings = getSettings(holder);
        final ArrayList extraItems = settings.extraItems;
        final long sizeLimit = settings.sizeLimit;
        final BelvedereUi.UiConfig config = new BelvedereUi.UiConfig(images,
            settings.sourceItems, settings.selectedItems, extraItems, sizeLimit, settings.fullScreen);
        final NumberDetailsViewModel presenter = (NumberDetailsViewModel) holder.first;
        // The popup constructor already loads media and notifies listeners, yet presenter.popup
        // and uiConfig are assigned only after showAtLocation.
        final ImageStreamPopup popup = new ImageStreamPopup(
            activity,
            LayoutInflater.from(activity).inflate(uires.Layouts.belvedere_image_stream, container, false),
            presenter,
            config
        );

        // Gravity.TOP with zero offsets pins the full-size popup to the window's top edge.
        popup.showAtLocation(container, Gravity.TOP, 0, 0);
        presenter.popup = popup;
        presenter.uiConfig = config;
    }

    private static StreamSettings getSettings(final ObjectPair holder)
    {
        return (StreamSettings) holder.second;
    }
}
