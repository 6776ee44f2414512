/*
 * Fills a WebSocketService's four fields, the socket and content interactors, the preferences
 * interactor and the content item mapper, from Providers given at construction. The constructor
 * and create only store the providers. injectMembers asks each provider for one value and hands it
 * to a static setter that assigns the field.
 */
package com.jalmero.televzr.presentation.service;

import com.jalmero.televzr.data.common.ContentItemMapper;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.domain.websocket.WebSocketInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for WebSocketService; the fields are filled after the
 * service object exists, so they are still unset before injection.
 */
public final class WebSocketService_MembersInjector implements MembersInjector<WebSocketService> {
  private final Provider<WebSocketInteractor> mWebSocketInteractorProvider;

  private final Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider;

  private final Provider<ContentInteractor> mContentInteractorProvider;

  private final Provider<ContentItemMapper> mContentItemMapperProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers.
   */
  public WebSocketService_MembersInjector(
      Provider<WebSocketInteractor> mWebSocketInteractorProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<ContentInteractor> mContentInteractorProvider,
      Provider<ContentItemMapper> mContentItemMapperProvider) {
    this.mWebSocketInteractorProvider = mWebSocketInteractorProvider;
    this.mSharedPreferencesInteractorProvider = mSharedPreferencesInteractorProvider;
    this.mContentInteractorProvider = mContentInteractorProvider;
    this.mContentItemMapperProvider = mContentItemMapperProvider;
  }

  /**
   * Argument order must match the constructor's, since both pass the same four providers in the
   * same order.
   */
  public static MembersInjector<WebSocketService> create(
      Provider<WebSocketInteractor> mWebSocketInteractorProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<ContentInteractor> mContentInteractorProvider,
      Provider<ContentItemMapper> mContentItemMapperProvider) {
    return new WebSocketService_MembersInjector(
        mWebSocketInteractorProvider, mSharedPreferencesInteractorProvider, mContentInteractorProvider, mContentItemMapperProvider);
  }

  /**
   * Calls get() on every provider each time, so each injected service receives whatever instances
   * the providers' scopes give. A null instance throws NullPointerException at the first setter.
   */
  @Override
  public void injectMembers(WebSocketService instance) {
    injectMWebSocketInteractor(instance, mWebSocketInteractorProvider.get());
    injectMSharedPreferencesInteractor(instance, mSharedPreferencesInteractorProvider.get());
    injectMContentInteractor(instance, mContentInteractorProvider.get());
    injectMContentItemMapper(instance, mContentItemMapperProvider.get());
  }

  /**
   * Writes the field directly, which needs WebSocketService's injected fields to stay non-private
   * in this package.
   */
  public static void injectMWebSocketInteractor(
      WebSocketService instance, WebSocketInteractor mWebSocketInteractor) {
    instance.mWebSocketInteractor = mWebSocketInteractor;
  }

  public static void injectMSharedPreferencesInteractor(
      WebSocketService instance, SharedPreferencesInteractor mSharedPreferencesInteractor) {
    instance.mSharedPreferencesInteractor = mSharedPreferencesInteractor;
  }

  public static void injectMContentInteractor(
      WebSocketService instance, ContentInteractor mContentInteractor) {
    instance.mContentInteractor = mContentInteractor;
  }

  public static void injectMContentItemMapper(
      WebSocketService instance, ContentItemMapper mContentItemMapper) {
    instance.mContentItemMapper = mContentItemMapper;
  }
}
