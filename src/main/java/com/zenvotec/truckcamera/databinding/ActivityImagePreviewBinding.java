/*
 * Holds typed references to the views of the activity_image_preview layout, so callers reach each
 * of its 19 child views as a field instead of repeated lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind resolves every id once, in a fixed order, and fails
 * fast with the resource name of the first id it cannot find. Every reference is final and set
 * only by the private constructor, so a binding always reflects the one tree it was built from.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.util.photoView.PhotoView;

public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout. It is the same object passed to bind, cast rather than looked up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnCommitCode;

  @NonNull
  public final FrameLayout doodleContainer;

  @NonNull
  public final SeekBar doodleSeekbarSize;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final ImageView ivPenSize;

  @NonNull
  public final ImageView ivRecover;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final LinearLayout liTop;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final LinearLayout lyBackCode;

  @NonNull
  public final LinearLayout lyCodeUndoRe;

  @NonNull
  public final LinearLayout lyEidt;

  @NonNull
  public final RelativeLayout rlCode;

  /**
   * Typed LinearLayout, so the rl_load element in the layout must be a LinearLayout or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout rlLoad;

  @NonNull
  public final RelativeLayout rlPenSize;

  @NonNull
  public final LinearLayout rlWait;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null. It
   * only stores the references and checks nothing itself.
   */
  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnCommitCode, @NonNull FrameLayout doodleContainer,
      @NonNull SeekBar doodleSeekbarSize, @NonNull ImageView ivCode, @NonNull PhotoView ivImage,
      @NonNull ImageView ivPenSize, @NonNull ImageView ivRecover, @NonNull ImageView ivUndo,
      @NonNull LinearLayout liBottom, @NonNull LinearLayout liTop, @NonNull LinearLayout lyBack,
      @NonNull LinearLayout lyBackCode, @NonNull LinearLayout lyCodeUndoRe,
      @NonNull LinearLayout lyEidt, @NonNull RelativeLayout rlCode, @NonNull LinearLayout rlLoad,
      @NonNull RelativeLayout rlPenSize, @NonNull LinearLayout rlWait) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnCommitCode = btnCommitCode;
    this.doodleContainer = doodleContainer;
    this.doodleSeekbarSize = doodleSeekbarSize;
    this.ivCode = ivCode;
    this.ivImage = ivImage;
    this.ivPenSize = ivPenSize;
    this.ivRecover = ivRecover;
    this.ivUndo = ivUndo;
    this.liBottom = liBottom;
    this.liTop = liTop;
    this.lyBack = lyBack;
    this.lyBackCode = lyBackCode;
    this.lyCodeUndoRe = lyCodeUndoRe;
    this.lyEidt = lyEidt;
    this.rlCode = rlCode;
    this.rlLoad = rlLoad;
    this.rlPenSize = rlPenSize;
    this.rlWait = rlWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and nothing
   * is attached anywhere.
   */
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false and attachment is done by hand, so bind
   * receives the layout root rather than the parent; a non-null parent still supplies layout
   * params. Passing attachToParent true with a null parent reaches addView on null and throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, since findViewById searches the view itself
   * and its descendants. Lookups run in the order written, so when several ids are absent only the
   * first one is reported; for example, with both btn_commit and rl_wait missing, the message
   * names btn_commit.
   */
  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: any break skips the return at its end and falls through to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.btn_commit;
      // findViewById is generic, so this assignment casts implicitly. A view of an incompatible
      // class under this id throws ClassCastException instead of taking the missing-id path; the
      // same holds for every lookup below.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_commit_code;
      Button btnCommitCode = rootView.findViewById(id);
      if (btnCommitCode == null) {
        break missingId;
      }

      id = R.id.doodle_container;
      FrameLayout doodleContainer = rootView.findViewById(id);
      if (doodleContainer == null) {
        break missingId;
      }

      id = R.id.doodle_seekbar_size;
      SeekBar doodleSeekbarSize = rootView.findViewById(id);
      if (doodleSeekbarSize == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_image;
      PhotoView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_pen_size;
      ImageView ivPenSize = rootView.findViewById(id);
      if (ivPenSize == null) {
        break missingId;
      }

      id = R.id.iv_recover;
      ImageView ivRecover = rootView.findViewById(id);
      if (ivRecover == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = rootView.findViewById(id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.li_bottom;
      LinearLayout liBottom = rootView.findViewById(id);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.li_top;
      LinearLayout liTop = rootView.findViewById(id);
      if (liTop == null) {
        break missingId;
      }

      id = R.id.ly_back;
      LinearLayout lyBack = rootView.findViewById(id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_back_code;
      LinearLayout lyBackCode = rootView.findViewById(id);
      if (lyBackCode == null) {
        break missingId;
      }

      id = R.id.ly_code_undo_re;
      LinearLayout lyCodeUndoRe = rootView.findViewById(id);
      if (lyCodeUndoRe == null) {
        break missingId;
      }

      id = R.id.ly_eidt;
      LinearLayout lyEidt = rootView.findViewById(id);
      if (lyEidt == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_load;
      LinearLayout rlLoad = rootView.findViewById(id);
      if (rlLoad == null) {
        break missingId;
      }

      id = R.id.rl_pen_size;
      RelativeLayout rlPenSize = rootView.findViewById(id);
      if (rlPenSize == null) {
        break missingId;
      }

      id = R.id.rl_wait;
      LinearLayout rlWait = rootView.findViewById(id);
      if (rlWait == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires the root itself to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityImagePreviewBinding((RelativeLayout) rootView, btnCommit, btnCommitCode,
          doodleContainer, doodleSeekbarSize, ivCode, ivImage, ivPenSize, ivRecover, ivUndo,
          liBottom, liTop, lyBack, lyBackCode, lyCodeUndoRe, lyEidt, rlCode, rlLoad, rlPenSize,
          rlWait);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
