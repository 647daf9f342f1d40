/*
 * Dagger members injector that fills the two Retrofit fields of an App instance. create builds it
 * from two providers. injectMembers asks each provider for a Retrofit at injection time and writes
 * the base one before the washboard one. The static setters can also be called on their own with
 * an already built Retrofit.
 */
package com.evvolin.kiosoftsettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class App_MembersInjector implements MembersInjector<App> {
  public final Provider<Retrofit> baseRetrofitProvider;

  public final Provider<Retrofit> washboardRetrofitProvider;

  public App_MembersInjector(Provider<Retrofit> baseRetrofitProvider,
      Provider<Retrofit> washboardRetrofitProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.washboardRetrofitProvider = washboardRetrofitProvider;
  }

  public static MembersInjector<App> create(Provider<Retrofit> baseRetrofitProvider,
      Provider<Retrofit> washboardRetrofitProvider) {
    return new App_MembersInjector(baseRetrofitProvider, washboardRetrofitProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each provider is read once per injectMembers call, so whether App instances share a Retrofit
    // depends on how the provider is scoped.
    injectBaseRetrofit(instance, baseRetrofitProvider.get());
    injectWashboardRetrofit(instance, washboardRetrofitProvider.get());
  }

  public static void injectBaseRetrofit(App instance, Retrofit baseRetrofit) {
    instance.baseRetrofit = baseRetrofit;
  }

  public static void injectWashboardRetrofit(App instance, Retrofit washboardRetrofit) {
    instance.washboardRetrofit = washboardRetrofit;
  }
}
