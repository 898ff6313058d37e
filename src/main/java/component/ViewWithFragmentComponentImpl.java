/*
 * An empty component implementing three Hilt component interfaces; it supplies no bindings of its
 * own.
 */
package component;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewWithFragmentComponentImpl implements ViewComponent,
  GeneratedComponent,
  ViewWithFragmentComponent {}
