/*
 * Binds the activity_onboarding layout. inflate builds the tree with no parent and hands the root
 * to bind. bind looks up six child views by id, casts the root to a FrameLayout and fills the
 * final fields in one constructor call. The lookup stops at the first absent id and raises a
 * NullPointerException naming that id, so a binding returned by bind holds all eight views. The
 * root is stored twice, once as rootView and once as container.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import map.gps.runningforweightloss.runningtracker.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout appBarContainer;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgPattern;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout layoutProgressBar;

  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout container;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Stores the views it is given and checks nothing itself, so non-null fields depend on the
   * caller; bind meets that by failing before it gets here if any lookup misses.
   */
  public ActivityOnboardingBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appBar,
      @androidx.annotation.NonNull android.widget.FrameLayout appBarContainer,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView imgPattern,
      @androidx.annotation.NonNull android.widget.FrameLayout layoutProgressBar,
      @androidx.annotation.NonNull android.widget.ProgressBar progressBar,
      @androidx.annotation.NonNull android.widget.FrameLayout container,
      @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarContainer = appBarContainer;
    this.imgPattern = imgPattern;
    this.layoutProgressBar = layoutProgressBar;
    this.progressBar = progressBar;
    this.container = container;
    this.toolbar = toolbar;
  }

  @androidx.annotation.NonNull
  @Override
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityOnboardingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // inflate returns the new root rather than a parent, so bind searches the layout's own tree;
    // with no parent the root's layout attributes are not applied and the view stays detached.
    android.view.View rootView = inflater.inflate(R.layout.activity_onboarding, null, false);
    return bind(rootView);
  }

  @androidx.annotation.NonNull
  public static ActivityOnboardingBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and leaves id at
    // the view that was absent. For example, if img_pattern is missing, app_bar and
    // app_bar_container have already passed and the error names img_pattern.
    missingId: {
      id = R.id.app_bar;
      // findViewById also checks the root itself. If a view with this id has another class, this
      // assignment throws ClassCastException instead of reaching the null check.
      com.google.android.material.appbar.AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_container;
      android.widget.FrameLayout appBarContainer = rootView.findViewById(id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.img_pattern;
      androidx.appcompat.widget.AppCompatImageView imgPattern = rootView.findViewById(id);
      if (imgPattern == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      android.widget.FrameLayout layoutProgressBar = rootView.findViewById(id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      android.widget.ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no id lookup. If the layout's root is not a
      // FrameLayout, this cast throws ClassCastException before the toolbar is checked.
      android.widget.FrameLayout container = (android.widget.FrameLayout) rootView;

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((android.widget.FrameLayout) rootView, appBar,
          appBarContainer, imgPattern, layoutProgressBar, progressBar, container, toolbar);
    }
    // getResourceName gives the full package:type/entry form, such as <package>:id/toolbar, so the
    // message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
