/*
 * Holds typed references to the doodle_create_text layout: its FrameLayout root, eight Buttons, an
 * EditText and two LinearLayouts, one of them stored under the btn_commit ID. Callers reach an
 * instance through inflate or bind. bind resolves all eleven children by ID and either returns a
 * fully populated binding or throws, so no field is ever null. Field types here must match the
 * view classes in the layout, since each lookup is assigned to a typed local.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class DoodleCreateTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCodeBg;

  @NonNull
  public final Button btnCodeBlackText;

  @NonNull
  public final Button btnCodeBlueText;

  @NonNull
  public final Button btnCodeBold;

  @NonNull
  public final Button btnCodeGreenText;

  @NonNull
  public final Button btnCodeOrangeText;

  @NonNull
  public final Button btnCodeRedText;

  @NonNull
  public final Button btnCodeWhiteText;

  /**
   * Declared as LinearLayout to match the element with this ID. Changing that element's class
   * requires changing this type and its lookup in bind together.
   */
  @NonNull
  public final LinearLayout btnCommit;

  @NonNull
  public final EditText doodleSelectableEdit;

  @NonNull
  public final LinearLayout lyCodeMenuText;

  /**
   * Private, with arguments in the same order as the fields. bind is the only caller and passes
   * only non-null views.
   */
  private DoodleCreateTextBinding(@NonNull FrameLayout rootView, @NonNull Button btnCodeBg,
      @NonNull Button btnCodeBlackText, @NonNull Button btnCodeBlueText, @NonNull Button btnCodeBold,
      @NonNull Button btnCodeGreenText, @NonNull Button btnCodeOrangeText,
      @NonNull Button btnCodeRedText, @NonNull Button btnCodeWhiteText,
      @NonNull LinearLayout btnCommit, @NonNull EditText doodleSelectableEdit,
      @NonNull LinearLayout lyCodeMenuText) {
    this.rootView = rootView;
    this.btnCodeBg = btnCodeBg;
    this.btnCodeBlackText = btnCodeBlackText;
    this.btnCodeBlueText = btnCodeBlueText;
    this.btnCodeBold = btnCodeBold;
    this.btnCodeGreenText = btnCodeGreenText;
    this.btnCodeOrangeText = btnCodeOrangeText;
    this.btnCodeRedText = btnCodeRedText;
    this.btnCodeWhiteText = btnCodeWhiteText;
    this.btnCommit = btnCommit;
    this.doodleSelectableEdit = doodleSelectableEdit;
    this.lyCodeMenuText = lyCodeMenuText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoodleCreateTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoodleCreateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doodle_create_text, parent, false);
    // Needs a non-null parent when true; addView on a null parent would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven children in the order declared, and the first one missing ends the search.
   * Example: if btn_code_bold is absent, the four earlier lookups succeed, id is left at
   * R.id.btn_code_bold, and the exception names that ID.
   */
  @NonNull
  public static DoodleCreateTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_code_bg;
      Button btnCodeBg = rootView.findViewById(id);
      if (btnCodeBg == null) {
        break missingId;
      }

      id = R.id.btn_code_black_text;
      Button btnCodeBlackText = rootView.findViewById(id);
      if (btnCodeBlackText == null) {
        break missingId;
      }

      id = R.id.btn_code_blue_text;
      Button btnCodeBlueText = rootView.findViewById(id);
      if (btnCodeBlueText == null) {
        break missingId;
      }

      id = R.id.btn_code_bold;
      Button btnCodeBold = rootView.findViewById(id);
      if (btnCodeBold == null) {
        break missingId;
      }

      id = R.id.btn_code_green_text;
      Button btnCodeGreenText = rootView.findViewById(id);
      if (btnCodeGreenText == null) {
        break missingId;
      }

      id = R.id.btn_code_orange_text;
      Button btnCodeOrangeText = rootView.findViewById(id);
      if (btnCodeOrangeText == null) {
        break missingId;
      }

      id = R.id.btn_code_red_text;
      Button btnCodeRedText = rootView.findViewById(id);
      if (btnCodeRedText == null) {
        break missingId;
      }

      id = R.id.btn_code_white_text;
      Button btnCodeWhiteText = rootView.findViewById(id);
      if (btnCodeWhiteText == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      // findViewById returns whatever view carries this ID; a non-LinearLayout element here would
      // fail with ClassCastException at this assignment.
      LinearLayout btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.doodle_selectable_edit;
      EditText doodleSelectableEdit = rootView.findViewById(id);
      if (doodleSelectableEdit == null) {
        break missingId;
      }

      id = R.id.ly_code_menu_text;
      LinearLayout lyCodeMenuText = rootView.findViewById(id);
      if (lyCodeMenuText == null) {
        break missingId;
      }

      // All eleven locals are non-null at this point, and the root cast requires the layout root
      // to be a FrameLayout.
      return new DoodleCreateTextBinding((FrameLayout) rootView, btnCodeBg, btnCodeBlackText,
          btnCodeBlueText, btnCodeBold, btnCodeGreenText, btnCodeOrangeText, btnCodeRedText,
          btnCodeWhiteText, btnCommit, doodleSelectableEdit, lyCodeMenuText);
    }
    // Reached only by a break out of the labelled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
