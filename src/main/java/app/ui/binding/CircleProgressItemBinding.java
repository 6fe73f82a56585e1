/*
 * A plain holder that pairs a root view with an arc image, a circle progress view and two text
 * views. It has no inflate or bind, so whoever constructs it must look the views up and pass them
 * in non-null. getRoot returns the root given to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import tech.torravel.running.ui.widgets.progress.arc.CircleProgressView;

import androidx.viewbinding.ViewBinding;

public final class CircleProgressItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView arcImage;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  public CircleProgressItemBinding(@NonNull View rootView, @NonNull AppCompatImageView arcImage,
      @NonNull CircleProgressView circleProgress, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.arcImage = arcImage;
    this.circleProgress = circleProgress;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
