/*
 * Connects the views of the evaluation layout to typed, non-null fields so screen code can reach
 * them without its own lookups. Either inflate method builds the layout and hands its root to
 * bind, which is also usable on its own with a root that already exists. bind looks up each id in
 * a fixed order and only builds the object once all of them are found. Otherwise it throws with
 * the name of the first id it could not find. The result holds references to views owned by the
 * layout, not copies of them.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ActivityEvaluationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to RelativeLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etLink;

  /**
   * iv1 to iv5 come from ids iv_1 to iv_5. They are separate fields, not an array, so code that
   * treats them as a group has to name each one.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivTitleClose;

  /**
   * ly1 to ly5 come from ids ly_1 to ly_5 and are looked up after iv_title_close. If one is
   * missing, any earlier failure would already have been reported first.
   */
  @NonNull
  public final LinearLayout ly1;

  @NonNull
  public final LinearLayout ly2;

  @NonNull
  public final LinearLayout ly3;

  @NonNull
  public final LinearLayout ly4;

  @NonNull
  public final LinearLayout ly5;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView titleContentText;

  @NonNull
  public final TextView titleSelectedText;

  /**
   * Private, so an instance can only come from bind, and bind calls this only after every lookup
   * has returned non-null. That is why each field can keep the NonNull promise.
   */
  private ActivityEvaluationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etContent, @NonNull EditText etLink, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView ivTitleClose, @NonNull LinearLayout ly1, @NonNull LinearLayout ly2,
      @NonNull LinearLayout ly3, @NonNull LinearLayout ly4, @NonNull LinearLayout ly5,
      @NonNull LinearLayout lyBack, @NonNull LinearLayout lyContent, @NonNull LinearLayout lyTitle,
      @NonNull RelativeLayout rlHead, @NonNull TextView titleContentText,
      @NonNull TextView titleSelectedText) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.etLink = etLink;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivTitleClose = ivTitleClose;
    this.ly1 = ly1;
    this.ly2 = ly2;
    this.ly3 = ly3;
    this.ly4 = ly4;
    this.ly5 = ly5;
    this.lyBack = lyBack;
    this.lyContent = lyContent;
    this.lyTitle = lyTitle;
    this.rlHead = rlHead;
    this.titleContentText = titleContentText;
    this.titleSelectedText = titleSelectedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call: the root that bind received or that inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no parent to build layout params from, and nothing
    // is attached. The caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root and
    // not the parent; bind needs that root. The parent, if given, is used only to work out layout
    // params.
    View root = inflater.inflate(R.layout.activity_evaluation, parent, false);
    if (attachToParent) {
      // This is the only place the view is attached. If attachToParent is true and parent is null,
      // this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id that
    // failed. Success returns from inside the block, so the code after it runs only when a view is
    // missing. For example, if et_link is absent, btn_commit and et_content are found, id stays
    // R.id.et_link, and that name is reported.
    missingId: {
      id = R.id.btn_commit;
      // findViewById checks rootView itself and its descendants. If the layout repeats an id, only
      // one of those views is bound.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_link;
      EditText etLink = rootView.findViewById(id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      ImageView ivTitleClose = rootView.findViewById(id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.ly_1;
      LinearLayout ly1 = rootView.findViewById(id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.ly_2;
      LinearLayout ly2 = rootView.findViewById(id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.ly_3;
      LinearLayout ly3 = rootView.findViewById(id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.ly_4;
      LinearLayout ly4 = rootView.findViewById(id);
      if (ly4 == null) {
        break missingId;
      }

      id = R.id.ly_5;
      LinearLayout ly5 = rootView.findViewById(id);
      if (ly5 == null) {
        break missingId;
      }

      id = R.id.ly_back;
      LinearLayout lyBack = rootView.findViewById(id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = rootView.findViewById(id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.title_content_text;
      TextView titleContentText = rootView.findViewById(id);
      if (titleContentText == null) {
        break missingId;
      }

      id = R.id.title_selected_text;
      TextView titleSelectedText = rootView.findViewById(id);
      if (titleSelectedText == null) {
        break missingId;
      }

      // The cast happens only after all twenty lookups succeed. A root of another type that still
      // holds every id therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new ActivityEvaluationBinding((RelativeLayout) rootView, btnCommit, etContent, etLink,
          iv1, iv2, iv3, iv4, iv5, ivTitleClose, ly1, ly2, ly3, ly4, ly5, lyBack, lyContent,
          lyTitle, rlHead, titleContentText, titleSelectedText);
    }
    // Converts the numeric id into its resource name, so the message names the view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
