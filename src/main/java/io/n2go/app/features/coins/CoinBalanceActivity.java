/*
 * Hosts a CoinsFragment in the fragment_coin_balance container. Binding and SubscriptionViewModel
 * are created lazily through CoinBalanceInitializer. initViews only builds the fragment and hands
 * the add to a FragmentTransactionAction, which AppUtilsKt.runSafely runs.
 */
package io.n2go.app.features.coins;

import analytics.Analytics;

import io.n2go.app.base.BaseActivity;
import io.n2go.app.base.BaseViewModel;

import kotlin.Lazy;
import lf.m_2;

import app.resources2.ViewIds;

import io.n2go.app.databinding.ActivityCoinBalanceBinding;

import app.coins.CoinBalanceInitializer;
import app.coins.CoinsFragment;
import app.coins.SubscriptionViewModel;

import app.helpers.AppUtilsKt;
import app.helpers.FragmentTransactionAction;

public final class CoinBalanceActivity extends BaseActivity {
    public final m_2 binding;
    public final m_2 viewModel;


    public CoinBalanceActivity() {
        binding = Analytics.lazy(new CoinBalanceInitializer(this, 0));
        viewModel = Analytics.lazy(new CoinBalanceInitializer(this, 1));
    }

    @Override
    public final ActivityCoinBalanceBinding getBinding() {
        return (ActivityCoinBalanceBinding) this.binding.getValue();
    }

    @Override
    public final BaseViewModel getVm() {
        return (SubscriptionViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        CoinsFragment.Companion.getClass();
        int containerId = ViewIds.fragment_coin_balance;
        CoinsFragment fragment = new CoinsFragment();
        Lazy lazyCtx = AppUtilsKt.getContextLazy();
        // The transaction is wrapped in an action object and run through runSafely, not committed
        // inline. The fragment is new on every initViews call.
        FragmentTransactionAction txn = new FragmentTransactionAction(fragment, this, containerId, false, 0);
        AppUtilsKt.runSafely(txn);
    }
}
