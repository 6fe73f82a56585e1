/*
 * Binds the view_profile_static_field layout, which is inflated straight into a given parent. That
 * parent then becomes the binding's root, and bind finds the title and value text views within it
 * by id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import map.gps.runningforweightloss.runningtracker.R;

public final class ViewProfileStaticFieldBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final android.view.View rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtValue;

  public ViewProfileStaticFieldBinding(@androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView txtTitle,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView txtValue) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @androidx.annotation.NonNull
  @Override
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewProfileStaticFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.NonNull android.view.ViewGroup parent) {
    // Checked before inflating because parent is both the attach target and the root handed to
    // bind; a null fails here with the message parent.
    java.util.Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate adds the layout's views to parent and
    // returns parent, so the new views become parent's children.
    inflater.inflate(R.layout.view_profile_static_field, parent);
    // bind searches all of parent's tree, so if parent already holds a view with id txt_title, the
    // first match found may not be the newly inflated one.
    return bind(parent);
  }

  @androidx.annotation.NonNull
  public static ViewProfileStaticFieldBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id naming the absent view. For example, if
    // txt_title is found but txt_value is not, the message names txt_value.
    missingId: {
      id = R.id.txt_title;
      androidx.appcompat.widget.AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      androidx.appcompat.widget.AppCompatTextView txtValue = rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      return new ViewProfileStaticFieldBinding(rootView, txtTitle, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
