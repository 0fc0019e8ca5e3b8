/*
 * Binds the five views of the PosterPictureFragment panel into the fragment's fields and routes a
 * click on any of them to its single onViewClicked method, using ButterKnife helpers. Each view is
 * looked up under the source view, cast, assigned and kept here, so unbind can later detach its
 * listener. unbind nulls the fragment's fields and those listeners, and it works only once.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class PosterPictureFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; nulled by unbind, which treats that null as the already-unbound
   * marker.
   */
  private PosterPictureFragment target;

  /**
   * Each bound view is kept here because every one of them gets a click listener that unbind must
   * remove.
   */
  private View view2131298594;

  private View view2131298593;

  private View view2131298591;

  private View view2131298592;

  private View view2131297216;

  public PosterPictureFragment_ViewBinding(final PosterPictureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the ID is missing from source; the quoted
    // text appears only in that error.
    view = Utils.findRequiredView(source, R.id.tv_poster_model_picture_photo_album, "field 'tvPosterModelPicturePhotoAlbum' and method 'onViewClicked'");
    target.tvPosterModelPicturePhotoAlbum = Utils.castView(view, R.id.tv_poster_model_picture_photo_album, "field 'tvPosterModelPicturePhotoAlbum'", TextView.class);
    view2131298594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment tells the five views apart by switching
        // on getId. Debouncing ignores further clicks until the main thread re-enables them, so a
        // quick double tap reaches onViewClicked once.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poster_model_picture_house_album, "field 'tvPosterModelPictureHouseAlbum' and method 'onViewClicked'");
    target.tvPosterModelPictureHouseAlbum = Utils.castView(view, R.id.tv_poster_model_picture_house_album, "field 'tvPosterModelPictureHouseAlbum'", TextView.class);
    view2131298593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poster_model_picture_camera, "field 'tvPosterModelPictureCamera' and method 'onViewClicked'");
    target.tvPosterModelPictureCamera = Utils.castView(view, R.id.tv_poster_model_picture_camera, "field 'tvPosterModelPictureCamera'", TextView.class);
    view2131298591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poster_model_picture_close, "field 'tvPosterModelPictureClose' and method 'onViewClicked'");
    target.tvPosterModelPictureClose = Utils.castView(view, R.id.tv_poster_model_picture_close, "field 'tvPosterModelPictureClose'", TextView.class);
    view2131298592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_layout_poster_model_picture, "field 'liLayoutPosterModelPicture' and method 'onViewClicked'");
    target.liLayoutPosterModelPicture = Utils.castView(view, R.id.li_layout_poster_model_picture, "field 'liLayoutPosterModelPicture'", LinearLayout.class);
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PosterPictureFragment target = this.target;
    // The target is cleared before anything else, so calling unbind a second time throws here
    // instead of touching fields already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosterModelPicturePhotoAlbum = null;
    target.tvPosterModelPictureHouseAlbum = null;
    target.tvPosterModelPictureCamera = null;
    target.tvPosterModelPictureClose = null;
    target.liLayoutPosterModelPicture = null;

    // Clearing each listener drops the anonymous classes that capture the fragment, so the
    // detached views no longer keep it reachable.
    view2131298594.setOnClickListener(null);
    view2131298594 = null;
    view2131298593.setOnClickListener(null);
    view2131298593 = null;
    view2131298591.setOnClickListener(null);
    view2131298591 = null;
    view2131298592.setOnClickListener(null);
    view2131298592 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
  }
}
