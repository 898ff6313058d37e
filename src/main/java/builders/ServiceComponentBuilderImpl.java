/*
 * Hilt builder for a per-service component; it checks that a service was supplied but builds an
 * empty component from it.
 */
package builders;

import android.app.Service;

import component.SingletonComponent;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/** Builds the component of one service instance; the app's services take no injections. */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final SingletonComponent singletonComponent;
  public Service service;

  public ServiceComponentBuilderImpl(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final ServiceComponentBuilder service(Service service) {
    // A null service fails here with checkNotNull.
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public final ServiceComponent build() {
    // build throws if service() was not called first.
    Preconditions.checkBuilderRequirement(service, Service.class);
    // The stored service is not passed on; each build returns a new empty Impl.
    return new Impl();
  }

  /**
   * Empty: it provides nothing beyond the two marker interfaces.
   */
  static final class Impl implements ServiceComponent, GeneratedComponent {}
}
