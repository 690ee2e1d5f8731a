/*
 * Builds the messaging binding from SwitchingProvider views of an AppComponent, each view fixed to
 * one index, plus one lazily keyed holder. The banner, dialog and cache views and resourceHolder
 * feed both the display provider and the inner composite factory, so the same provider objects end
 * up in both branches. The index-4 view is likewise shared by bindingFactory and the outer
 * composite. All of the work happens in the constructor, and only messagingProvider is memoized at
 * this level.
 */
package app.injection;

import aa.ConstantKey;

import com.wonderpush.sdk.inappmessaging.display.g_2;

import da.CompositeBindingFactory;

import ka.BindingFactory;

/**
 * Builds the provider graph on top of an {@link AppComponent} and keeps the
 * resulting binding in {@link #messagingProvider}.
 */
public final class ProviderRegistry {
    public SwitchingProvider bannerProvider;
    public SwitchingProvider dialogProvider;
    public SwitchingProvider cacheProvider;
    public ha.ModuleBindingFactory resourceHolder;
    public kf.InstanceProvider messagingProvider;

    public ProviderRegistry(ConstantKey lazyKeyProvider, AppComponent appComponent) {
        this.bannerProvider = new SwitchingProvider(appComponent, 3);
        this.dialogProvider = new SwitchingProvider(appComponent, 5);
        // Despite the field name, index 2 makes SwitchingProvider.get build a new TimestampedItem
        // on every call.
        this.cacheProvider = new SwitchingProvider(appComponent, 2);
        // Built once and passed to both the display provider and bindingFactory.
        this.resourceHolder = new ha.ModuleBindingFactory(3, lazyKeyProvider);
        kf.InstanceProvider displayProvider = eb.MemoizingProvider.of(new g_2(new SwitchingProvider(appComponent, 1), new SwitchingProvider(appComponent, 7), this.bannerProvider, new SwitchingProvider(appComponent, 0), new SwitchingProvider(appComponent, 9), this.dialogProvider, this.cacheProvider, this.resourceHolder, 1));
        SwitchingProvider notifierSource = new SwitchingProvider(appComponent, 8);
        // Index 4 resolves the component's clientProvider; this same object goes into
        // bindingFactory and into the outer composite.
        SwitchingProvider switchingProvider = new SwitchingProvider(appComponent, 4);
        SwitchingProvider databaseSource = new SwitchingProvider(appComponent, 6);
        BindingFactory bindingFactory = new BindingFactory(switchingProvider, databaseSource, this.resourceHolder, 0);
        CompositeBindingFactory compositeFactory = new CompositeBindingFactory(this.dialogProvider, this.bannerProvider, this.cacheProvider, bindingFactory, 6);
        // The final 0 and the inner composite's 6 select factory variants; only this outermost
        // result is stored.
        this.messagingProvider = eb.MemoizingProvider.of(new CompositeBindingFactory(displayProvider, notifierSource, compositeFactory, switchingProvider, 0));
    }
}
