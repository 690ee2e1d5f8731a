/*
 * Wires the component's bindings, mostly by wrapping a numbered factory in eb.MemoizingProvider.of
 * and storing the result in a public field that SwitchingProvider reads later. The constructor
 * order matters: hiltAppContextProvider and configProvider must exist before serviceProvider is
 * built from them, and storageProvider is assigned inside the prefsProvider expression before
 * schedulerProvider and cacheProvider read it. The trailing integer passed to each factory picks a
 * variant, so one module can back several providers; for example appContextModule with 1, 0 and 2
 * yields three separate providers. The two stored module factories are kept as passed, without
 * wrapping.
 */
package app.injection;

import aa.ConstantKey;

import d7.ComponentFactory;

import ea.WrappingFactory;

import ka.BindingFactory;

import ma.ApplicationContextFactory;
import ma.ApplicationContextModule;
import ma.ConstantKeyFactory;
import ma.MessageModule;

/**
 * Holds the component's bindings, each wrapped so that its instance is
 * created once. {@link SwitchingProvider} reads them by index.
 */
public final class AppComponent {
    public kf.InstanceProvider hiltAppContextProvider;
    public kf.InstanceProvider configProvider;
    public kf.InstanceProvider prefsProvider;
    public kf.InstanceProvider storageProvider;

    public kf.InstanceProvider schedulerProvider;
    public kf.InstanceProvider alarmProvider;
    public kf.InstanceProvider notificationProvider;

    public kf.InstanceProvider serviceProvider;
    public kf.InstanceProvider databaseProvider;
    public kf.InstanceProvider cacheProvider;
    public kf.InstanceProvider clientProvider;

    /**
     * Stored as received and never wrapped, unlike the provider fields.
     */
    public final ComponentFactory networkModule;
    public final ComponentFactory dataModule;

    public AppComponent(ConstantKey appContextModule, ha.AppContextModule hiltAppContextModule, MessageModule aMessageModule, ComponentFactory aThirdPartyModule, ApplicationContextModule applicationContextModule, ComponentFactory aUtilityModule, ConstantKey appModule, ComponentFactory aDataModule, ComponentFactory aNetworkModule) {
        this.dataModule = aDataModule;
        this.networkModule = aNetworkModule;
        this.hiltAppContextProvider = eb.MemoizingProvider.of(new ConstantKeyFactory(appContextModule, 1));
        this.configProvider = eb.MemoizingProvider.of(new ConstantKeyFactory(appContextModule, 0));
        // Kept local because serviceProvider is its only consumer in this component.
        kf.InstanceProvider appContextProvider = eb.MemoizingProvider.of(new ConstantKeyFactory(appContextModule, 2));
        kf.InstanceProvider hiltContext = this.hiltAppContextProvider;
        kf.InstanceProvider config = this.configProvider;
        this.serviceProvider = eb.MemoizingProvider.of(new BindingFactory(hiltContext, config, appContextProvider, 1));
        // storageProvider is assigned as a side effect inside this argument list;
        // schedulerProvider and cacheProvider below read it, so those lines must stay after this
        // one or they would receive null.
        this.prefsProvider = eb.MemoizingProvider.of(new ma.UtilityFactory(aUtilityModule, this.storageProvider = eb.MemoizingProvider.of(new ma.AppContextFactory(hiltAppContextModule, 1)), 1));
        // Two wrapping layers: the StorageBoundFactory is memoized on its own, then wrapped by
        // WrappingFactory and memoized again.
        this.schedulerProvider = eb.MemoizingProvider.of(new WrappingFactory(eb.MemoizingProvider.of(new ma.StorageBoundFactory(appModule, this.storageProvider, 1)), 1));
        this.alarmProvider = eb.MemoizingProvider.of(new ApplicationContextFactory(applicationContextModule, 0));
        this.notificationProvider = eb.MemoizingProvider.of(new ApplicationContextFactory(applicationContextModule, 1));
        // Built but not kept by this component.
        eb.MemoizingProvider.of(new ma.UtilityFactory(aUtilityModule, this.prefsProvider, 0));
        this.databaseProvider = eb.MemoizingProvider.of(new ha.ModuleBindingFactory(4, aMessageModule));
        this.cacheProvider = eb.MemoizingProvider.of(new ma.StorageBoundFactory(aThirdPartyModule, this.storageProvider, 0));
        this.clientProvider = eb.MemoizingProvider.of(new ma.AppContextFactory(hiltAppContextModule, 0));
    }
}
