/*
 * Shows coin packs in a RecyclerView, with one row per CoinsAdapterModel. onCreateViewHolder
 * inflates the row, looks up each required child view and wraps them in a binding, failing with
 * the missing view's name. onBindViewHolder shows the popular badge when a pack's label equals
 * popularLabel, draws a green border for the row at selectedPosition and a gray one otherwise, and
 * fills in the label and price. onCoinClick is only stored here.
 */
package app.coins;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SettingsItemBinding;
import app.helpers.AppUtilsKt;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;

import h3.q;
import h3.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class CoinsAdapter extends RecyclerView.Adapter {
    public final List coins;
    public final String popularLabel;
    public final kotlin.jvm.functions.Function1 onCoinClick;
    /**
     * Set to -1 in the constructor, so every row is gray until this value changes.
     */
    public int selectedPosition;

    public CoinsAdapter(ArrayList coins, String popularLabel, kotlin.jvm.functions.Function1 onCoinClick) {
        this.coins = coins;
        this.popularLabel = popularLabel;
        this.onCoinClick = onCoinClick;
        selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return coins.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CoinViewHolder holder = (CoinViewHolder) viewHolder;
        // Every element of coins must be a CoinsAdapterModel, or this cast throws
        // ClassCastException.
        CoinsAdapterModel currentCoins = (CoinsAdapterModel) coins.get(position);
        CoinsAdapter adapter = holder.adapter;
        String popular = adapter.popularLabel;
        String numberOfCoins = currentCoins.numberOfCoins;
        // Objects.equals tolerates a null label. Only a pack whose label text is identical to
        // popularLabel gets the badge.
        boolean isPopular = Objects.equals(numberOfCoins, popular);
        SettingsItemBinding binding = holder.binding;
        if (isPopular) {
            Group groupPopular = (Group) binding.titleView;
            AppUtilsKt.setVisibleOnMainThread(groupPopular);
        } else {
            Group groupPopular = (Group) binding.titleView;
            // Both branches set the visibility because a recycled holder keeps whatever the
            // previous row left.
            AppUtilsKt.setInvisible(groupPopular);
        }
        View contentLayout;
        int background;
        if (adapter.selectedPosition == holder.getAdapterPosition()) {
            contentLayout = binding.contentLayout;
            background = DrawableRes.background_radius_stroke_green_8;
        } else {
            contentLayout = binding.contentLayout;
            background = DrawableRes.background_radius_stroke_gray_8;
        }
        // The background is set on every bind, so a recycled row that was green turns gray again.
        contentLayout.setBackgroundResource(background);
        ((TextView) binding.valueView).setText(numberOfCoins);
        TextView coinsPrice = (TextView) binding.subtitleView;
        t_2 product = currentCoins.product;
        // Formatted price of the product, "000" when it is unavailable
        String price;
        try {
            // Only the lookup and the price read are inside the try block. A missing offer, a null
            // price text and a NoSuchElementException all lead to the same placeholder, and
            // setText still runs.
            q offer = product.a();
            if (offer != null) {
                price = offer.a;
                if (price == null) {
                    price = "000";
                }
            } else {
                price = "000";
            }
        } catch (NoSuchElementException e) {
            price = "000";
        }
        coinsPrice.setText(price);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_coin, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // id is reassigned before each lookup, so when a lookup fails the exception below names
        // that view.
        int id = ViewIds.group_popular;
        Group groupPopular = (Group) r5.a_2.V(view, id);
        // A null from any lookup skips every later lookup and falls through to the exception.
        if (groupPopular != null) {
            id = ViewIds.img_coin_popular;
            ImageView imgCoinPopular = (ImageView) r5.a_2.V(view, id);
            if (imgCoinPopular != null) {
                id = ViewIds.tv_coin;
                TextView tvCoin = (TextView) r5.a_2.V(view, id);
                if (tvCoin != null) {
                    id = ViewIds.tv_coin_number;
                    TextView tvCoinNumber = (TextView) r5.a_2.V(view, id);
                    if (tvCoinNumber != null) {
                        id = ViewIds.tv_coins_price;
                        TextView tvCoinsPrice = (TextView) r5.a_2.V(view, id);
                        if (tvCoinsPrice != null) {
                            id = ViewIds.tv_get_coin;
                            TextView tvGetCoin = (TextView) r5.a_2.V(view, id);
                            if (tvGetCoin != null) {
                                id = ViewIds.tv_popular;
                                TextView tvPopular = (TextView) r5.a_2.V(view, id);
                                if (tvPopular != null) {
                                    // The root ConstraintLayout fills the first two binding slots.
                                    SettingsItemBinding binding = new SettingsItemBinding(layout, layout, groupPopular,
                                            imgCoinPopular, tvCoin, tvCoinNumber, tvCoinsPrice, tvGetCoin, tvPopular);
                                    return new CoinViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_coin is absent, the lookups for group_popular and img_coin_popular
        // pass, and the message ends with tv_coin's full resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
